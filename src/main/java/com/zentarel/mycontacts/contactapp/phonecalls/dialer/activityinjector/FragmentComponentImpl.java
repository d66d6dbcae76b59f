/*
 * Fills the fields of dialer fragments from objects held by the singleton component passed to the
 * constructor. Each inject method asks a singleton-component provider for its object, casts the
 * Object result to the field's type and assigns it. A few values come from a direct static getter
 * on that component instead of a provider. The class implements one inject interface per fragment
 * kind plus Hilt's fragment entry point, so generated code reaches these methods through those
 * interfaces. The activity component is asked only for the view-model factory setup.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.QuickResponsesFragment;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.ResultCallback;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.SuggestionCallback;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.ToolFragment;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.HistoryMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.RecentCallsFragment;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.ComponentMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.GlobalContactDeleteManager;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.QuickReplyBottomSheet;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactListState;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactsFragment;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites2.FavoriteFragment;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites2.FragmentInjector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites.FavoriteCallFragment;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites.InjectableComponent;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad.KeypadActions;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad.KeypadFragment;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.SharedContactViewModel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.RecentCallsEvent;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.RecentFragment;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.settings.InjectionEntryPoint;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.settings.SettingFragment;

public final class FragmentComponentImpl implements SuggestionCallback, ResultCallback, InjectableComponent, HistoryMarker, ContactListState, FragmentInjector, KeypadActions, RecentCallsEvent, InjectionEntryPoint, ComponentMarker, DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, dagger.hilt.internal.GeneratedComponent {
    private final ActivityRetainedCImpl activityRetainedComponentImpl;

    private final ActivityCImpl activityComponentImpl;

    private final SingletonComponentImpl singletonComponentImpl;

    /**
     * Always refers to this instance, since it is initialised to this when the object is
     * constructed.
     */
    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * All three parent components are stored as given; none is checked for null here.
     */
    public FragmentComponentImpl(SingletonComponentImpl singletonComponentImpl,
                                 ActivityRetainedCImpl activityRetainedComponentImpl,
                                 ActivityCImpl activityComponentImpl) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
    }

    /**
     * Called when a KeypadFragment is injected. Only constant is assigned. Each get() is made
     * at injection time, so a provider is first asked for its object when the first fragment that
     * needs it is injected.
     */
    @Override
    public final void injectKeypadFragment(KeypadFragment instance) {
        // A provider's get() returns Object, so each assignment casts to the field's declared
        // type; a provider that returned some other type would throw ClassCastException at this
        // line.
        instance.constant = (BlockedContactsUtil) SingletonComponentImpl.getConstantProvider(singletonComponentImpl).get();
        PhoneCallPrefs preferenceClass = (PhoneCallPrefs) SingletonComponentImpl.getPreferenceClassProvider(singletonComponentImpl).get();
    }

    @Override
    public final void injectMainFragment(FavoriteFragment instance) {
        // FavoriteFragment asks the same two singleton providers as the keypad case, but only the
        // preference object is stored on the fragment.
        instance.preferenceClass = (PhoneCallPrefs) SingletonComponentImpl.getPreferenceClassProvider(singletonComponentImpl).get();
        BlockedContactsUtil preferences = (BlockedContactsUtil) SingletonComponentImpl.getConstantProvider(singletonComponentImpl).get();
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the enclosing activity component rather than building a factory here, so
        // fragment view models use the activity component's factory setup.
        return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public final void injectViewHolder(SettingFragment viewHolder) {
        BlockedContactsUtil constants = (BlockedContactsUtil) SingletonComponentImpl.getConstantProvider(singletonComponentImpl).get();
        PhoneCallPrefs preferenceClass = (PhoneCallPrefs) SingletonComponentImpl.getPreferenceClassProvider(singletonComponentImpl).get();
    }

    @Override
    public final void injectAdapter(ToolFragment adapter) {
        // ToolFragment receives only the constant object.
        adapter.constant = (BlockedContactsUtil) SingletonComponentImpl.getConstantProvider(singletonComponentImpl).get();
    }

    @Override
    public final void injectServiceHelper(RecentFragment instance) {
        instance.constant = (BlockedContactsUtil) SingletonComponentImpl.getConstantProvider(singletonComponentImpl).get();
        // Unlike the provider-based fields, the repository comes from a static getter on the
        // singleton component rather than from a provider's get().
        instance.blockUseCases = SingletonComponentImpl.getContactRepository(singletonComponentImpl);
    }

    @Override
    public final void injectDialogFragment(QuickResponsesFragment instance) {
        instance.constant = (BlockedContactsUtil) SingletonComponentImpl.getConstantProvider(singletonComponentImpl).get();
        // QuickResponsesFragment gets both the constant object and the preference object as
        // fields.
        instance.preferenceClass = (PhoneCallPrefs) SingletonComponentImpl.getPreferenceClassProvider(singletonComponentImpl).get();
    }

    @Override
    public final void injectWorker(RecentCallsFragment instance) {
        // The field named viewModelFactory receives the preference object; the cast shows its
        // actual type is PhoneCallPrefs.
        instance.viewModelFactory = (PhoneCallPrefs) SingletonComponentImpl.getPreferenceClassProvider(singletonComponentImpl).get();
        instance.constant = (BlockedContactsUtil) SingletonComponentImpl.getConstantProvider(singletonComponentImpl).get();
    }

    @Override
    public final void injectViewModelHost(ContactsFragment instance) {
        // ContactsFragment gets four singleton objects, more than any other inject method here:
        // the shared view model, the constant, the preferences and the contact delete manager.
        instance.sharedViewModel = (SharedContactViewModel) SingletonComponentImpl.getSharedContactViewModelProvider(singletonComponentImpl).get();
        instance.constant = (BlockedContactsUtil) SingletonComponentImpl.getConstantProvider(singletonComponentImpl).get();
        instance.preferenceClass = (PhoneCallPrefs) SingletonComponentImpl.getPreferenceClassProvider(singletonComponentImpl).get();
        // Here the field named preferences takes the GlobalContactDeleteManager, whereas on
        // QuickReplyBottomSheet a field with that name takes PhoneCallPrefs.
        instance.preferences = (GlobalContactDeleteManager) SingletonComponentImpl.getGlobalContactDeleteManagerProvider(singletonComponentImpl).get();
    }

    @Override
    public final void injectListener(QuickReplyBottomSheet instance) {
        // QuickReplyBottomSheet receives only the preference object.
        instance.preferences = (PhoneCallPrefs) SingletonComponentImpl.getPreferenceClassProvider(singletonComponentImpl).get();
    }

    @Override
    public final void injectReceiver(FavoriteCallFragment instance) {
        // The field named adapterCache receives the preference object.
        instance.adapterCache = (PhoneCallPrefs) SingletonComponentImpl.getPreferenceClassProvider(singletonComponentImpl).get();
        BlockedContactsUtil holderLookup = (BlockedContactsUtil) SingletonComponentImpl.getConstantProvider(singletonComponentImpl).get();
    }
}
