/*
 * Acts as the per-activity injector: each public inject method hands its activity to a private
 * helper ending in 2, which fills the activity's fields from the singleton component and returns
 * the same instance. The component holds the singleton and activity-retained components it was
 * built with. It passes them on to every fragment and view model builder it creates. The sixteen
 * view model class names it lists are wrapped for class lookups each time they are requested.
 * Besides the two parent components it keeps no state, so its methods do not depend on the order
 * in which they are called.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.AddContactActivity_GeneratedInjector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ContactRepository;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.AdapterHost;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.AfterCallLockActivityComponent;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.BlockMarker;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport.CallActionsMarker;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.rating.ClickAction;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callerid.CallerIdActivity_GeneratedInjector;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.ContactEvent;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.SelectionMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.warningdialog.DialogMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatename.DuplicateMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber.DuplicateListMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.HistoryMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.languagelist.LanguageRow;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.remoteconfig.MainActivityComponent;
import java.util.Map;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks2.Marker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.MergeEvent;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.overlayentry.OverlayEntryPoint;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.permissionentry.PermissionEntryPoint;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.HistoryRowMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.RecycleBinMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.SearchMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial.SpeedDialMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial.SpeedDialMarker2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.injection.ThemeActivityInjector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.displayoption.PreferenceStore;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.colortheme.ThemeObserver;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.colorcall.ColorCallListActivity_GeneratedInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.AfterCallActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.AfterCallLockActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.callerId.CallerIdActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall.CallPreviewActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall.ColorCallListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.SelectContactActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.defaultSet.DefaultSetActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.displayOption.DisplayOptionActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.language.LanguageActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.overlay.OverlayActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.theme.ThemeActivity;

/**
 * One instance answers for every injector and entry-point interface listed here, including Hilt's
 * view model and fragment entry points; each overriding method below satisfies one of them.
 */
public final class ActivityCImpl implements ActivityComponent, MainActivityComponent, AddContactActivity_GeneratedInjector, AdapterHost, AfterCallLockActivityComponent,
    Marker, BlockMarker, CallerIdActivity_GeneratedInjector, ThemeObserver,
    ColorCallListActivity_GeneratedInjector, ContactEvent, SelectionMarker, DialogMarker, PreferenceStore, ClickAction, HistoryMarker,
    LanguageRow, DuplicateMarker, DuplicateListMarker, MergeEvent, CallActionsMarker, OverlayEntryPoint,
    PermissionEntryPoint, HistoryRowMarker, RecycleBinMarker, SearchMarker, SpeedDialMarker2, SpeedDialMarker,
    com.zentarel.mycontacts.contactapp.phonecalls.dialer.splashentry.Marker, ThemeActivityInjector, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
  /**
   * Every injected dependency in this class is drawn from this component, passed as the argument
   * to the static SingletonComponentImpl accessors or used as the receiver of its instance
   * methods.
   */
  private final SingletonComponentImpl singletonCImpl;

  /**
   * No injector here reads this; it is only handed on to the fragment and view model builders so
   * they share the same retained parent.
   */
  private final ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Self-reference, so that fragment builders created here receive this component as their
   * activity-level parent.
   */
  private final ActivityCImpl activityCImpl = this;

  /**
   * Does nothing beyond storing the parents; no dependency is fetched until an inject method runs,
   * and each run fetches them again.
   */
  public ActivityCImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;


  }

  /**
   * Like every public inject method below, this forwards to the private helper of the same name
   * plus 2 and drops its return value, because the activity passed in is filled in place.
   */
  @Override
  public void injectAfterCallLockActivity(AfterCallLockActivity afterCallLockActivity) {
    injectAfterCallLockActivity2(afterCallLockActivity);
  }

  @Override
  public void injectAfterCallActivity(AfterCallActivity afterCallActivity) {
    injectAfterCallActivity2(afterCallActivity);
  }

  /**
   * Each call returns a new builder, but every builder carries the same three components, so all
   * fragments built from this activity share its parents.
   */
  @Override
  public FragmentCBuilder fragmentComponentBuilder() {
    return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }

  @Override
  public void injectRecentCallHistoryActivity(RecentCallHistoryActivity recentCallHistoryActivity) {
    injectRecentCallHistoryActivity2(recentCallHistoryActivity);
  }

  @Override
  public void injectContactDetailActivity(ContactDetailActivity contactDetailActivity) {
    injectContactDetailActivity2(contactDetailActivity);
  }

  @Override
  public void injectDefaultSetActivity(DefaultSetActivity defaultSetActivity) {
    injectDefaultSetActivity2(defaultSetActivity);
  }

  @Override
  public void injectDisplayOptionActivity(DisplayOptionActivity displayOptionActivity) {
    injectDisplayOptionActivity2(displayOptionActivity);
  }

  @Override
  public void injectLanguageActivity(LanguageActivity languageActivity) {
    injectLanguageActivity2(languageActivity);
  }

  @Override
  public void injectNewCallActivity(NewCallActivity newCallActivity) {
    injectNewCallActivity2(newCallActivity);
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    injectMainActivity2(mainActivity);
  }

  @Override
  public void injectOverlayActivity(OverlayActivity overlayActivity) {
    injectOverlayActivity2(overlayActivity);
  }

  @Override
  public void injectPermissionActivity(PermissionActivity permissionActivity) {
    injectPermissionActivity2(permissionActivity);
  }

  @Override
  public void injectSearchActivity(SearchActivity searchActivity) {
    injectSearchActivity2(searchActivity);
  }

  @Override
  public void injectSelectContactActivity(SelectContactActivity selectContactActivity) {
    injectSelectContactActivity2(selectContactActivity);
  }

  @Override
  public void injectSpeedDialActivity(SpeedDialActivity speedDialActivity) {
    injectSpeedDialActivity2(speedDialActivity);
  }

  @Override
  public void injectSplashActivity(SplashActivity splashActivity) {
    injectSplashActivity2(splashActivity);
  }

  @Override
  public void injectSpeedDialListActivity(SpeedDialListActivity speedDialListActivity) {
    injectSpeedDialListActivity2(speedDialListActivity);
  }

  @Override
  public void injectThemeActivity(ThemeActivity themeActivity) {
    injectThemeActivity2(themeActivity);
  }

  @Override
  public void injectColorCallListActivity(ColorCallListActivity colorCallListActivity) {
    injectColorCallListActivity2(colorCallListActivity);
  }

  @Override
  public void injectBlockActivity(BlockActivity blockActivity) {
    injectBlockActivity2(blockActivity);
  }

  @Override
  public void injectCallerIdActivity(CallerIdActivity callerIdActivity) {
    injectCallerIdActivity2(callerIdActivity);
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each call builds a fresh name map and a fresh ViewModelComponentBuilder. The builder receives
    // only the singleton and retained components, not this activity component.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl));
  }

  /**
   * A new builder on every call, holding the same two parents that getHiltInternalFactoryFactory()
   * passes to the factory it creates.
   */
  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public void injectCallPreviewActivity(CallPreviewActivity callPreviewActivity) {
    injectCallPreviewActivity2(callPreviewActivity);
  }

  @Override
  public void injectAddContactActivity(AddContactActivity addContactActivity) {
    injectAddContactActivity2(addContactActivity);
  }

  /**
   * Wraps the name map below. It is rebuilt on every getHiltInternalFactoryFactory() call and is not cached.
   */
  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    // LazyClassKeyMap answers a Class key by looking up that class's name in the string map, so
    // the view model classes themselves are never referenced in this component.
    return LazyClassKeyMap.of(getMapOfStringAndBoolean());
  }

  /**
   * Keys are fully qualified view model class names and every value is true; the expected size of
   * 16 matches the 16 entries below, so keep the two in step when a view model is added or
   * removed.
   */
  private Map<String, Boolean> getMapOfStringAndBoolean() {
    MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(16);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddEditViewModel", true);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockViewModel", true);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailViewModel", true);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.ContactViewModel", true);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byName.DuplicateNameViewModel", true);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byNumber.DuplicateNumberListViewModel", true);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.favoritCall.FavoriteCallViewModel", true);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.favorite.FavoriteViewModel", true);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryDetailViewModel", true);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.keypad.KeypadViewModel", true);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeDetailList.MergeDetailListViewModel", true);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.recentCall.RecentCallViewModel", true);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentViewModel", true);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinViewModel", true);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchViewModel", true);
    builder.put("com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedViewModel", true);
    return builder.build();
  }

  /**
   * Both after-call screens receive the same two provider calls and differ only in the name of the
   * field that takes the constant provider's value.
   */
  private AfterCallLockActivity injectAfterCallLockActivity2(AfterCallLockActivity instance) {
    // The preferences instance is resolved here but not kept by this activity.
    SingletonComponentImpl.getPreferenceClassProvider(singletonCImpl).get();
    // One constant provider feeds fields with several names across these injectors, such as
    // constant, tracker, analytics and constants. Whatever name a field has, it receives what
    // that provider yields.
    instance.constant = SingletonComponentImpl.getConstantProvider(singletonCImpl).get();
    return instance;
  }

  private AfterCallActivity injectAfterCallActivity2(AfterCallActivity instance) {
    // The preferences instance is resolved here but not kept by this activity.
    SingletonComponentImpl.getPreferenceClassProvider(singletonCImpl).get();
    instance.tracker = SingletonComponentImpl.getConstantProvider(singletonCImpl).get();
    return instance;
  }

  /**
   * Three of the five fields come from providers through get(); recycleBinRepository and
   * blockUseCases come from static singleton methods that return the value directly, with no
   * provider in between.
   */
  private RecentCallHistoryActivity injectRecentCallHistoryActivity2(
      RecentCallHistoryActivity instance) {
    instance.preference = SingletonComponentImpl.getPreferenceClassProvider(singletonCImpl).get();
    instance.recycleBinRepository = SingletonComponentImpl.createCallLogSyncViewModel(singletonCImpl);
    instance.globalContactDeleteManager = SingletonComponentImpl.getGlobalContactDeleteManagerProvider(singletonCImpl).get();
    instance.blockUseCases = SingletonComponentImpl.getContactRepository(singletonCImpl);
    instance.constant = SingletonComponentImpl.getConstantProvider(singletonCImpl).get();
    return instance;
  }

  private ContactDetailActivity injectContactDetailActivity2(ContactDetailActivity instance) {
    instance.preference = SingletonComponentImpl.getPreferenceClassProvider(singletonCImpl).get();
    // A new ContactRepository is built from the context on every injection, so this activity never
    // shares it with AddContactActivity or with an earlier instance of itself.
    instance.managerAddEditContact = new ContactRepository(SingletonComponentImpl.getContextProvider(singletonCImpl).get());
    instance.globalContactDeleteManager = SingletonComponentImpl.getGlobalContactDeleteManagerProvider(singletonCImpl).get();
    // contactDataSource and contactUseCases are filled by two different singleton calls,
    // getContactRepository() and createContactStore().
    instance.contactDataSource = SingletonComponentImpl.getContactRepository(singletonCImpl);
    // Unlike the static accessors used elsewhere, createContactStore() is an instance method
    // called on the singleton component.
    instance.contactUseCases = singletonCImpl.createContactStore();
    instance.constant = SingletonComponentImpl.getConstantProvider(singletonCImpl).get();
    return instance;
  }

  /**
   * The constant provider's value lands in a field named analytics here, and the preferences
   * instance in preferences.
   */
  private DefaultSetActivity injectDefaultSetActivity2(DefaultSetActivity instance) {
    instance.preferences = SingletonComponentImpl.getPreferenceClassProvider(singletonCImpl).get();
    instance.analytics = SingletonComponentImpl.getConstantProvider(singletonCImpl).get();
    return instance;
  }

  /**
   * The shared contact view model comes straight from a singleton provider; it is not among the
   * classes in the view model key map and does not pass through ViewModelComponentBuilder.
   */
  private DisplayOptionActivity injectDisplayOptionActivity2(DisplayOptionActivity instance) {
    instance.sharedContactViewModel = SingletonComponentImpl.getSharedContactViewModelProvider(singletonCImpl).get();
    instance.pref = SingletonComponentImpl.getPreferenceClassProvider(singletonCImpl).get();
    return instance;
  }

  private LanguageActivity injectLanguageActivity2(LanguageActivity instance) {
    instance.preferences = SingletonComponentImpl.getPreferenceClassProvider(singletonCImpl).get();
    return instance;
  }

  private NewCallActivity injectNewCallActivity2(NewCallActivity instance) {
    // dependencies is the only field here filled by getFileHelper(), an instance method of the
    // singleton component rather than one of its static provider accessors.
    instance.dependencies = singletonCImpl.getFileHelper();
    instance.preferenceClass = SingletonComponentImpl.getPreferenceClassProvider(singletonCImpl).get();
    return instance;
  }

  private MainActivity injectMainActivity2(MainActivity instance) {
    instance.preferenceClass = SingletonComponentImpl.getPreferenceClassProvider(singletonCImpl).get();

    // Remote config is the default ("firebase" namespace) FirebaseRemoteConfig instance, not a
    // binding of singletonCImpl. It is checked for null before being stored, so an
    // absent config surfaces during injection rather than later in the activity.
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    // If getInstance() returns null this throws NullPointerException whose message names
    // getInstance(...), before remoteConfig or constant is assigned.
    Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
    instance.remoteConfig = remoteConfig;

    instance.constant = SingletonComponentImpl.getConstantProvider(singletonCImpl).get();
    return instance;
  }

  /**
   * Same two dependencies as PermissionActivity below, under the same field names, preferences and
   * constants.
   */
  private OverlayActivity injectOverlayActivity2(OverlayActivity instance) {
    instance.preferences = SingletonComponentImpl.getPreferenceClassProvider(singletonCImpl).get();
    instance.constants = SingletonComponentImpl.getConstantProvider(singletonCImpl).get();
    return instance;
  }

  private PermissionActivity injectPermissionActivity2(PermissionActivity instance) {
    instance.preferences = SingletonComponentImpl.getPreferenceClassProvider(singletonCImpl).get();
    instance.constants = SingletonComponentImpl.getConstantProvider(singletonCImpl).get();
    return instance;
  }

  /**
   * The single field is filled from the global contact delete manager provider, the same source
   * RecentCallHistoryActivity and ContactDetailActivity use for their globalContactDeleteManager
   * fields.
   */
  private SearchActivity injectSearchActivity2(SearchActivity instance) {
    instance.userPreferences = SingletonComponentImpl.getGlobalContactDeleteManagerProvider(singletonCImpl).get();
    return instance;
  }

  /**
   * SelectContactActivity, SpeedDialActivity, SpeedDialListActivity and BlockActivity each receive
   * only the constant provider's value and nothing else.
   */
  private SelectContactActivity injectSelectContactActivity2(SelectContactActivity instance) {
    instance.constant = SingletonComponentImpl.getConstantProvider(singletonCImpl).get();
    return instance;
  }

  private SpeedDialActivity injectSpeedDialActivity2(SpeedDialActivity instance) {
    instance.constant = SingletonComponentImpl.getConstantProvider(singletonCImpl).get();
    return instance;
  }

  /**
   * Repeats the remote config steps of injectMainActivity2 first; if the null check throws,
   * neither constant nor preferenceClass is assigned, since both follow it.
   */
  private SplashActivity injectSplashActivity2(SplashActivity instance) {
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
    instance.remoteConfig = remoteConfig;

    instance.constant = SingletonComponentImpl.getConstantProvider(singletonCImpl).get();
    instance.preferenceClass = SingletonComponentImpl.getPreferenceClassProvider(singletonCImpl).get();
    return instance;
  }

  private SpeedDialListActivity injectSpeedDialListActivity2(SpeedDialListActivity instance) {
    instance.constant = SingletonComponentImpl.getConstantProvider(singletonCImpl).get();
    return instance;
  }

  /**
   * ThemeActivity, ColorCallListActivity, CallerIdActivity and CallPreviewActivity all receive the
   * same pair of fields, constant and preferenceClass, though the helpers assign them in differing
   * order.
   */
  private ThemeActivity injectThemeActivity2(ThemeActivity instance) {
    instance.constant = SingletonComponentImpl.getConstantProvider(singletonCImpl).get();
    instance.preferenceClass = SingletonComponentImpl.getPreferenceClassProvider(singletonCImpl).get();
    return instance;
  }

  private ColorCallListActivity injectColorCallListActivity2(ColorCallListActivity instance) {
    instance.preferenceClass = SingletonComponentImpl.getPreferenceClassProvider(singletonCImpl).get();
    instance.constant = SingletonComponentImpl.getConstantProvider(singletonCImpl).get();
    return instance;
  }

  private BlockActivity injectBlockActivity2(BlockActivity instance) {
    instance.constant = SingletonComponentImpl.getConstantProvider(singletonCImpl).get();
    return instance;
  }

  private CallerIdActivity injectCallerIdActivity2(CallerIdActivity instance) {
    instance.constant = SingletonComponentImpl.getConstantProvider(singletonCImpl).get();
    instance.preferenceClass = SingletonComponentImpl.getPreferenceClassProvider(singletonCImpl).get();
    return instance;
  }

  private CallPreviewActivity injectCallPreviewActivity2(CallPreviewActivity instance) {
    instance.preferenceClass = SingletonComponentImpl.getPreferenceClassProvider(singletonCImpl).get();
    instance.constant = SingletonComponentImpl.getConstantProvider(singletonCImpl).get();
    return instance;
  }

  /**
   * Of the two fields, only constants comes from a provider; the repository is created here from
   * the context on each call, as in injectContactDetailActivity2.
   */
  private AddContactActivity injectAddContactActivity2(AddContactActivity instance) {
    instance.constants = SingletonComponentImpl.getConstantProvider(singletonCImpl).get();
    instance.managerAddEditContact = new ContactRepository(SingletonComponentImpl.getContextProvider(singletonCImpl).get());
    return instance;
  }
}
