/*
 * MainActivity is the dialer's home screen. It hosts a five-page pager (Favorite, History,
 * Contacts, KeyPad, Settings), a bottom tab bar, a search field and a multi-select bar. onCreate
 * first sends users who have not yet seen the language screen, or who lack permissions, to other
 * activities. Otherwise it builds the view binding by hand, wires the tab listeners and the pager,
 * and picks the starting page from preferences or from a tel:/DIAL intent. It also registers a
 * phone-state receiver and queries update and review tasks. The event handlers and
 * resetSelectionState keep the toolbar, the selection bar, the selected count text and pager
 * paging in step with one another.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.activity;

import adapters.ViewPagerAdapter;

import ads.AdManager;

import base.BaseActivity;
import base.MainClickListener;
import base.MainPageChangeListener;
import base.UpdateInfoListener;

import bindings.AdContainerBinding;

import callbacks.ReviewCompleteListener;

import common.CommonUtils;

import databinding.ActivityMainBinding;

import events.ChangeSelectionEvent;
import events.ChangeSourceEvent;
import events.CheckProgressEvent;
import events.ClearSearchEvent;
import events.CompleteEvent;
import events.ContactCountEvent;
import events.ResetSelectionEvent;

import fragments.ContactsFragment;
import fragments.FavoriteFragment;
import fragments.HistoryFragment;
import fragments.KeypadFragment;
import fragments.SearchTextWatcher;
import fragments.SettingsFragment;

import listeners.ShareClickListener;

import M2.B1_2;

import N0.x_2;

import P2.i;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.BlockedNumberContract;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers.CallReceiver;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.Contact;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.PhoneNumber;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.module.CustomViewPager;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.utility.ContactWorker;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.Pj;
import com.google.android.gms.internal.measurement.u1;

import h6.d_2;
import h6.j;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

import prefs.PrefManager;

import t3.e_2;

import util.AppUtils;

import z3.f_2;

public class MainActivity extends BaseActivity {
    public static final int defaultTabIndex = 0;
    /**
     * Read from the launching intent; when either is true, back finishes the activity at once
     * instead of first clearing a selection.
     */
    public boolean checkContacts;
    public boolean checkAddCall;
    public ActivityMainBinding viewBinding;
    public ViewPagerAdapter pagerAdapter;
    public e_2 reviewManager;
    /**
     * Holds the contacts from the latest ChangeSelectionEvent; it is cleared and refilled on each
     * event rather than appended to.
     */
    public final ArrayList<Contact> selectedContacts = new ArrayList<>();
    private CallReceiver callReceiver;
    /**
     * Remembers which context registered callReceiver, because onDestroy must unregister it from
     * that same context (application context on the newer path, the activity otherwise).
     */
    private Context callReceiverContext;

    /**
     * Pages are added in a fixed order, so pager indices are 0 Favorite, 1 History, 2 Contacts, 3
     * KeyPad, 4 Settings; selectTab(3) and setCurrentItem(1/2) elsewhere rely on this order.
     */
    public final void setupViewPager() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(q());
        adapter.fragmentList = new ArrayList<>();
        adapter.titleList = new ArrayList<>();
        pagerAdapter = adapter;
        adapter.addFragment(new FavoriteFragment(), "Favorite");
        pagerAdapter.addFragment(new HistoryFragment(), "History");
        pagerAdapter.addFragment(new ContactsFragment(), "Contacts");
        pagerAdapter.addFragment(new KeypadFragment(), "KeyPad");
        pagerAdapter.addFragment(new SettingsFragment(), "Settings");
        viewBinding.viewPager.setAdapter(pagerAdapter);
        // A limit of 5 covers the four pages beside the current one, so all five fragments stay
        // alive while the user switches pages.
        viewBinding.viewPager.setOffscreenPageLimit(5);
    }

    /**
     * Runs on the main thread (ThreadMode.MAIN) and toggles between the normal toolbar and the
     * selection bar, depending on whether selection mode is on.
     */
    @j(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onChangeSelectionEvent(ChangeSelectionEvent event) {
        viewBinding.toolbar.setVisibility(event.isSelectionMode ? View.GONE : View.VISIBLE);
        viewBinding.selectionBar.setVisibility(event.isSelectionMode ? View.VISIBLE : View.GONE);
        // The count text is the size followed by a string resource, e.g. 3 contacts gives "3 "
        // plus that text; onBackPressed later checks whether this text starts with "0".
        viewBinding.selectedCountText.setText(event.contacts.size() + " " + getString(2131951868));
        selectedContacts.clear();
        selectedContacts.addAll(event.contacts);
        // Only the first phone number of the first selected contact decides which block icon
        // appears; an empty selection always gets the second icon.
        if (!selectedContacts.isEmpty() && BlockedNumberContract.isBlocked(getApplicationContext(),
                ((PhoneNumber) selectedContacts.get(0).getPhoneNumbers().get(0)).getNormalizedNumber())) {
            viewBinding.blockIcon.setImageResource(2131230966);
        } else {
            viewBinding.blockIcon.setImageResource(2131230961);
        }
        // Swiping between pages is allowed only while no contacts are selected, so a selection
        // cannot be carried across pages.
        viewBinding.viewPager.setPagingEnabled(event.contacts.size() <= 0);
    }

    /**
     * Shows the progress bar, clears the search and hides the keyboard, then sends a local
     * "ACTION_UPDATE" broadcast and enqueues a ContactWorker request tagged "mDataFetch";
     * onCompleteEvent later hides the progress bar.
     */
    @j(threadMode = ThreadMode.MAIN)
    public void onChangeSourceEvent(ChangeSourceEvent event) {
        viewBinding.progressBar.setVisibility(View.VISIBLE);
        viewBinding.searchInput.setText("");
        AppUtils.hideKeyboard(this);
        Intent localBroadIntent = new Intent("ACTION_UPDATE");
        localBroadIntent.putExtra("message", "update");
        // Dispatch the update broadcast to every locally registered receiver whose filter matches
        l0.b_2 broadcastManager = l0.b_2.a(this);
        // Matching runs under the manager's lock, so the registrations list cannot change while
        // the matching receivers are collected and queued.
        synchronized (broadcastManager.b) {
            String action = localBroadIntent.getAction();
            String type = localBroadIntent.resolveTypeIfNeeded(broadcastManager.a.getContentResolver());
            Uri data = localBroadIntent.getData();
            String scheme = localBroadIntent.getScheme();
            Set<String> categories = localBroadIntent.getCategories();
            boolean debug = (localBroadIntent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;
            if (debug) {
                Log.v("LocalBroadcastManager", "Resolving type " + type + " scheme " + scheme + " of intent " + localBroadIntent);
            }
            // Registrations are looked up by the intent's action only; if nothing is registered
            // for "ACTION_UPDATE", no broadcast is queued.
            ArrayList entries = (ArrayList) broadcastManager.c.get(localBroadIntent.getAction());
            if (entries != null) {
                if (debug) {
                    Log.v("LocalBroadcastManager", "Action list: " + entries);
                }
                ArrayList receivers = null;
                for (int index = 0; index < entries.size(); index++) {
                    l0.a_2 record = (l0.a_2) entries.get(index);
                    if (debug) {
                        Log.v("LocalBroadcastManager", "Matching against filter " + record.a);
                    }
                    // Records already marked with c are skipped, so a target that appears under
                    // several filters is added only once per broadcast.
                    if (record.c) {
                        if (debug) {
                            Log.v("LocalBroadcastManager", "  Filter's target already added");
                        }
                    } else {
                        int match = record.a.match(action, type, scheme, data, categories, "LocalBroadcastManager");
                        if (match >= 0) {
                            if (debug) {
                                Log.v("LocalBroadcastManager", "  Filter matched!  match=0x" + Integer.toHexString(match));
                            }
                            if (receivers == null) {
                                receivers = new ArrayList<>();
                            }
                            receivers.add(record);
                            record.c = true;
                        } else if (debug) {
                            String reason;
                            switch (match) {
                                case IntentFilter.NO_MATCH_CATEGORY:
                                    reason = "category";
                                    break;
                                case IntentFilter.NO_MATCH_ACTION:
                                    reason = "action";
                                    break;
                                case IntentFilter.NO_MATCH_DATA:
                                    reason = "data";
                                    break;
                                case IntentFilter.NO_MATCH_TYPE:
                                    reason = "type";
                                    break;
                                default:
                                    reason = "unknown reason";
                                    break;
                            }
                            Log.v("LocalBroadcastManager", "  Filter did not match: " + reason);
                        }
                    }
                }
                // The c marks are cleared once collection ends, so the next broadcast starts with
                // every record unmarked.
                if (receivers != null) {
                    for (int index = 0; index < receivers.size(); index++) {
                        ((l0.a_2) receivers.get(index)).c = false;
                    }
                    broadcastManager.d.add(new Pj(localBroadIntent, receivers));
                    // Message 1 is sent only if none is already pending, so several queued
                    // broadcasts share one delivery pass rather than each scheduling their own.
                    if (!broadcastManager.e.hasMessages(1)) {
                        broadcastManager.e.sendEmptyMessage(1);
                    }
                }
            }
        }
        ArrayList workerList = new ArrayList<>();
        // The same "mDataFetch" tag is first passed to N. The new ContactWorker request carrying
        // that tag is then built and handed to O in a one-item list.
        x_2.P(this).N("mDataFetch");
        A4.g_2 constraints = new A4.g_2(ContactWorker.class);
        ((LinkedHashSet<String>) constraints.x).add("mDataFetch");
        Object syncJob = constraints.j();
        workerList.add(syncJob);
        x_2.P(this).O(workerList);
    }

    /**
     * INVISIBLE rather than GONE keeps the progress bar's layout space when it is hidden, so
     * nearby views do not shift.
     */
    @j(threadMode = ThreadMode.MAIN)
    public void onCheckProgressEvent(CheckProgressEvent event) {
        viewBinding.progressBar.setVisibility(event.show ? View.VISIBLE : View.INVISIBLE);
    }

    @j(threadMode = ThreadMode.MAIN)
    public void onClearSearchEvent(ClearSearchEvent event) {
        viewBinding.searchInput.setText("");
        AppUtils.hideKeyboard(this);
    }

    /**
     * Counterpart of onChangeSourceEvent: hides the progress bar that method showed.
     */
    @j(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    public void onCompleteEvent(CompleteEvent event) {
        viewBinding.progressBar.setVisibility(View.INVISIBLE);
    }

    @j(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onContactCountEvent(ContactCountEvent event) {
    }

    /**
     * The main layout is set up only when the language screen has been shown and permissions are
     * granted. Every other case starts LanguageActivity or PermissionActivity and finishes this
     * one; the main branch returns early so it never reaches those lines.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent;
        // SHOW_LANGUAGE defaults to false, so a first launch always goes to LanguageActivity
        // before the permission check is reached.
        if (!((SharedPreferences) AppUtils.getPrefs(this).y).getBoolean("SHOW_LANGUAGE", false)) {
            CommonUtils.logEvent(this, "Splash");
            intent = new Intent(this, LanguageActivity.class);
        } else if (CommonUtils.hasPermissions(this)) {
            // Each child is looked up with findRequiredView, so a layout missing any of these ids
            // fails here with the id's resource name rather than later with a bare null.
            View rootView = getLayoutInflater().inflate(2131558436, null, false);
            ImageView contactsIcon = (ImageView) findRequiredView(rootView, 2131361913);
            TextView contactsLabel = (TextView) findRequiredView(rootView, 2131361914);
            ImageView favoriteIcon = (ImageView) findRequiredView(rootView, 2131361915);
            TextView favoriteLabel = (TextView) findRequiredView(rootView, 2131361916);
            ImageView keypadIcon = (ImageView) findRequiredView(rootView, 2131361917);
            TextView keypadLabel = (TextView) findRequiredView(rootView, 2131361918);
            ImageView historyIcon = (ImageView) findRequiredView(rootView, 2131361919);
            TextView historyLabel = (TextView) findRequiredView(rootView, 2131361920);
            ImageView settingsIcon = (ImageView) findRequiredView(rootView, 2131361921);
            TextView settingsLabel = (TextView) findRequiredView(rootView, 2131361922);
            LinearLayout historyTab = (LinearLayout) findRequiredView(rootView, 2131361967);
            LinearLayout keypadTab = (LinearLayout) findRequiredView(rootView, 2131361970);
            LinearLayout favoriteTab = (LinearLayout) findRequiredView(rootView, 2131361974);
            LinearLayout contactsTab = (LinearLayout) findRequiredView(rootView, 2131361977);
            LinearLayout settingsTab = (LinearLayout) findRequiredView(rootView, 2131361996);
            ConstraintLayout selectionBar = (ConstraintLayout) findRequiredView(rootView, 2131362043);
            RelativeLayout toolbar = (RelativeLayout) findRequiredView(rootView, 2131362044);
            ImageView shareIcon = (ImageView) findRequiredView(rootView, 2131362069);
            findRequiredView(rootView, 2131362076);
            LinearLayout root = (LinearLayout) rootView;
            EditText searchInput = (EditText) findRequiredView(rootView, 2131362152);
            ImageView blockIcon = (ImageView) findRequiredView(rootView, 2131362287);
            ImageView dialpadIcon = (ImageView) findRequiredView(rootView, 2131362292);
            ImageView closeIcon = (ImageView) findRequiredView(rootView, 2131362295);
            ImageView backIcon = (ImageView) findRequiredView(rootView, 2131362313);
            View adContainerView = findRequiredView(rootView, 2131362405);
            AdContainerBinding adContainer = AdContainerBinding.bind(adContainerView);
            ProgressBar progressBar = (ProgressBar) findRequiredView(rootView, 2131362547);
            CardView searchCard = (CardView) findRequiredView(rootView, 2131362619);
            TextView selectedCountText = (TextView) findRequiredView(rootView, 2131362830);
            CustomViewPager viewPager = (CustomViewPager) findRequiredView(rootView, 2131362850);
            viewBinding = new ActivityMainBinding(root, contactsIcon, contactsLabel, favoriteIcon, favoriteLabel,
                    keypadIcon, keypadLabel, historyIcon, historyLabel, settingsIcon, settingsLabel,
                    historyTab, keypadTab, favoriteTab, contactsTab, settingsTab, selectionBar, toolbar,
                    shareIcon, searchInput, blockIcon, dialpadIcon, closeIcon, backIcon, adContainer,
                    progressBar, searchCard, selectedCountText, viewPager);
            // viewBinding must be assigned before anything below, because the ad load, listeners,
            // pager setup and tab updates all read it.
            setContentView(root);
            AdManager.getInstance().loadAd(this, viewBinding.adContainer);
            // Paired with d_2.b().k(this) in onDestroy.
            d_2.b().i(this);
            checkContacts = getIntent().getBooleanExtra("checkContacts", false);
            checkAddCall = getIntent().getBooleanExtra("checkAddCall", false);
            // When placeCall is set, the number in the "reminderNumber" extra is dialed straight
            // away, before any tab is chosen.
            if (getIntent().getBooleanExtra("placeCall", false)) {
                CommonUtils.placeCall(MainActivity.this, getIntent().getStringExtra("reminderNumber"));
            }
            Intent intent2 = getIntent();
            String action = intent2.getAction();
            boolean openKeypad = false;
            // A VIEW or DIAL intent with a tel: URI stores the number for the keypad. For example,
            // "tel:5551234" is saved under "data" as "5551234"; commit writes it synchronously, so
            // the value is in place before the keypad page reads it.
            if (("android.intent.action.VIEW".equals(action) || "android.intent.action.DIAL".equals(action)) && intent2.getData() != null) {
                Uri uri = intent2.getData();
                if (uri.toString().startsWith("tel:")) {
                    resetSelectionState();
                    ((SharedPreferences) PrefManager.getInstance().y).edit()
                            .putString("data", uri.getSchemeSpecificPart())
                            .commit();
                    selectTab(3);
                    openKeypad = true;
                }
            } else if ("android.intent.action.DIAL".equals(action)) {
                selectTab(3);
                openKeypad = true;
            }
            viewBinding.dialpadIcon.setOnClickListener(new MainClickListener(this, 1));
            viewBinding.backIcon.setOnClickListener(new MainClickListener(this, 2));
            viewBinding.blockIcon.setOnClickListener(new MainClickListener(this, 3));
            viewBinding.closeIcon.setOnClickListener(new MainClickListener(this, 4));
            viewBinding.favoriteTab.setOnClickListener(new MainClickListener(this, 5));
            viewBinding.contactsTab.setOnClickListener(new MainClickListener(this, 6));
            viewBinding.historyTab.setOnClickListener(new MainClickListener(this, 7));
            viewBinding.keypadTab.setOnClickListener(new MainClickListener(this, 8));
            viewBinding.settingsTab.setOnClickListener(new MainClickListener(this, 9));
            viewBinding.searchInput.addTextChangedListener(new SearchTextWatcher(1, this));
            // Register the page change listener directly on the pager's listener list
            ViewPager pager = viewBinding.viewPager;
            MainPageChangeListener pageChangeListener = new MainPageChangeListener(this);
            // The listener list is created if absent and then appended to, so any listener already
            // on the pager is kept.
            if (pager.q0 == null) {
                pager.q0 = new ArrayList<>();
            }
            pager.q0.add(pageChangeListener);
            setupViewPager();
            // Preference value 2 starts on History, 1 on Contacts, and any other value also falls
            // back to History, each with the matching tab styling.
            if (PrefManager.getInstance().s() == 2) {
                Log.d("TAG_setupDrawer", "setupDrawer: load recent");
                viewBinding.viewPager.setCurrentItem(1);
                updateTabsForRecent();
            } else if (PrefManager.getInstance().s() == 1) {
                Log.d("TAG_setupDrawer", "setupDrawer: load contact");
                updateTabsForContacts();
                viewBinding.viewPager.setCurrentItem(2);
            } else {
                viewBinding.viewPager.setCurrentItem(1);
                updateTabsForRecent();
            }
            // selectTab(3) may already have run above, before setupViewPager gave the pager its
            // adapter; this repeat makes the keypad win over the default page set just before.
            if (openKeypad) {
                selectTab(3);
            }
            callReceiver = new CallReceiver();
            // The application context and C.e_2.h are used only when both the device and the app
            // target API 33 or higher; otherwise the activity registers the receiver itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                IntentFilter filter = new IntentFilter("android.intent.action.PHONE_STATE");
                callReceiverContext = this.getApplicationContext();
                C.e_2.h(callReceiverContext, callReceiver, filter);
            } else {
                IntentFilter filter = new IntentFilter("android.intent.action.PHONE_STATE");
                callReceiverContext = this;
                registerReceiver(callReceiver, filter);
            }
            // Lazily create the shared update component, then query it
            p3.e_2 updateComponent;
            // Locking on the class means the shared component is built only once, even if several
            // callers arrive together; the activity serves as the context when no application
            // context is available.
            synchronized (t3.b_2.class) {
                if (t3.b_2.a == null) {
                    Context appContext = getApplicationContext();
                    Context componentContext = appContext == null ? this : appContext;
                    t3.b_2.a = new p3.e_2(new B1_2(componentContext, 1));
                }
                updateComponent = t3.b_2.a;
            }
            // reviewManager is assigned only in this branch, and onResume calls reviewManager.a()
            // again with UpdateInfoListener mode 0 instead of 1.
            reviewManager = (e_2) ((u3.c_2) updateComponent.x).b_3();
            P2.n_2 task = reviewManager.a();
            task.d(i.a, new UpdateInfoListener(this, 1));
            // Request the in-app review flow; fails with error -1 when the Play Store service is unavailable
            Context reviewAppContext = getApplicationContext();
            Context reviewContext = reviewAppContext == null ? this : reviewAppContext;
            y3.g_2 reviewService = new y3.g_2(reviewContext);
            y3.d_2 reviewClient = new y3.d_2(reviewService);
            y3.g_2 service = (y3.g_2) reviewClient.w;
            A0.a_2 logger = y3.g_2.c;
            logger.g("requestInAppReview (%s)", new Object[]{service.b});
            z3.h_2 playStoreConnection = service.a;
            P2.n_2 reviewTask;
            if (playStoreConnection == null) {
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e("PlayCore", A0.a_2.i(logger.x,
                            "Play Store app is either not installed or not the official version", new Object[0]));
                }
                Integer errorCode = -1;
                HashMap errorMessages = A3.a_2.a;
                // The message includes the text from A3.a_2.a plus a reference anchor only when
                // that map has an entry for -1; otherwise it reads "Review Error(-1): " with
                // nothing after it.
                String message = String.format(Locale.getDefault(), "Review Error(%d): %s", errorCode,
                        !errorMessages.containsKey(errorCode) ? ""
                                : errorMessages.get(errorCode)
                                + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                                + A3.a_2.b.get(errorCode) + ")");
                Status status = new Status(-1, message, null, null);
                reviewTask = g6.b_2.m(new v2.j(status));
            } else {
                // When the connection exists, the request runnable is posted through it, and
                // reviewTask is the completion source's task, which completes once that request
                // reports back.
                P2.h_2 completionSource = new P2.h_2();
                y3.e_2 requestRunnable = new y3.e_2(service, completionSource, completionSource);
                playStoreConnection.a().post(new f_2(playStoreConnection, completionSource, completionSource, requestRunnable));
                reviewTask = completionSource.a;
            }
            // Both paths produce a task, so ReviewCompleteListener is attached the same way
            // whether the request failed early or was sent.
            reviewTask.b(new ReviewCompleteListener(13, this, reviewClient));
            viewBinding.shareIcon.setOnClickListener(new ShareClickListener(8, this));
            // The screen name is read from the "ActName1" preferences under "Name", with an empty
            // string when none was saved.
            CommonUtils.logScreen(this, getSharedPreferences("ActName1", 0).getString("Name", ""), "Home");
            // Coming from the splash screen, the keypad tab gets the press animation and click
            // feedback, any selection is cleared, and the keypad page opens.
            if (getIntent().getBooleanExtra("isFromSplash", false)) {
                moveAnimation(viewBinding.keypadTab);
                AppUtils.performClickFeedback(viewBinding.keypadTab);
                resetSelectionState();
                selectTab(3);
            }
            return;
        } else {
            CommonUtils.logEvent(this, "Splash");
            intent = new Intent(this, PermissionActivity.class);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        P2.n_2 task = reviewManager.a();
        task.d(i.a, new UpdateInfoListener(this, 0));
    }

    /**
     * Index 3 is the keypad in the order set by setupViewPager.
     */
    public final void selectTab(int index) {
        CustomViewPager vp = viewBinding.viewPager;
        // When y0 is false and the pager already shows the requested page, nothing changes.
        // Otherwise paging is re-enabled and the search text cleared before moving.
        if (!vp.y0) {
            if (vp.getCurrentItem() == index) {
                return;
            }
            viewBinding.viewPager.setPagingEnabled(true);
            viewBinding.searchInput.setText("");
            vp = viewBinding.viewPager;
        }
        vp.R = false;
        vp.u(index, 0, true, false);
    }

    /**
     * Plays a 150 ms shrink to 80% followed by a 150 ms grow back to full size, a 300 ms press
     * effect in total.
     */
    public void moveAnimation(View targetView) {
        AnimatorSet scaleDown = new AnimatorSet();
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(targetView, "scaleX", 1f, 0.8f);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(targetView, "scaleY", 1f, 0.8f);
        scaleDown.playTogether(scaleDownX, scaleDownY);
        scaleDown.setDuration(150);
        AnimatorSet scaleUp = new AnimatorSet();
        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(targetView, "scaleX", 0.8f, 1f);
        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(targetView, "scaleY", 0.8f, 1f);
        scaleUp.playTogether(scaleUpX, scaleUpY);
        scaleUp.setDuration(150);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(scaleDown, scaleUp);
        animatorSet.start();
    }

    /**
     * Restores the non-selection UI. Setting the count text to "0" is what onBackPressed reads as
     * "nothing selected", and listeners are told through a ResetSelectionEvent.
     */
    public final void resetSelectionState() {
        viewBinding.toolbar.setVisibility(View.VISIBLE);
        viewBinding.selectionBar.setVisibility(View.GONE);
        viewBinding.selectedCountText.setText("0");
        viewBinding.viewPager.setPagingEnabled(true);
        d_2.b().e(new ResetSelectionEvent());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so any other result for request 123 is only logged and no
        // retry is made.
        if (requestCode == 123 && resultCode != -1) {
            Log.d("Home", "Update flow failed! Result code: " + resultCode);
        }
    }

    @Override
    public final void onBackPressed() {
        // Launched with checkAddCall or checkContacts, back always closes the screen; otherwise a
        // non-zero count text (e.g. "2 ...") first clears the selection, and only a "0..." count
        // closes the screen.
        if (checkAddCall || checkContacts) {
            finish();
        } else if (!viewBinding.selectedCountText.getText().toString().startsWith("0")) {
            resetSelectionState();
        } else {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // callReceiver is set to null after unregistering so a second destroy pass does not
        // unregister it twice; it is never set when onCreate redirected, so that case skips this
        // block.
        super.onDestroy();
        d_2.b().k(this);
        if (callReceiver != null) {
            callReceiverContext.unregisterReceiver(callReceiver);
            callReceiver = null;
        }
    }

    /**
     * Favorite gets its own icon and highlight color while the other four tabs get the plain pair;
     * the toolbar and search card are hidden on this page.
     */
    public final void updateTabsForFavorite() {
        viewBinding.toolbar.setVisibility(View.GONE);
        viewBinding.searchCard.setVisibility(View.GONE);
        viewBinding.favoriteIcon.setImageResource(2131230946);
        viewBinding.favoriteLabel.setTextColor(getColor(2131099709));
        viewBinding.historyIcon.setImageResource(2131230951);
        viewBinding.historyLabel.setTextColor(getColor(2131099786));
        viewBinding.contactsIcon.setImageResource(2131230945);
        viewBinding.contactsLabel.setTextColor(getColor(2131099786));
        viewBinding.keypadIcon.setImageResource(2131230949);
        viewBinding.keypadLabel.setTextColor(getColor(2131099786));
        viewBinding.settingsIcon.setImageResource(2131230953);
        viewBinding.settingsLabel.setTextColor(getColor(2131099786));
    }

    /**
     * History is highlighted and the rest use the plain styling; the toolbar and search card are
     * hidden, as on Favorite.
     */
    public final void updateTabsForRecent() {
        viewBinding.toolbar.setVisibility(View.GONE);
        viewBinding.searchCard.setVisibility(View.GONE);
        viewBinding.favoriteIcon.setImageResource(2131230947);
        viewBinding.favoriteLabel.setTextColor(getColor(2131099786));
        viewBinding.historyIcon.setImageResource(2131230950);
        viewBinding.historyLabel.setTextColor(getColor(2131099709));
        viewBinding.contactsIcon.setImageResource(2131230945);
        viewBinding.contactsLabel.setTextColor(getColor(2131099786));
        viewBinding.keypadIcon.setImageResource(2131230949);
        viewBinding.keypadLabel.setTextColor(getColor(2131099786));
        viewBinding.settingsIcon.setImageResource(2131230953);
        viewBinding.settingsLabel.setTextColor(getColor(2131099786));
    }

    /**
     * Contacts is highlighted; this is the only tab styling here that shows the toolbar and search
     * card, which the search input needs.
     */
    public final void updateTabsForContacts() {
        viewBinding.toolbar.setVisibility(View.VISIBLE);
        viewBinding.searchCard.setVisibility(View.VISIBLE);
        viewBinding.favoriteIcon.setImageResource(2131230947);
        viewBinding.favoriteLabel.setTextColor(getColor(2131099786));
        viewBinding.historyIcon.setImageResource(2131230951);
        viewBinding.historyLabel.setTextColor(getColor(2131099786));
        viewBinding.contactsIcon.setImageResource(2131230944);
        viewBinding.contactsLabel.setTextColor(getColor(2131099709));
        viewBinding.keypadIcon.setImageResource(2131230949);
        viewBinding.keypadLabel.setTextColor(getColor(2131099786));
        viewBinding.settingsIcon.setImageResource(2131230953);
        viewBinding.settingsLabel.setTextColor(getColor(2131099786));
    }

    // Looks up a child of the inflated layout and fails when it is missing
    private static View findRequiredView(View rootView, int id) {
        View view = u1.h(rootView, id);
        if (view == null) {
            // The message adds the id's resource name, which is easier to track down than the raw
            // integer id.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
