/*
 * Runs one of many small deferred actions on a single target object, so that one Runnable class
 * can be posted to handlers or executors for many jobs. The integer taskId picked at construction
 * chooses the branch in run(). That branch casts target to the type it expects, so a target of the
 * wrong type fails with ClassCastException only when run() executes. Most branches hand off to a
 * static helper. The larger inline ones recreate an activity, show a review dialog, turn
 * navigation labels into marquees and show the soft keyboard.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.support;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util.Strings;
import androidx.fragment.app.FragmentTransition;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.backstack.TransitionOp;
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.support2.RefreshTask;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.scheduling.ScheduledTask;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks.ClearTask;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks.FlushTask;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks.ReleaseTask;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.sync.SyncTask;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks.DrawTask;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.drm.ProvisioningSession;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.drm.SessionReleaser;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dialogs.ReviewDialog;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial.SpeedDialViewHolder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.scroll.ScrollHelper;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.navigation.NavigationBarItemView;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.observers.ObserverTask;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.toggle.ToggleTarget;
import kotlin.collections.CollectionsKt;
import java.util.zip.ZipInputStream;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity;
import kotlinx.coroutines.Job;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DispatchRunnable implements Runnable {
    
    // Selects which action run() performs on the target.
    public final int taskId;
    /**
     * It has no fixed type. Each branch of run() casts it, and several branches reject null: the
     * Ref check throws, and the casts followed by calls throw NullPointerException.
     */
    public final Object target;
    
    /**
     * The activity argument is ignored, and taskId is fixed at 21, the bottom-navigation marquee
     * branch.
     */
    public DispatchRunnable(BottomNavigationView bottomNavigationView, final MainActivity mainActivity) {
        this.taskId = 21;
        this.target = bottomNavigationView;
    }

    public DispatchRunnable(final Object target, final int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        final Object o = this.target;
        switch (this.taskId) {
            // Any taskId not matched below, such as a negative one or one above 28, ends here. The
            // target is treated as a ToggleTarget and is sent true.
            default: {
                ((ToggleTarget)o).dispatchResult(true);
                break;
            }
            case 0: {
                final Activity activity = (Activity)o;
                // A finishing activity is left alone. If ActivityRecreator.tryRecreate returns
                // true, it has handled recreation, so the plain recreate() call is skipped.
                if (activity.isFinishing() || ActivityRecreator.tryRecreate(activity)) {
                    break;
                }
                activity.recreate();
                break;
            }
            case 1: {
                ScheduledTask.execute((ScheduledTask)o);
                break;
            }
            case 2: {
                ((RefreshTask)o).refresh();
                break;
            }
            case 3: {
                // The target must be a non-null Ref.ObjectRef, or the check throws. The lambda it
                // holds may be null, and then nothing runs.
                final Ref.ObjectRef adHost = (Ref.ObjectRef)o;
                Intrinsics.checkNotNullParameter(adHost, "$seekCancelLambda");
                final Function0 callback = (Function0)adHost.element;
                if (callback != null) {
                    callback.invoke();
                    break;
                }
                break;
            }
            case 4: {
                // 4 is View.INVISIBLE, so every view in the list is hidden.
                FragmentTransition.setViewVisibility((ArrayList)o, 4);
                break;
            }
            case 5: {
                // library copy (fragment internals): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 5");
                /*
                final androidx.fragment.app.cWbN6pumKk controller = (androidx.fragment.app.cWbN6pumKk)o;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // The verbose line is logged only when OooO.OoooOOo(2) returns true. Completion of
                // the operations happens either way.
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed");
                }
                // Each operation is completed with the same controller passed in.
                final Iterator iterator = controller.OooO0o().iterator();
                while (iterator.hasNext()) {
                    ((TransitionOp)iterator.next()).getOperation().complete(controller);
                }
                break;
                */
            }
            case 6: {
                // Reads the FragmentManager's back stack listener list by field name. An empty
                // list does nothing. Any element makes Strings.unexpectedElement build the
                // exception that is thrown.
                final Iterator iterator = ((java.util.List) LibraryAccess.field(o, androidx.fragment.app.FragmentManager.class, "mBackStackChangeListeners")).iterator();
                if (iterator.hasNext()) {
                    throw Strings.unexpectedElement(iterator);
                }
                break;
            }
            case 7: {
                FlushTask.flush((FlushTask)o);
                break;
            }
            case 8: {
                ClearTask.clear((ClearTask)o);
                break;
            }
            case 9: {
                ReleaseTask.release((ReleaseTask)o);
                break;
            }
            case 10: {
                SyncTask.sync((SyncTask)o);
                break;
            }
            case 11: {
                DrawTask.draw((DrawTask)o);
                break;
            }
            case 12: {
                SessionReleaser.unregister((SessionReleaser)o);
                break;
            }
            case 13: {
                ((ProvisioningSession)o).finishProvisioning(null);
                break;
            }
            case 14: {
                final Job coroutineJob = (Job)o;
                // A null job is allowed and skipped. cancel(null) cancels without giving a cause.
                if (coroutineJob != null) {
                    coroutineJob.cancel(null);
                    break;
                }
                break;
            }
            case 15: {
                // Branches 15 to 17 close the reader or stream named in their cast through
                // Lottie's quiet close.
                com.airbnb.lottie.utils.Utils.closeQuietly((JsonReader)o);
                break;
            }
            case 16: {
                com.airbnb.lottie.utils.Utils.closeQuietly((ZipInputStream)o);
                break;
            }
            case 17: {
                com.airbnb.lottie.utils.Utils.closeQuietly((InputStream)o);
                break;
            }
            case 18: {
                LottieTaskAccess.notifyListeners((LottieTask)o);
                break;
            }
            case 19: {
                AddContactActivity.focusFirstPhoneField((AddContactActivity)o);
                break;
            }
            case 20: {
                final MainActivity mainActivity = (MainActivity)o;
                try {
                    final int initialRating = ReviewDialog.initialRating;
                    // The dialog is built with this app's package name. Any exception during build
                    // or show is printed and swallowed, so the activity keeps running.
                    final String packageName = mainActivity.getPackageName();
                    Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                    new ReviewDialog(mainActivity, packageName).show();
                }
                catch (final Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 21: {
                // Makes the bottom navigation labels scroll as a marquee instead of being cut off.
                final BottomNavigationView bottomNavigationView = (BottomNavigationView)o;
                // Failures in the view walk are caught below. They lead to the per-menu-item
                // fallback and are not thrown out of run().
                try {
                    final View child = bottomNavigationView.getChildAt(0);
                    ViewGroup viewGroup;
                    // If the first child is not a BottomNavigationMenuView, viewGroup is null and
                    // no item is changed.
                    if (child instanceof BottomNavigationMenuView) {
                        viewGroup = (BottomNavigationMenuView)child;
                    }
                    else {
                        viewGroup = null;
                    }
                    if (viewGroup != null) {
                        for (int childCount = viewGroup.getChildCount(), i = 0; i < childCount; ++i) {
                            final View itemChild = viewGroup.getChildAt(i);
                            NavigationBarItemView navItemView;
                            if (itemChild instanceof NavigationBarItemView) {
                                navItemView = (NavigationBarItemView)itemChild;
                            }
                            else {
                                navItemView = null;
                            }
                            if (navItemView != null) {
                                try {
                                    // The private smallLabel and largeLabel fields are read by
                                    // reflection. If either field is missing or cannot be read,
                                    // the catch below applies MainActivity.enableMarquee to this
                                    // item alone.
                                    final Field declaredField = NavigationBarItemView.class.getDeclaredField("smallLabel");
                                    declaredField.setAccessible(true);
                                    final Object smallLabelValue = declaredField.get(navItemView);
                                    TextView textView;
                                    if (smallLabelValue instanceof TextView) {
                                        textView = (TextView)smallLabelValue;
                                    }
                                    else {
                                        textView = null;
                                    }
                                    final Field declaredField2 = NavigationBarItemView.class.getDeclaredField("largeLabel");
                                    declaredField2.setAccessible(true);
                                    final Object largeLabelValue = declaredField2.get(navItemView);
                                    TextView textView2;
                                    if (largeLabelValue instanceof TextView) {
                                        textView2 = (TextView)largeLabelValue;
                                    }
                                    else {
                                        textView2 = null;
                                    }
                                    // Either label may be null when its field does not hold a
                                    // TextView, and the loop skips null entries.
                                    final Iterator<TextView> labels = ((List<TextView>)CollectionsKt.listOf(new TextView[] { textView, textView2 })).iterator();
                                    while (labels.hasNext()) {
                                        final TextView label = labels.next();
                                        if (label != null) {
                                            label.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                                            // A repeat limit of -1 makes the marquee scroll
                                            // without end.
                                            label.setMarqueeRepeatLimit(-1);
                                            label.setSingleLine(true);
                                            // A TextView runs its marquee only while it is
                                            // selected or focused, so the label is selected and
                                            // made focusable here.
                                            label.setSelected(true);
                                            label.setFocusable(true);
                                            label.setFocusableInTouchMode(true);
                                            label.setHorizontallyScrolling(true);
                                            label.setHorizontalFadingEdgeEnabled(true);
                                            label.setFadingEdgeLength(20);
                                        }
                                    }
                                }
                                catch (final Exception e) {
                                    e.printStackTrace();
                                    MainActivity.enableMarquee(navItemView);
                                }
                            }
                        }
                    }
                }
                catch (final Exception e) {
                    e.printStackTrace();
                    // As a fallback, each menu item's view is looked up by its item id and
                    // enableMarquee is applied to it.
                    for (int size = bottomNavigationView.getMenu().size(), j = 0; j < size; ++j) {
                        MainActivity.enableMarquee(bottomNavigationView.findViewById(bottomNavigationView.getMenu().getItem(j).getItemId()));
                    }
                }
                break;
            }
            case 22: {
                // no caller builds this kind: SearchActivity shows its keyboard itself
                throw new IllegalStateException("kind 22");
                /*
                SearchActivity.showKeyboard((SearchActivity)o);
                break;
                */
            }
            case 23: {
                SpeedDialViewHolder.resetBackground((SpeedDialViewHolder)o);
                break;
            }
            case 24: {
                ScrollHelper.applyTargetText((ScrollHelper)o);
                break;
            }
            case 25: {
                // library copy (Material internals): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 25");
                /*
                MaterialButton.HISPj7KHQ7((MaterialButton)o);
                break;
                */
            }
            case 26: {
                // Calls a method named refreshKeylineState on the target through LibraryAccess.
                // The name is resolved at run time.
                LibraryAccess.call(o, "refreshKeylineState");
                break;
            }
            case 27: {
                final View view = (View)o;
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT, so the keyboard is asked for as an
                // implicit request on the target view.
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                break;
            }
            case 28: {
                ObserverTask.dispatch((ObserverTask)o);
                break;
            }
        }
    }
}
