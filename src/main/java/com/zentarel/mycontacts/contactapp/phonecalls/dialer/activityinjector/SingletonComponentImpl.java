/*
 * Application-wide dependency graph. The constructor wraps eleven SwitchingProvider instances,
 * indexed 0 to 10, in DoubleCheck, so each singleton binding is built on its first get and then
 * reused. Static accessors hand those cached providers to other classes, and the DAO methods pull
 * the one cached ContactDatabase and return its DAOs after null checks. The repository and
 * view-model factory methods build fresh object chains on each call, wrapping those DAOs together
 * with sync managers and a Context. injectApplication fills a field of MyApplication, and
 * retainedComponentBuilder returns new ViewModelComponent objects built on this component.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.content.Context;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.MyApplication;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts.BlockSyncManager;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts.ContactSyncManager;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts.PhoneAccountLoader;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.DialogCallback;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange.PendingCallMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking.BlockListRepository;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking.CallHistoryRepository;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking.ContactRepository;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.CallLogSyncViewModel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.ContactsFacade;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.ContactSyncController;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.RecycleBinManager;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.ContactDaoMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.DaoMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.DataMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.RecycleBinDao;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.SearchDao;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.local.ContactDatabase;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.ContactSuspendDao;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.HistorySuspendDao;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.ContactDaoHolder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking.RecycleBinRepository;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.SharedContactViewModel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.GlobalContactDeleteManager;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.ContactMergeHelper;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class SingletonComponentImpl implements ApplicationComponent, PendingCallMarker, DialogCallback, SingletonComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Kept for the methods that get the application Context straight from
     * ApplicationContextModule_ProvideContextFactory rather than through provideContextProvider;
     * it is also returned by getApplicationContextModule.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Cached source of the ContactDatabase. Every DAO accessor below reads it, so all DAOs come
     * from the same database instance.
     */
    private Provider provideDatabaseProvider;

    private Provider provideContextProvider;

    private Provider provideRecycleBinDbHelperProvider;

    private Provider provideRecycleBinRepositoryProvider;

    private Provider provideRecycleBinUseCaseProvider;

    private Provider provideGlobalContactDeleteManagerProvider;

    private Provider preferenceClassProvider;

    private Provider provideConstantProvider;

    /**
     * Self-reference set by the field initializer, which runs before the constructor body, so it
     * is non-null when handed to each SwitchingProvider and to ViewModelComponent.
     */
    private final SingletonComponentImpl singletonCImpl = this;

    private Provider provideSharedContactViewModelProvider;

    private Provider provideDuplicateContactHelperProvider;

    private Provider provideMergeContactHelperProvider;

    /**
     * Wraps each SwitchingProvider in DoubleCheck.provider, which calls the wrapped provider only
     * on the first get and returns that same object on every later get, with locking for
     * concurrent callers. No binding is created here. Each field gets its own index, 0 through 10,
     * along with this component.
     */
    public SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam) {
        this.applicationContextModule = applicationContextModuleParam;
        provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 3));
        provideRecycleBinDbHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 2));
        preferenceClassProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 4));
        provideRecycleBinRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1));
        provideContextProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 5));
        provideRecycleBinUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 0));
        provideConstantProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 6));
        provideGlobalContactDeleteManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 7));
        provideSharedContactViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 8));
        provideDuplicateContactHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 9));
        provideMergeContactHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 10));
    }

    // Static accessors for the component's providers and module.

    public static Provider<ContactDaoHolder> getDuplicateContactHelperProvider(SingletonComponentImpl component) {
        // Returns the cached DoubleCheck wrapper itself, so every caller shares one instance of
        // the binding. The raw Provider field is returned as a typed Provider through an unchecked
        // conversion, with no runtime type check.
        return component.provideDuplicateContactHelperProvider;
    }

    public static Provider<Context> getContextProvider(SingletonComponentImpl component) {
        // getContactRepository, getBlockListRepository and createContactStore fetch their Context
        // through this same provider.
        return component.provideContextProvider;
    }

    public static ApplicationContextModule getApplicationContextModule(SingletonComponentImpl component) {
        return component.applicationContextModule;
    }

    public static Provider<RecycleBinManager> getRecycleBinUseCaseProvider(SingletonComponentImpl component) {
        // Hands out the same cached instance that injectApplication assigns to MyApplication.
        return component.provideRecycleBinUseCaseProvider;
    }

    public static Provider<SharedContactViewModel> getSharedContactViewModelProvider(SingletonComponentImpl component) {
        return component.provideSharedContactViewModelProvider;
    }

    public static Provider<RecycleBinRepository> getRecycleBinRepositoryProvider(SingletonComponentImpl component) {
        return component.provideRecycleBinRepositoryProvider;
    }

    public static Provider<GlobalContactDeleteManager> getGlobalContactDeleteManagerProvider(SingletonComponentImpl component) {
        return component.provideGlobalContactDeleteManagerProvider;
    }

    public static Provider<com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.RecycleBinRepository> getRecycleBinDbHelperProvider(SingletonComponentImpl component) {
        return component.provideRecycleBinDbHelperProvider;
    }

    public static Provider<PhoneCallPrefs> getPreferenceClassProvider(SingletonComponentImpl component) {
        return component.preferenceClassProvider;
    }

    public static Provider<ContactMergeHelper> getMergeContactHelperProvider(SingletonComponentImpl component) {
        return component.provideMergeContactHelperProvider;
    }

    public static Provider<BlockedContactsUtil> getConstantProvider(SingletonComponentImpl component) {
        return component.provideConstantProvider;
    }

    public void injectApplication(MyApplication application) {
        // The first get builds the RecycleBinManager. Repeated calls overwrite the field with that
        // same cached object, which is also the one returned to callers of
        // getRecycleBinUseCaseProvider.
        application.recycleBinUseCase = (RecycleBinManager) provideRecycleBinUseCaseProvider.get();
    }

    /** No module contributes the flag that turns Hilt's fragment getContext fix off: the set is empty. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    @Override
    public ViewModelComponent retainedComponentBuilder() {
        // Each call returns a new ViewModelComponent constructed with this component.
        return new ViewModelComponent(singletonCImpl);
    }

    /**
     * Returns the database's contact DAO. The database is fetched from its provider on every
     * call, and both the database and the DAO go through Checks before the DAO is returned.
     */
    public DaoMarker getContactDataSource() {
        ContactDatabase database = (ContactDatabase) provideDatabaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "database");
        DaoMarker result = database.getContactDao();
        // A null DAO stops here with an exception instead of reaching the caller.
        Intrinsics.checkNotNull(result);
        return result;
    }

    /**
     * Returns the database's block DAO, with the same checks as getContactDataSource.
     */
    public ContactDaoMarker getBlockDataSource() {
        ContactDatabase database = (ContactDatabase) provideDatabaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "database");
        ContactDaoMarker result = database.getBlockDao();
        Intrinsics.checkNotNull(result);
        return result;
    }

    public static ContactsFacade getContactRepository(SingletonComponentImpl component) {
        // Builds two separate BlockSyncManager objects: one inside the BlockListRepository and one
        // passed straight to ContactsFacade. Both receive the same Context because
        // provideContextProvider is cached. The ContactRepository here is the merge package's
        // class wrapping the block DAO, not the blocking package's ContactRepository imported
        // above.
        return new ContactsFacade(new BlockListRepository(new com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.ContactRepository(component.getBlockDataSource()), new BlockSyncManager(((Context) (component.provideContextProvider.get())))),
                new BlockSyncManager(((Context) (component.provideContextProvider.get()))));
    }

    public static CallLogSyncViewModel createCallLogSyncViewModel(SingletonComponentImpl component) {
        // getContactDao returns the database's history DAO; it is wrapped once here for
        // CallHistoryRepository.
        DataMarker historyDao = component.getContactDao();
        HistorySuspendDao historyDataSource = new HistorySuspendDao(historyDao);
        // The Context comes straight from ApplicationContextModule through the Hilt factory, not
        // from provideContextProvider.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
        CallHistoryRepository historyRepository = new CallHistoryRepository(historyDataSource, context);
        // getFileHelper builds its own history wrappers and repository, so the returned view model
        // holds two independent CallHistoryRepository objects over the same database.
        PhoneAccountLoader phoneAccountLoader = component.getFileHelper();
        return new CallLogSyncViewModel(historyRepository, phoneAccountLoader);
    }

    /**
     * Reads the history DAO, not the contact DAO, from the cached database, with the same null
     * checks as getContactDataSource. Every history wrapper in this class is built on it.
     */
    public DataMarker getContactDao() {
        ContactDatabase database = (ContactDatabase) provideDatabaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "database");
        DataMarker result = database.getHistoryDao();
        Intrinsics.checkNotNull(result);
        return result;
    }

    public PhoneAccountLoader getFileHelper() {
        // Two HistorySuspendDao wrappers are made from two getContactDao calls: the first goes
        // straight to PhoneAccountLoader, and the second goes only into the CallHistoryRepository.
        // Both the repository and the loader get the application Context from the module factory.
        DataMarker historyDao = getContactDao();
        HistorySuspendDao historyDataSource = new HistorySuspendDao(historyDao);
        DataMarker historyDao2 = getContactDao();
        HistorySuspendDao historyDataSource2 = new HistorySuspendDao(historyDao2);
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        CallHistoryRepository historyRepository = new CallHistoryRepository(historyDataSource2, context);
        Context context1 = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        return new PhoneAccountLoader(historyDataSource, historyRepository, context1);
    }

    public static SearchDao getSearchDao(SingletonComponentImpl component) {
        // Uses the same fetch-and-check steps as the instance DAO accessors, reached through a
        // component argument because the method is static.
        ContactDatabase database = ((ContactDatabase) component.provideDatabaseProvider.get());
        Intrinsics.checkNotNullParameter(database, "database");
        SearchDao result = database.getSearchDao();
        Intrinsics.checkNotNull(result);
        return result;

    }

    public static RecycleBinDao getRecycleBinDao(SingletonComponentImpl component) {
        ContactDatabase database = ((ContactDatabase) component.provideDatabaseProvider.get());
        Intrinsics.checkNotNullParameter(database, "database");
        RecycleBinDao result = database.getRecycleBinDao();
        Intrinsics.checkNotNull(result);
        return result;
    }

    public BlockListRepository getBlockListRepository() {
        // Matches the BlockListRepository built inside getContactRepository, but is built fresh on
        // each call with its own BlockSyncManager.
        return new BlockListRepository(new com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.ContactRepository(getBlockDataSource()),
                new BlockSyncManager(((Context) provideContextProvider.get())));

    }

    /**
     * Builds a new chain on each call. The contact DAO is wrapped in ContactSuspendDao and paired
     * with a ContactSyncManager on the provided context. That pair goes into ContactRepository,
     * which is wrapped in ContactSyncController.
     */
    public ContactSyncController createContactStore() {
        ContactDatabase database = (ContactDatabase) provideDatabaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "database");
        DaoMarker contactDao = database.getContactDao();
        Intrinsics.checkNotNull(contactDao);
        ContactSuspendDao dao = new ContactSuspendDao(contactDao);
        ContactSyncManager contactSyncManager = new ContactSyncManager(((Context) provideContextProvider.get()));
        ContactRepository repository = new ContactRepository(dao, contactSyncManager);
        // The same ContactSyncManager and ContactSuspendDao objects go to both the repository and
        // the controller, so both work on shared instances.
        return new ContactSyncController(repository, contactSyncManager, dao);
    }

}
