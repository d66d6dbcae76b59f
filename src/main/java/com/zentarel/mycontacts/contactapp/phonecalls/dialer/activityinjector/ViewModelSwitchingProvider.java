/*
 * Builds one view model per call to get(), choosing which by the integer id fixed at construction.
 * Each branch assembles its arguments from the singleton component, through static accessors, raw
 * providers and the instance methods createContactStore and getContactDao, and through the two
 * static helpers on ViewModelComponentImpl. ViewModelComponentImpl registers the instances with
 * ids 0 to 15 under view model class names, so the ids here, the constructor calls there and its
 * map keys must stay in step. Nothing is cached here, so every get() runs a new constructor.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector;

import android.app.Application;
import android.content.Context;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ContactRepository;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.CallLogSyncViewModel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.ContactSyncController;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.ContactsFacade;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.RecycleBinManager;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.SearchManager;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.DataMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.ContactDaoHolder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.ContactMergeHelper;
import javax.inject.Provider;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddEditViewModel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.favoritCall.FavoriteCallViewModel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.recentCall.RecentCallViewModel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockViewModel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.ContactViewModel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailViewModel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.favorite.FavoriteViewModel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryDetailViewModel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.keypad.KeypadViewModel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byName.DuplicateNameViewModel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byNumber.DuplicateNumberListViewModel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeDetailList.MergeDetailListViewModel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentViewModel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinViewModel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchViewModel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedViewModel;
import com.google.gson.Gson;

/**
 * Implements the raw javax.inject.Provider, so get() returns Object, and callers cast the result
 * to the view model type registered for its id.
 */
public final class ViewModelSwitchingProvider implements Provider {
  private final SingletonComponentImpl singletonComponentImpl;

  private final ViewModelComponentImpl viewModelComponentImpl;

  private final ActivityRetainedCImpl activityRetainedComponentImpl;

  /**
   * Selects the switch branch in get(). Valid values are 0 to 15; any other value reaches the
   * default branch and throws.
   */
  private final int id;

  public ViewModelSwitchingProvider(SingletonComponentImpl singletonComponentImpl,
      ActivityRetainedCImpl activityRetainedComponentImpl, ViewModelComponentImpl viewModelComponentImpl, int id) {
    this.singletonComponentImpl = singletonComponentImpl;
    this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    this.viewModelComponentImpl = viewModelComponentImpl;
    this.id = id;
  }

  // Builds the view model selected by id
  @Override
  public final Object get() {
    // Each branch gathers its arguments in the order the target constructor declares them and
    // returns a new view model. For example, id 9 yields a KeypadViewModel built from a contact
    // store, the preference object and the Application.
    switch (id) {
      case 0:
        // createContactStore is called on the instance, while most other dependencies come through
        // static accessors that take the singleton component as an argument.
        ContactSyncController contactSyncRepository = singletonComponentImpl.createContactStore();
        CallLogSyncViewModel callLogSyncViewModel = SingletonComponentImpl.createCallLogSyncViewModel(singletonComponentImpl);
        // The Application comes from the singleton component's ApplicationContextModule, which
        // BaseDaggerApplication builds around the running application.
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.getApplicationContextModule(singletonComponentImpl));
        // Throws a NullPointerException if the module returned null, so AddEditViewModel is never
        // built with a null Application. The same check follows the provideApplication calls in
        // cases 3, 9 and 14.
        dagger.internal.Preconditions.checkNotNullFromProvides(application);
        // The view-model-level helper builds a fresh ContactRepository around the Context from the
        // singleton's context provider.
        ContactRepository contactRepository = ViewModelComponentImpl.provideContextHelper(viewModelComponentImpl);
        return new AddEditViewModel(contactSyncRepository, callLogSyncViewModel, application, contactRepository);

      case 1:
        ContactsFacade contactsFacade = SingletonComponentImpl.getContactRepository(singletonComponentImpl);
        return new BlockViewModel(contactsFacade);

      case 2:
        ContactSyncController contactSyncRepository1 = singletonComponentImpl.createContactStore();
        return new ContactDetailViewModel(contactSyncRepository1);

      case 3:
        ContactSyncController contactSyncRepository2 = singletonComponentImpl.createContactStore();
        // The singleton getters return raw providers, so the result is cast; a provider of a
        // different type would fail here with ClassCastException.
        RecycleBinManager recycleBinManager = (RecycleBinManager) SingletonComponentImpl.getRecycleBinUseCaseProvider(singletonComponentImpl).get();
        Application application2 = ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.getApplicationContextModule(singletonComponentImpl));
        dagger.internal.Preconditions.checkNotNullFromProvides(application2);
        ContactRepository contactRepository2 = ViewModelComponentImpl.provideContextHelper(viewModelComponentImpl);
        PhoneCallPrefs phoneCallPrefs = (PhoneCallPrefs) SingletonComponentImpl.getPreferenceClassProvider(singletonComponentImpl).get();
        return new ContactViewModel(contactSyncRepository2, recycleBinManager, application2, contactRepository2, phoneCallPrefs);

      case 4:
        // Cases 4 and 5 both take their ContactDaoHolder from the same singleton provider getter
        // and differ only in the view model they wrap it in.
        ContactDaoHolder contactDaoHolder = (ContactDaoHolder) SingletonComponentImpl.getDuplicateContactHelperProvider(singletonComponentImpl).get();
        return new DuplicateNameViewModel(contactDaoHolder);

      case 5:
        ContactDaoHolder contactDaoHolder2 = (ContactDaoHolder) SingletonComponentImpl.getDuplicateContactHelperProvider(singletonComponentImpl).get();
        return new DuplicateNumberListViewModel(contactDaoHolder2);

      case 6:
        // These cases pass a Context from ApplicationContextModule_ProvideContextFactory, while others pass the Application
        // directly. Match whichever type the target constructor declares.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponentImpl));
        CallLogSyncViewModel callLogSyncViewModel4 = SingletonComponentImpl.createCallLogSyncViewModel(singletonComponentImpl);
        PhoneCallPrefs phoneCallPrefs2 = (PhoneCallPrefs) SingletonComponentImpl.getPreferenceClassProvider(singletonComponentImpl).get();
        return new FavoriteCallViewModel(context, callLogSyncViewModel4, phoneCallPrefs2);

      case 7:
        ContactSyncController contactSyncRepository3 = singletonComponentImpl.createContactStore();
        PhoneCallPrefs phoneCallPrefs3 = (PhoneCallPrefs) SingletonComponentImpl.getPreferenceClassProvider(singletonComponentImpl).get();
        return new FavoriteViewModel(contactSyncRepository3, phoneCallPrefs3);

      case 8:
        // getContactDao is an instance call, like createContactStore, and its result is passed as
        // the DataMarker the view model expects.
        DataMarker dataMarker = singletonComponentImpl.getContactDao();
        Context context2 = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponentImpl));
        return new HistoryDetailViewModel(dataMarker, context2);

      case 9:
        ContactSyncController contactSyncRepository4 = singletonComponentImpl.createContactStore();
        PhoneCallPrefs phoneCallPrefs4 = (PhoneCallPrefs) SingletonComponentImpl.getPreferenceClassProvider(singletonComponentImpl).get();
        Application application3 = ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.getApplicationContextModule(singletonComponentImpl));
        dagger.internal.Preconditions.checkNotNullFromProvides(application3);
        return new KeypadViewModel(contactSyncRepository4, phoneCallPrefs4, application3);

      case 10:
        // MergeDetailListViewModel receives a plain Context rather than the Application, in line
        // with the case 6 note.
        ContactMergeHelper contactMergeHelper = (ContactMergeHelper) SingletonComponentImpl.getMergeContactHelperProvider(singletonComponentImpl).get();
        Context context3 = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponentImpl));
        return new MergeDetailListViewModel(contactMergeHelper, context3);

      case 11:
        // Cases 11 and 12 take identical dependencies and differ only in the class they construct,
        // so a change to one branch's arguments does not carry over to the other.
        CallLogSyncViewModel callLogSyncViewModel6 = SingletonComponentImpl.createCallLogSyncViewModel(singletonComponentImpl);
        Context context4 = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponentImpl));
        return new RecentCallViewModel(callLogSyncViewModel6, context4);

      case 12:
        CallLogSyncViewModel callLogSyncViewModel7 = SingletonComponentImpl.createCallLogSyncViewModel(singletonComponentImpl);
        Context context5 = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponentImpl));
        return new RecentViewModel(callLogSyncViewModel7, context5);

      case 13:
        // This branch builds five arguments, the most of any case: the recycle-bin manager from
        // its provider, a fresh ContactRepository, a contact store, a call-log sync object and a
        // Context.
        RecycleBinManager recycleBinManager3 = (RecycleBinManager) SingletonComponentImpl.getRecycleBinUseCaseProvider(singletonComponentImpl).get();
        ContactRepository contactRepository5 = ViewModelComponentImpl.provideContextHelper(viewModelComponentImpl);
        ContactSyncController contactSyncRepository7 = singletonComponentImpl.createContactStore();
        CallLogSyncViewModel callLogSyncViewModel9 = SingletonComponentImpl.createCallLogSyncViewModel(singletonComponentImpl);
        Context context6 = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponentImpl));
        return new RecycleBinViewModel(recycleBinManager3, contactRepository5, contactSyncRepository7, callLogSyncViewModel9, context6);

      case 14:
        // provideRepository builds a new SearchManager, SearchRepository and SearchSuspendDao on
        // each call, over the DAO returned by the singleton component.
        SearchManager searchManager = ViewModelComponentImpl.provideRepository(viewModelComponentImpl);
        ContactSyncController contactSyncRepository8 = singletonComponentImpl.createContactStore();
        PhoneCallPrefs phoneCallPrefs6 = (PhoneCallPrefs) SingletonComponentImpl.getPreferenceClassProvider(singletonComponentImpl).get();
        Application application4 = ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponentImpl.getApplicationContextModule(singletonComponentImpl));
        dagger.internal.Preconditions.checkNotNullFromProvides(application4);
        return new SearchViewModel(searchManager, contactSyncRepository8, phoneCallPrefs6, application4);

      case 15:
        PhoneCallPrefs phoneCallPrefs7 = (PhoneCallPrefs) SingletonComponentImpl.getPreferenceClassProvider(singletonComponentImpl).get();
        // The Gson instance is created here with default settings rather than taken from the
        // singleton component, so each SpeedViewModel gets its own.
        Gson gson = new Gson();
        return new SpeedViewModel(phoneCallPrefs7, gson);

      default:
        // Reached only when id lies outside 0 to 15. The error carries the bad id, so an id of 16
        // fails with AssertionError(16) on its first get().
        throw new AssertionError(id);
    }
  }
}
