/*
 * Acts as a Provider whose get() builds a different object depending on the integer id fixed at
 * construction. Each case pulls its dependencies from the shared singleton component, either
 * through that component's other providers or through its factory methods, so one get() can
 * trigger get() on other providers. For most ids a new object is created on every call; id 6
 * returns an existing static instance and id 5 returns the module's context. Whether results are
 * reused therefore depends on how the singleton component wraps these providers.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking.ContactRepository;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking.RecycleBinRepository;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.GlobalContactDeleteManager;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.CallLogSyncViewModel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.ContactSyncController;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.RecycleBinManager;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.DaoMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.RecycleBinDao;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.local.ContactDatabase;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.ContactDaoHolder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.ContactMergeHelper;
import javax.inject.Provider;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.SharedContactViewModel;

public final class SwitchingProvider implements Provider {
    /**
     * Selects the branch taken in get(); 0 to 10 are handled, and it never changes after
     * construction.
     */
    private final int id;

    private final SingletonComponentImpl singletonComponentImpl;

    public SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.id = id;
    }

    @Override
    public final Object get() {
        // Example: a provider made with id 4 returns a new PhoneCallPrefs for the application
        // context on each call; one made with id 11 throws AssertionError(11).
        switch (id) {
            case 0: {
                RecycleBinRepository repo = (RecycleBinRepository) SingletonComponentImpl.getRecycleBinRepositoryProvider(singletonComponentImpl).get();
                ContactSyncController store = singletonComponentImpl.createContactStore();
                // Kotlin null check on the repository before it reaches the RecycleBinManager
                // constructor; a null from the provider throws here, naming the parameter repo.
                Intrinsics.checkNotNullParameter(repo, "repo");
                return new RecycleBinManager(repo, store);
            }

            case 1: {
                // Two types share the simple name RecycleBinRepository: this merge-package one is
                // the helper wrapped by the blocking-package one returned below.
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.RecycleBinRepository helper = (com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.RecycleBinRepository) SingletonComponentImpl.getRecycleBinDbHelperProvider(singletonComponentImpl).get();
                PhoneCallPrefs preferenceClass = (PhoneCallPrefs) SingletonComponentImpl.getPreferenceClassProvider(singletonComponentImpl).get();
                Intrinsics.checkNotNullParameter(helper, "helper");
                Intrinsics.checkNotNullParameter(preferenceClass, "preferenceClass");
                return new RecycleBinRepository(helper, preferenceClass);
            }

            case 2: {
                RecycleBinDao dao = SingletonComponentImpl.getRecycleBinDao(singletonComponentImpl);
                return new com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.RecycleBinRepository(dao);
            }

            case 3: {
                // Builds the Room database stored under the name contacts_db, opened with the
                // application context.
                RoomDatabase.Builder<ContactDatabase> builder = Room.databaseBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponentImpl)), ContactDatabase.class, "contacts_db");
                // Registers the explicit 5-to-6 migration; Room uses a registered migration path
                // before falling back to the destructive option set next.
                builder.addMigrations(ContactDatabase.Companion.getMIGRATION_5_6());
                // An upgrade with no migration path drops and recreates the tables, losing stored
                // data rather than throwing.
                builder.fallbackToDestructiveMigration();
                return builder.build();
            }

            case 4: {
                return new PhoneCallPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponentImpl)));
            }

            case 5: {
                // Returns the context held by the application context module.
                return ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponentImpl));
            }

            case 6: {
                // Hands out the existing static instance instead of constructing one, so every
                // provider with id 6 yields the same object.
                return BlockedContactsUtil.instance;
            }

            case 7: {
                // The contact store comes from a factory method on the component rather than from
                // a provider.
                ContactSyncController repo = singletonComponentImpl.createContactStore();
                RecycleBinManager manager = (RecycleBinManager) SingletonComponentImpl.getRecycleBinUseCaseProvider(singletonComponentImpl).get();
                CallLogSyncViewModel callLogSync = SingletonComponentImpl.createCallLogSyncViewModel(singletonComponentImpl);
                // Only the recycle-bin manager is null-checked, and the error names it
                // recycleBinUseCase.
                Intrinsics.checkNotNullParameter(manager, "recycleBinUseCase");
                return new GlobalContactDeleteManager(repo, manager, callLogSync);
            }

            case 8: {
                return new SharedContactViewModel();
            }

            case 9: {
                // Cases 9 and 10 both take the contact data source from the component; case 10
                // also passes the application context.
                DaoMarker source = singletonComponentImpl.getContactDataSource();
                return new ContactDaoHolder(source);
            }

            case 10: {
                DaoMarker dao = singletonComponentImpl.getContactDataSource();
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponentImpl));
                return new ContactMergeHelper(dao, context);
            }

            // Reached for any id outside 0 to 10, carrying the unhandled id as the error detail.
            default: throw new AssertionError(id);
        }
    }
}
