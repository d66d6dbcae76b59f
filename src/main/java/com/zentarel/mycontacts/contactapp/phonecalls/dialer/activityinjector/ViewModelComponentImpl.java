/*
 * Supplies Hilt's HiltViewModelFactory with the view models of one view-model scope. The
 * constructor creates sixteen ViewModelSwitchingProvider instances with ids 0 to 15, each sharing
 * the singleton component, the activity-retained component and this instance. getHiltViewModelMap
 * pairs each provider with its view model's class name. When the factory asks a provider for a
 * view model, the switching provider calls back into the two static helpers here, which build a
 * ContactRepository or a SearchManager from the singleton component's context provider and search
 * DAO.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector;

import android.content.Context;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ContactRepository;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking.SearchRepository;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.SearchManager;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.SearchSuspendDao;
import javax.inject.Provider;

/**
 * Implements both the entry point that HiltViewModelFactory reads its provider maps from and the
 * ViewModelComponent scope interface.
 */
public final class ViewModelComponentImpl implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
  /**
   * Self-reference passed into every switching provider so that its get() can call the static
   * helpers below with this component.
   */
  private final ViewModelComponentImpl viewModelComponentImpl = this;

  /**
   * Source of application-wide bindings; both static helpers read it through their component
   * argument to reach the Context provider and the search DAO.
   */
  private final SingletonComponentImpl singletonComponentImpl;

  /**
   * Handed to each switching provider along with the singleton component.
   */
  private final ActivityRetainedCImpl activityRetainedComponentImpl;

  /**
   * Raw Provider fields: each returns Object, and the view model type behind it is fixed only by
   * the id it receives in the constructor.
   */
  private Provider addEditViewModelProvider;

  private Provider blockViewModelProvider;

  private Provider contactDetailViewModelProvider;

  private Provider contactViewModelProvider;

  private Provider duplicateNameViewModelProvider;

  private Provider duplicateNumberListViewModelProvider;

  private Provider favoriteCallViewModelProvider;

  private Provider favoriteViewModelProvider;

  private Provider historyDetailViewModelProvider;

  private Provider keypadViewModelProvider;

  private Provider mergeDetailListViewModelProvider;

  private Provider recentCallViewModelProvider;

  private Provider recentViewModelProvider;

  private Provider recycleBinViewModelProvider;

  private Provider searchViewModelProvider;

  private Provider speedViewModelProvider;

  public ViewModelComponentImpl(SingletonComponentImpl singletonComponentImpl,
      ActivityRetainedCImpl activityRetainedComponentImpl) {
    this.singletonComponentImpl = singletonComponentImpl;
    this.activityRetainedComponentImpl = activityRetainedComponentImpl;

    // The last argument selects the branch in ViewModelSwitchingProvider.get(), so id 0 builds
    // AddEditViewModel. Ids run in alphabetical order of the simple class names, and adding a view
    // model needs a new id, a new case there and a new map entry here, all kept together.
    this.addEditViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
    this.blockViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
    this.contactDetailViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
    this.contactViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
    this.duplicateNameViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
    this.duplicateNumberListViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
    this.favoriteCallViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
    this.favoriteViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
    this.historyDetailViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
    this.keypadViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
    this.mergeDetailListViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
    this.recentCallViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
    this.recentViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
    this.recycleBinViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
    this.searchViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
    // Id 15 is the highest and builds SpeedViewModel; an id of 16 or more would make get() throw.
    this.speedViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 15);
  }

  // Maps each view model class name to its provider
  @Override
  public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // The expected size of 16 matches the sixteen puts below. A new map is built on every call,
    // but the providers placed in it are the same sixteen objects each time.
    MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(16);
    // Keys are fully qualified class names held as strings; a key that does not match the view
    // model's class name exactly leaves that class without a provider in the returned map.
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddEditViewModel",
        addEditViewModelProvider);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockViewModel",
        blockViewModelProvider);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailViewModel",
        contactDetailViewModelProvider);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.ContactViewModel",
        contactViewModelProvider);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byName.DuplicateNameViewModel",
        duplicateNameViewModelProvider);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byNumber.DuplicateNumberListViewModel",
        duplicateNumberListViewModelProvider);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.favoritCall.FavoriteCallViewModel",
        favoriteCallViewModelProvider);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.favorite.FavoriteViewModel",
        favoriteViewModelProvider);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryDetailViewModel",
        historyDetailViewModelProvider);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.keypad.KeypadViewModel",
        keypadViewModelProvider);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeDetailList.MergeDetailListViewModel",
        mergeDetailListViewModelProvider);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.recentCall.RecentCallViewModel",
        recentCallViewModelProvider);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentViewModel",
        recentViewModelProvider);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinViewModel",
        recycleBinViewModelProvider);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchViewModel",
        searchViewModelProvider);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedViewModel",
        speedViewModelProvider);
    Map<String, Provider<ViewModel>> viewModelMap = builder.build();
    // LazyClassKeyMap presents the string-keyed map as one keyed by Class and matches lookups by
    // class name, so the sixteen view model classes need not be loaded just to build it.
    return LazyClassKeyMap.of(viewModelMap);
  }

  @Override
  public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // Empty because none of these view models is built through assisted injection; all sixteen
    // come from the provider map.
    return Collections.emptyMap();
  }

  /**
   * Builds a new ContactRepository on each call around the Context from the singleton component's
   * raw provider, cast to Context. The switching provider calls it for AddEditViewModel,
   * ContactViewModel and RecycleBinViewModel, so each of those gets its own instance.
   */
  public static ContactRepository provideContextHelper(ViewModelComponentImpl viewModelComponentImpl) {
    return new ContactRepository((Context) SingletonComponentImpl.getContextProvider(viewModelComponentImpl.singletonComponentImpl).get());
  }

  /**
   * Builds the whole SearchManager → SearchRepository → SearchSuspendDao chain anew on each call,
   * over the singleton component's search DAO.
   */
  public static SearchManager provideRepository(ViewModelComponentImpl viewModelComponentImpl) {
    // The SearchViewModel branch, id 14, calls this helper, so each SearchViewModel it builds
    // receives its own chain.
    return new SearchManager(new SearchRepository(new SearchSuspendDao(SingletonComponentImpl.getSearchDao(viewModelComponentImpl.singletonComponentImpl))));
  }
}
