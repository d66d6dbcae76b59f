/*
 * Packs several no-argument callbacks for NewCallActivity into one Kotlin Function0
 * implementation, and an integer given at construction picks what invoke() does. Each action mode
 * works on the activity's current binding to hide its incoming-call holder, then calls either the
 * static CallManager.accept() or the activity's endCallFlow(), and returns Kotlin's Unit. Mode 6
 * works as a factory instead: it inflates R.layout.activity_new_call and probes every required
 * child in a fixed order. It then returns a populated CallScreenBinding, or throws a
 * NullPointerException that names the first absent ID. The two final fields are the only state and
 * nothing is cached, so each mode-6 call inflates a new view tree.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.AnswerSlideBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.CallAcceptBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.CallActionsBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.CallScreenBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.IncomingCallBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ScrollContentBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.SlideButtonBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate.CallManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.util.UiUtilsKt;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBindings;

/**
 * Implements the raw Function0 type, so the compiler sees invoke() as returning Object. It does
 * not check that a mode's result matches what a caller casts it to. A Kotlin caller that treats an
 * instance as a zero-argument function gets whichever value the chosen mode returns: Unit for the
 * action modes and a CallScreenBinding for mode 6. Both fields are final, so an instance cannot
 * change mode or activity once it is built.
 */
public final class NewCallBinder implements Function0 {
    /**
     * Read only by the switch in invoke(), so a given instance does the same thing on every
     * invocation. Values 0 through 11 have explicit cases. The constructor accepts any int,
     * including negative ones, without validation, and it leaves the choice of branch entirely to
     * invoke().
     */
    public final int mode;
    /**
     * The activity that every mode works through: its getBinding() supplies the holder to hide,
     * endCallFlow() ends the flow, and getLayoutInflater() inflates the layout for mode 6. The
     * reference is strong, so an instance kept after the activity is finished also keeps the
     * activity reachable. A null is not rejected here; it surfaces as a NullPointerException the
     * first time invoke() dereferences it, and every mode does dereference it.
     */
    public final NewCallActivity activity;

    /**
     * The activity parameter comes first and the mode second, the reverse of the field declaration
     * order. A call site must follow this parameter list, not the field order. Nothing is computed
     * or checked here, so an instance can be built long before it is invoked, and all work is
     * deferred to invoke().
     */
    public NewCallBinder(NewCallActivity newCallActivity, int i) {
        this.mode = i;
        this.activity = newCallActivity;
    }

    /**
     * Every branch of the switch either returns or throws, so control never reaches the end of the
     * method. The Object result is Unit.INSTANCE for the action modes and a newly built
     * CallScreenBinding for mode 6. Casting a mode-0 result to CallScreenBinding throws
     * ClassCastException, so a caller that uses the result must pair its cast with the mode it
     * constructed.
     */
    @Override
    public final Object invoke() {
        // Kotlin's singleton Unit, fetched once and returned by every action branch. Returning it
        // instead of null gives Kotlin code that expects a Unit-returning function the value it
        // expects, and it keeps the Object result non-null in every branch except mode 6, which
        // returns its own non-null binding.
        Unit unit = Unit.INSTANCE;
        // A local copy of the final field, read once. Every case then uses this one reference, so
        // all steps of a single invocation work on the same activity object.
        NewCallActivity newCallActivity = this.activity;
        // Modes 0, 2, 4, 7, 8 and 11 hide the incoming-call holder and call the static CallManager.accept(), which answers the ringing call.
        // Modes 1, 3, 5, 9, 10, and every value without a case, hide it and call endCallFlow() on
        // the activity. Mode 6 alone builds a CallScreenBinding. A number outside 0 to 11,
        // including a negative one, therefore takes the endCallFlow() path rather than failing.
        switch (mode) {
            // The same two statements appear in modes 2, 4, 7, 8 and 11, written out separately in
            // each case. Any change to this accept path, such as a step added between hiding and
            // accepting, must be repeated in all six bodies, or modes that now behave the same
            // will start to differ.
            case 0:
                int i = NewCallActivity.defaultCallCode;
                // The button is hidden before the call state changes, so it stays hidden even if
                // CallManager.accept() throws. A null binding from getBinding() throws here, and then
                // CallManager.accept() never runs.
                UiUtilsKt.hide(newCallActivity.getBinding().incomingCallHolder);
                // CallManager.accept() is static and receives nothing from this instance. Only the
                // hide above uses the activity.
                CallManager.accept();
                // Reached only after the hide and CallManager.accept() have both returned
                // normally. An exception from either step goes to the caller of invoke() without a
                // Unit being returned, and nothing here catches or logs it.
                return unit;
            // Same body as modes 3, 5, 9, 10 and the default branch. A change to this endCallFlow
            // path must be copied into all six places to keep those modes equivalent.
            case 1:
                int i2 = NewCallActivity.defaultCallCode;
                // getBinding() is called when the callback runs, not captured in the constructor,
                // so the instance acts on whatever binding the activity holds at that moment. The
                // hide comes first, so the holder is already hidden while endCallFlow() runs.
                UiUtilsKt.hide(newCallActivity.getBinding().incomingCallHolder);
                // endCallFlow() receives nothing from this object; everything it uses comes from
                // the activity itself. If it throws, the hide above has already taken effect and
                // is not undone, and the exception reaches the caller of invoke().
                newCallActivity.endCallFlow();
                // The endCallFlow modes return the same Unit instance as the accept modes, so a
                // caller cannot tell the two groups apart by result.
                return unit;
            // Behaves exactly like mode 0: the holder is hidden, then CallManager.accept() runs.
            // Only the number differs, so instances built with 0 and with 2 have the same effect.
            case 2:
                int i3 = NewCallActivity.defaultCallCode;
                UiUtilsKt.hide(newCallActivity.getBinding().incomingCallHolder);
                CallManager.accept();
                return unit;
            // Behaves exactly like mode 1: the holder is hidden, then endCallFlow() runs on the
            // activity.
            case 3:
                int i4 = NewCallActivity.defaultCallCode;
                UiUtilsKt.hide(newCallActivity.getBinding().incomingCallHolder);
                newCallActivity.endCallFlow();
                return unit;
            // Another accept body, identical to modes 0 and 2, including the order of hide before
            // accept.
            case 4:
                int i5 = NewCallActivity.defaultCallCode;
                UiUtilsKt.hide(newCallActivity.getBinding().incomingCallHolder);
                CallManager.accept();
                return unit;
            // Another endCallFlow body, identical to modes 1 and 3.
            case 5:
                int i6 = NewCallActivity.defaultCallCode;
                UiUtilsKt.hide(newCallActivity.getBinding().incomingCallHolder);
                newCallActivity.endCallFlow();
                return unit;
            case 6:
                // Inflates the call screen and binds its views, failing on the first missing one.
                int i7 = NewCallActivity.defaultCallCode;
                // Inflated with a null parent and attachToRoot false, so the new tree is detached.
                // It has no parent, gets no layout parameters from a container and is not shown
                // until the caller installs the returned binding's root. Each mode-6 call inflates
                // a fresh tree, so two calls give two unrelated bindings whose views share no
                // instances.
                View inflate = newCallActivity.getLayoutInflater().inflate(R.layout.activity_new_call, null, false);
                // Cast before any child lookup, so a layout whose top element is not a
                // ConstraintLayout fails here with ClassCastException, not with the missing-view
                // NullPointerException. The same object is later passed as the root, the first
                // CallScreenBinding argument.
                ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                // i8 holds the ID of the top-level view about to be probed. Each step reassigns it
                // just before the lookup, so a null result leaves i8 on the missing view when
                // control drops out of the nested ifs to a throw. Example: if cl_user_profile is
                // found but colBottom is not, i8 is colBottom when the throw runs, and the message
                // names colBottom.
                int i8 = R.id.cl_user_profile;
                // A presence-only check: the view is not kept and has no slot in
                // CallScreenBinding, yet the layout must still contain it. Removing
                // cl_user_profile from the XML makes mode 6 throw even though this method never
                // uses the view.
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_user_profile)) != null) {
                    i8 = R.id.colBottom;
                    // colBottom is also required but not kept; its only effect is to make mode 6
                    // fail when it is absent.
                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.colBottom)) != null) {
                        i8 = R.id.colMessage;
                        // The first view kept: colMessage becomes the second CallScreenBinding
                        // argument, right after the root.
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.colMessage);
                        if (constraintLayout != null) {
                            i8 = R.id.guidelineFunction;
                            // Required but not kept. The cast means the element with this ID must
                            // be a Guideline or a subclass; any other widget class throws
                            // ClassCastException instead of being reported as missing.
                            if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guidelineFunction)) != null) {
                                i8 = R.id.ic_add;
                                // ic_add, ic_merge and ic_swap are only checked for presence as
                                // ImageViews. ic_keypad, looked up between them, is the one that
                                // is kept.
                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ic_add)) != null) {
                                    i8 = R.id.ic_keypad;
                                    // Kept as the third CallScreenBinding argument.
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ic_keypad);
                                    if (imageView != null) {
                                        i8 = R.id.ic_merge;
                                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ic_merge)) != null) {
                                            i8 = R.id.ic_swap;
                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ic_swap)) != null) {
                                                i8 = R.id.iconArrow;
                                                // iconArrow is kept as the fourth argument.
                                                // imageMessage, looked up next, is presence-only.
                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iconArrow);
                                                if (imageView2 != null) {
                                                    i8 = R.id.imageMessage;
                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageMessage)) != null) {
                                                        i8 = R.id.includedManageCalls;
                                                        // Fetched as a plain View because it is the root of
                                                        // an included subtree. Its children are then
                                                        // searched inside this subtree, not in inflate, so
                                                        // an ID that also appears elsewhere in the layout
                                                        // resolves to the copy under this include.
                                                        View manageCallsView = ViewBindings.findChildViewById(inflate, R.id.includedManageCalls);
                                                        if (manageCallsView != null) {
                                                            // A second tracker, i9, does for the include's
                                                            // children what i8 does for the outer tree. Keeping
                                                            // it separate leaves i8 on includedManageCalls and
                                                            // lets the inner failure path build its message from
                                                            // the inner ID alone.
                                                            int i9 = R.id.icon_manage_calls;
                                                            // Presence-only, like the title check that closes
                                                            // this group.
                                                            if (((ImageView) ViewBindings.findChildViewById(manageCallsView, R.id.icon_manage_calls)) != null) {
                                                                i9 = R.id.iv_close;
                                                                // iv_close is kept and becomes the second
                                                                // ScrollContentBinding argument.
                                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(manageCallsView, R.id.iv_close);
                                                                if (imageView3 != null) {
                                                                    i9 = R.id.layout_manage_calls;
                                                                    // layout_manage_calls is a LinearLayout kept as the
                                                                    // third ScrollContentBinding argument.
                                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(manageCallsView, R.id.layout_manage_calls);
                                                                    if (linearLayout != null) {
                                                                        // The include's own root is cast to LinearLayout
                                                                        // only after layout_manage_calls has been found. If
                                                                        // that inner view is missing, its ID is reported
                                                                        // before the root's type is ever checked. A root of
                                                                        // the wrong type therefore shows up as a
                                                                        // ClassCastException only once the earlier lookups
                                                                        // pass.
                                                                        LinearLayout linearLayout2 = (LinearLayout) manageCallsView;
                                                                        i9 = R.id.rlManage;
                                                                        // rlManage is kept as a RelativeLayout. A view of
                                                                        // another class with this ID throws
                                                                        // ClassCastException here rather than being reported
                                                                        // as missing.
                                                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(manageCallsView, R.id.rlManage);
                                                                        if (relativeLayout != null) {
                                                                            i9 = R.id.scrollView;
                                                                            // The ScrollView is the last child of the include
                                                                            // that is kept, and the last ScrollContentBinding
                                                                            // argument.
                                                                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(manageCallsView, R.id.scrollView);
                                                                            if (scrollView != null) {
                                                                                i9 = R.id.tv_manage_calls_title;
                                                                                // The title must exist but is not kept. Only after
                                                                                // this final inner check passes is the nested
                                                                                // binding built.
                                                                                if (((TextView) ViewBindings.findChildViewById(manageCallsView, R.id.tv_manage_calls_title)) != null) {
                                                                                    // linearLayout2, the include root, appears twice:
                                                                                    // once as the binding's root and once as a named
                                                                                    // field, so both refer to one view. The root and
                                                                                    // layout_manage_calls are both LinearLayouts, so
                                                                                    // swapping their positions would still compile and
                                                                                    // silently bind the wrong views. The argument order
                                                                                    // must follow ScrollContentBinding's constructor.
                                                                                    ScrollContentBinding scrollContentBinding = new ScrollContentBinding(linearLayout2, imageView3, linearLayout, linearLayout2, relativeLayout, scrollView);
                                                                                    // Back on the outer tree. From here on every failure
                                                                                    // reports i8 through inflate's resources, including
                                                                                    // failures among the theme includes.
                                                                                    i8 = R.id.includedTheme1;
                                                                                    View theme1View = ViewBindings.findChildViewById(inflate, R.id.includedTheme1);
                                                                                    if (theme1View != null) {
                                                                                        // Only the include root is checked here. Whatever
                                                                                        // IncomingCallBinding.bind() needs inside it is
                                                                                        // decided by that method, and an exception from it
                                                                                        // reaches the caller of invoke() directly, without
                                                                                        // passing through i8 or the missing-view message.
                                                                                        IncomingCallBinding bind = IncomingCallBinding.bind(theme1View);
                                                                                        i8 = R.id.includedTheme2;
                                                                                        View theme2View = ViewBindings.findChildViewById(inflate, R.id.includedTheme2);
                                                                                        if (theme2View != null) {
                                                                                            // Same pattern for the second include: the root's
                                                                                            // presence is checked here, and the inner checks are
                                                                                            // left to AnswerSlideBinding.bind().
                                                                                            AnswerSlideBinding bind2 = AnswerSlideBinding.bind(theme2View);
                                                                                            i8 = R.id.includedTheme3;
                                                                                            View theme3View = ViewBindings.findChildViewById(inflate, R.id.includedTheme3);
                                                                                            if (theme3View != null) {
                                                                                                // Third include, bound through
                                                                                                // CallActionsBinding.bind(). This is the last
                                                                                                // include whose ID is written to i8 before its
                                                                                                // lookup.
                                                                                                CallActionsBinding bind3 = CallActionsBinding.bind(theme3View);
                                                                                                // Unlike every other step, i8 is not set before this
                                                                                                // lookup, so it still holds includedTheme3. The
                                                                                                // matching else branch sets it to includedTheme4
                                                                                                // before the shared throw, so the message still
                                                                                                // names the right view. A new lookup added between
                                                                                                // here and that else without its own i8 assignment
                                                                                                // would report the wrong ID.
                                                                                                View theme4View = ViewBindings.findChildViewById(inflate, R.id.includedTheme4);
                                                                                                if (theme4View != null) {
                                                                                                    // Fourth include, bound through
                                                                                                    // CallAcceptBinding.bind().
                                                                                                    CallAcceptBinding bind4 = CallAcceptBinding.bind(theme4View);
                                                                                                    // Same arrangement as includedTheme4: i8 is left on
                                                                                                    // includedTheme3 here and corrected by this lookup's
                                                                                                    // own else branch when the view is missing.
                                                                                                    View theme5View = ViewBindings.findChildViewById(inflate, R.id.includedTheme5);
                                                                                                    if (theme5View != null) {
                                                                                                        // Fifth and last include, bound through
                                                                                                        // SlideButtonBinding.bind(). The five include
                                                                                                        // bindings go into CallScreenBinding together, in
                                                                                                        // order one to five, right after the nested
                                                                                                        // manage-calls binding.
                                                                                                        SlideButtonBinding bind5 = SlideButtonBinding.bind(theme5View);
                                                                                                        // incoming_call_holder is a top-level
                                                                                                        // ConstraintLayout. It is kept as the argument that
                                                                                                        // directly follows the five include bindings.
                                                                                                        i8 = R.id.incoming_call_holder;
                                                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.incoming_call_holder);
                                                                                                        if (constraintLayout2 != null) {
                                                                                                            i8 = R.id.ivBackground;
                                                                                                            // ivBackground, ivHold, ivMute, ivPhoneAccount and
                                                                                                            // ivSpeaker are all kept and passed one after
                                                                                                            // another in this order. Five consecutive ImageView
                                                                                                            // arguments mean a reordering would compile and bind
                                                                                                            // the wrong icons.
                                                                                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBackground);
                                                                                                            if (imageView4 != null) {
                                                                                                                i8 = R.id.ivHold;
                                                                                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivHold);
                                                                                                                if (imageView5 != null) {
                                                                                                                    i8 = R.id.ivMute;
                                                                                                                    // ivMute is the third of the five consecutive
                                                                                                                    // ImageViews. Its place in the constructor call must
                                                                                                                    // match its place in this lookup sequence.
                                                                                                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivMute);
                                                                                                                    if (imageView6 != null) {
                                                                                                                        i8 = R.id.ivPhoneAccount;
                                                                                                                        // ivPhoneAccount is kept between ivMute and
                                                                                                                        // ivSpeaker, in the same order here and in the
                                                                                                                        // argument list.
                                                                                                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivPhoneAccount);
                                                                                                                        if (imageView7 != null) {
                                                                                                                            i8 = R.id.ivSpeaker;
                                                                                                                            ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSpeaker);
                                                                                                                            if (imageView8 != null) {
                                                                                                                                i8 = R.id.ivUserPicture;
                                                                                                                                // Unlike the neighbouring iv IDs, ivUserPicture is
                                                                                                                                // only required, not kept.
                                                                                                                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivUserPicture)) != null) {
                                                                                                                                    i8 = R.id.layoutAddCall;
                                                                                                                                    // layoutAddCall is kept as a ConstraintLayout and
                                                                                                                                    // passed just before layoutDecline. It is the first
                                                                                                                                    // of the layout-prefixed IDs in this method.
                                                                                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutAddCall);
                                                                                                                                    if (constraintLayout3 != null) {
                                                                                                                                        i8 = R.id.layoutDecline;
                                                                                                                                        // layoutDecline is cast to ImageView despite its
                                                                                                                                        // layout prefix, so its XML element must be an
                                                                                                                                        // ImageView or a subclass. Declaring it as a
                                                                                                                                        // ConstraintLayout in the layout would throw
                                                                                                                                        // ClassCastException here.
                                                                                                                                        ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.layoutDecline);
                                                                                                                                        if (imageView9 != null) {
                                                                                                                                            i8 = R.id.layoutEight;
                                                                                                                                            // The cells from here run in alphabetical order of
                                                                                                                                            // their ID names: Eight, Five, Four, Hold, Incoming,
                                                                                                                                            // Keypad, Merge, Mute, Nine, NumberHash, One,
                                                                                                                                            // OutGoing, Seven, Six, Speaker, Star, Swap, Three,
                                                                                                                                            // TopView, Two, Zero. That order decides which ID is
                                                                                                                                            // reported when several are missing. If both
                                                                                                                                            // layoutFive and layoutTwo are absent, the message
                                                                                                                                            // names layoutFive.
                                                                                                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutEight);
                                                                                                                                            if (constraintLayout4 != null) {
                                                                                                                                                i8 = R.id.layoutFive;
                                                                                                                                                ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutFive);
                                                                                                                                                if (constraintLayout5 != null) {
                                                                                                                                                    i8 = R.id.layoutFour;
                                                                                                                                                    // layoutFour sorts before layoutHold, so it is
                                                                                                                                                    // probed, and passed, ahead of the hold control even
                                                                                                                                                    // though it is a keypad digit.
                                                                                                                                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutFour);
                                                                                                                                                    if (constraintLayout6 != null) {
                                                                                                                                                        i8 = R.id.layoutHold;
                                                                                                                                                        // layoutHold is kept as a ConstraintLayout. It is
                                                                                                                                                        // probed among the digit cells only because of where
                                                                                                                                                        // its name sorts.
                                                                                                                                                        ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutHold);
                                                                                                                                                        if (constraintLayout7 != null) {
                                                                                                                                                            i8 = R.id.layoutIncoming;
                                                                                                                                                            // layoutIncoming is required but not kept. It is the
                                                                                                                                                            // only layout-prefixed ID in this method that the
                                                                                                                                                            // binding drops.
                                                                                                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutIncoming)) != null) {
                                                                                                                                                                i8 = R.id.layoutKeypad;
                                                                                                                                                                // Kept, and passed directly after layoutHold in the
                                                                                                                                                                // constructor, since layoutIncoming between them has
                                                                                                                                                                // no argument slot.
                                                                                                                                                                ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutKeypad);
                                                                                                                                                                if (constraintLayout8 != null) {
                                                                                                                                                                    i8 = R.id.layoutMerge;
                                                                                                                                                                    ConstraintLayout constraintLayout9 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutMerge);
                                                                                                                                                                    if (constraintLayout9 != null) {
                                                                                                                                                                        i8 = R.id.layoutMute;
                                                                                                                                                                        ConstraintLayout constraintLayout10 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutMute);
                                                                                                                                                                        if (constraintLayout10 != null) {
                                                                                                                                                                            i8 = R.id.layoutNine;
                                                                                                                                                                            ConstraintLayout constraintLayout11 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutNine);
                                                                                                                                                                            if (constraintLayout11 != null) {
                                                                                                                                                                                i8 = R.id.layoutNumberHash;
                                                                                                                                                                                // layoutNumberHash sorts between layoutNine and
                                                                                                                                                                                // layoutOne, so the hash cell is probed in the
                                                                                                                                                                                // middle of the digits and sits there in the
                                                                                                                                                                                // argument list too.
                                                                                                                                                                                ConstraintLayout constraintLayout12 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutNumberHash);
                                                                                                                                                                                if (constraintLayout12 != null) {
                                                                                                                                                                                    i8 = R.id.layoutOne;
                                                                                                                                                                                    ConstraintLayout constraintLayout13 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutOne);
                                                                                                                                                                                    if (constraintLayout13 != null) {
                                                                                                                                                                                        i8 = R.id.layoutOutGoing;
                                                                                                                                                                                        // layoutOutGoing is kept as a ConstraintLayout and
                                                                                                                                                                                        // follows layoutOne in both lookup and argument
                                                                                                                                                                                        // order.
                                                                                                                                                                                        ConstraintLayout constraintLayout14 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutOutGoing);
                                                                                                                                                                                        if (constraintLayout14 != null) {
                                                                                                                                                                                            i8 = R.id.layoutSeven;
                                                                                                                                                                                            ConstraintLayout constraintLayout15 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutSeven);
                                                                                                                                                                                            if (constraintLayout15 != null) {
                                                                                                                                                                                                i8 = R.id.layoutSix;
                                                                                                                                                                                                ConstraintLayout constraintLayout16 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutSix);
                                                                                                                                                                                                if (constraintLayout16 != null) {
                                                                                                                                                                                                    i8 = R.id.layoutSpeaker;
                                                                                                                                                                                                    // layoutSpeaker, like layoutHold and layoutMute, is
                                                                                                                                                                                                    // a control cell mixed in among the digits by name
                                                                                                                                                                                                    // order. It is passed as a ConstraintLayout in that
                                                                                                                                                                                                    // position.
                                                                                                                                                                                                    ConstraintLayout constraintLayout17 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutSpeaker);
                                                                                                                                                                                                    if (constraintLayout17 != null) {
                                                                                                                                                                                                        i8 = R.id.layoutStar;
                                                                                                                                                                                                        ConstraintLayout constraintLayout18 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutStar);
                                                                                                                                                                                                        if (constraintLayout18 != null) {
                                                                                                                                                                                                            i8 = R.id.layoutSwap;
                                                                                                                                                                                                            ConstraintLayout constraintLayout19 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutSwap);
                                                                                                                                                                                                            if (constraintLayout19 != null) {
                                                                                                                                                                                                                i8 = R.id.layoutThree;
                                                                                                                                                                                                                ConstraintLayout constraintLayout20 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutThree);
                                                                                                                                                                                                                if (constraintLayout20 != null) {
                                                                                                                                                                                                                    i8 = R.id.layoutTopView;
                                                                                                                                                                                                                    // layoutTopView breaks the ConstraintLayout run as a
                                                                                                                                                                                                                    // RelativeLayout. It sits between layoutThree and
                                                                                                                                                                                                                    // layoutTwo in the argument list as well as in
                                                                                                                                                                                                                    // lookup order.
                                                                                                                                                                                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.layoutTopView);
                                                                                                                                                                                                                    if (relativeLayout2 != null) {
                                                                                                                                                                                                                        i8 = R.id.layoutTwo;
                                                                                                                                                                                                                        ConstraintLayout constraintLayout21 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutTwo);
                                                                                                                                                                                                                        if (constraintLayout21 != null) {
                                                                                                                                                                                                                            i8 = R.id.layoutZero;
                                                                                                                                                                                                                            // layoutZero is the last layout-prefixed ID; the
                                                                                                                                                                                                                            // LinearLayout checks follow it.
                                                                                                                                                                                                                            ConstraintLayout constraintLayout22 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutZero);
                                                                                                                                                                                                                            if (constraintLayout22 != null) {
                                                                                                                                                                                                                                i8 = R.id.llBottom;
                                                                                                                                                                                                                                // llBottom, llMenu and llOutgoing are required
                                                                                                                                                                                                                                // LinearLayouts that are not kept. llSim and llTop
                                                                                                                                                                                                                                // after them are kept.
                                                                                                                                                                                                                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llBottom)) != null) {
                                                                                                                                                                                                                                    i8 = R.id.llMenu;
                                                                                                                                                                                                                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llMenu)) != null) {
                                                                                                                                                                                                                                        i8 = R.id.llOutgoing;
                                                                                                                                                                                                                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llOutgoing)) != null) {
                                                                                                                                                                                                                                            i8 = R.id.llSim;
                                                                                                                                                                                                                                            // llSim is kept as a LinearLayout and is followed in
                                                                                                                                                                                                                                            // the arguments by llTop; the two are adjacent and
                                                                                                                                                                                                                                            // of the same type, so their order must match the
                                                                                                                                                                                                                                            // constructor.
                                                                                                                                                                                                                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llSim);
                                                                                                                                                                                                                                            if (linearLayout3 != null) {
                                                                                                                                                                                                                                                i8 = R.id.llTop;
                                                                                                                                                                                                                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llTop);
                                                                                                                                                                                                                                                if (linearLayout4 != null) {
                                                                                                                                                                                                                                                    i8 = R.id.profileImage;
                                                                                                                                                                                                                                                    // profileImage must be a Material ShapeableImageView
                                                                                                                                                                                                                                                    // or a subclass. A plain ImageView with this ID
                                                                                                                                                                                                                                                    // would fail the cast.
                                                                                                                                                                                                                                                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.profileImage);
                                                                                                                                                                                                                                                    if (shapeableImageView != null) {
                                                                                                                                                                                                                                                        i8 = R.id.profileLayout;
                                                                                                                                                                                                                                                        // profileLayout and row1 to row4 are required
                                                                                                                                                                                                                                                        // containers that the binding does not expose.
                                                                                                                                                                                                                                                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.profileLayout)) != null) {
                                                                                                                                                                                                                                                            i8 = R.id.row1;
                                                                                                                                                                                                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.row1)) != null) {
                                                                                                                                                                                                                                                                i8 = R.id.row2;
                                                                                                                                                                                                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.row2)) != null) {
                                                                                                                                                                                                                                                                    i8 = R.id.row3;
                                                                                                                                                                                                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.row3)) != null) {
                                                                                                                                                                                                                                                                        i8 = R.id.row4;
                                                                                                                                                                                                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.row4)) != null) {
                                                                                                                                                                                                                                                                            i8 = R.id.textMessage;
                                                                                                                                                                                                                                                                            // textMessage and tv_abc are presence-only
                                                                                                                                                                                                                                                                            // TextViews.
                                                                                                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textMessage)) != null) {
                                                                                                                                                                                                                                                                                i8 = R.id.tv_abc;
                                                                                                                                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_abc)) != null) {
                                                                                                                                                                                                                                                                                    i8 = R.id.tvAudio;
                                                                                                                                                                                                                                                                                    // tvAudio is kept. It and the next four kept views
                                                                                                                                                                                                                                                                                    // (chronometer, contact name, contact number and
                                                                                                                                                                                                                                                                                    // keypad dialer text) go into the binding as one
                                                                                                                                                                                                                                                                                    // consecutive block.
                                                                                                                                                                                                                                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAudio);
                                                                                                                                                                                                                                                                                    if (textView != null) {
                                                                                                                                                                                                                                                                                        i8 = R.id.tvChronometer;
                                                                                                                                                                                                                                                                                        // Must be a Chronometer or a subclass, since the
                                                                                                                                                                                                                                                                                        // cast rejects a plain TextView with this ID.
                                                                                                                                                                                                                                                                                        Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(inflate, R.id.tvChronometer);
                                                                                                                                                                                                                                                                                        if (chronometer != null) {
                                                                                                                                                                                                                                                                                            i8 = R.id.tvContactName;
                                                                                                                                                                                                                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvContactName);
                                                                                                                                                                                                                                                                                            if (textView2 != null) {
                                                                                                                                                                                                                                                                                                i8 = R.id.tvContactNumber;
                                                                                                                                                                                                                                                                                                // tvContactNumber is kept right after tvContactName.
                                                                                                                                                                                                                                                                                                // Both are TextViews, so swapping them in the
                                                                                                                                                                                                                                                                                                // argument list would compile and bind name and
                                                                                                                                                                                                                                                                                                // number the wrong way round.
                                                                                                                                                                                                                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvContactNumber);
                                                                                                                                                                                                                                                                                                if (textView3 != null) {
                                                                                                                                                                                                                                                                                                    i8 = R.id.tv_def;
                                                                                                                                                                                                                                                                                                    // From tv_def through tv_zero the digit and letter
                                                                                                                                                                                                                                                                                                    // labels are only checked for presence;
                                                                                                                                                                                                                                                                                                    // tvKeypadDialer is the one exception that is kept.
                                                                                                                                                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_def)) != null) {
                                                                                                                                                                                                                                                                                                        i8 = R.id.tv_eight;
                                                                                                                                                                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_eight)) != null) {
                                                                                                                                                                                                                                                                                                            i8 = R.id.tv_five;
                                                                                                                                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_five)) != null) {
                                                                                                                                                                                                                                                                                                                i8 = R.id.tv_four;
                                                                                                                                                                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_four)) != null) {
                                                                                                                                                                                                                                                                                                                    i8 = R.id.tv_ghi;
                                                                                                                                                                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_ghi)) != null) {
                                                                                                                                                                                                                                                                                                                        i8 = R.id.tv_hash;
                                                                                                                                                                                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_hash)) != null) {
                                                                                                                                                                                                                                                                                                                            i8 = R.id.tv_jkl;
                                                                                                                                                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_jkl)) != null) {
                                                                                                                                                                                                                                                                                                                                i8 = R.id.tvKeypadDialer;
                                                                                                                                                                                                                                                                                                                                // tvKeypadDialer is the last TextView kept, and the
                                                                                                                                                                                                                                                                                                                                // last argument of the five-view block.
                                                                                                                                                                                                                                                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvKeypadDialer);
                                                                                                                                                                                                                                                                                                                                if (textView4 != null) {
                                                                                                                                                                                                                                                                                                                                    i8 = R.id.tv_mno;
                                                                                                                                                                                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_mno)) != null) {
                                                                                                                                                                                                                                                                                                                                        i8 = R.id.tv_nine;
                                                                                                                                                                                                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_nine)) != null) {
                                                                                                                                                                                                                                                                                                                                            i8 = R.id.tv_plus;
                                                                                                                                                                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_plus)) != null) {
                                                                                                                                                                                                                                                                                                                                                i8 = R.id.tv_pqrs;
                                                                                                                                                                                                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_pqrs)) != null) {
                                                                                                                                                                                                                                                                                                                                                    i8 = R.id.tv_seven;
                                                                                                                                                                                                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_seven)) != null) {
                                                                                                                                                                                                                                                                                                                                                        i8 = R.id.tv_six;
                                                                                                                                                                                                                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_six)) != null) {
                                                                                                                                                                                                                                                                                                                                                            i8 = R.id.tv_star;
                                                                                                                                                                                                                                                                                                                                                            // tv_star is cast to ImageView, while the tv_ labels
                                                                                                                                                                                                                                                                                                                                                            // around it are TextViews, so the element with this
                                                                                                                                                                                                                                                                                                                                                            // ID must be an ImageView or a subclass.
                                                                                                                                                                                                                                                                                                                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.tv_star)) != null) {
                                                                                                                                                                                                                                                                                                                                                                i8 = R.id.tv_three;
                                                                                                                                                                                                                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_three)) != null) {
                                                                                                                                                                                                                                                                                                                                                                    i8 = R.id.tv_tuv;
                                                                                                                                                                                                                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_tuv)) != null) {
                                                                                                                                                                                                                                                                                                                                                                        i8 = R.id.tv_two;
                                                                                                                                                                                                                                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_two)) != null) {
                                                                                                                                                                                                                                                                                                                                                                            i8 = R.id.tv_wxyz;
                                                                                                                                                                                                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_wxyz)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                i8 = R.id.tv_zero;
                                                                                                                                                                                                                                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_zero)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                    i8 = R.id.viewDialer;
                                                                                                                                                                                                                                                                                                                                                                                    // viewDialer is a kept ConstraintLayout and is the
                                                                                                                                                                                                                                                                                                                                                                                    // second-to-last constructor argument.
                                                                                                                                                                                                                                                                                                                                                                                    ConstraintLayout constraintLayout23 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.viewDialer);
                                                                                                                                                                                                                                                                                                                                                                                    if (constraintLayout23 != null) {
                                                                                                                                                                                                                                                                                                                                                                                        i8 = R.id.viewDivider;
                                                                                                                                                                                                                                                                                                                                                                                        // viewDivider is taken as a plain View, so any
                                                                                                                                                                                                                                                                                                                                                                                        // widget class with this ID passes the check. It is
                                                                                                                                                                                                                                                                                                                                                                                        // the final constructor argument.
                                                                                                                                                                                                                                                                                                                                                                                        View dividerView = ViewBindings.findChildViewById(inflate, R.id.viewDivider);
                                                                                                                                                                                                                                                                                                                                                                                        if (dividerView != null) {
                                                                                                                                                                                                                                                                                                                                                                                            // Reached only when every lookup above has
                                                                                                                                                                                                                                                                                                                                                                                            // succeeded, so no argument is null. The constructor
                                                                                                                                                                                                                                                                                                                                                                                            // takes forty-eight positional arguments, among them
                                                                                                                                                                                                                                                                                                                                                                                            // seventeen consecutive ConstraintLayouts from
                                                                                                                                                                                                                                                                                                                                                                                            // layoutEight to layoutThree. Swapping any two
                                                                                                                                                                                                                                                                                                                                                                                            // arguments of the same type compiles but binds the
                                                                                                                                                                                                                                                                                                                                                                                            // wrong views, so edits must match
                                                                                                                                                                                                                                                                                                                                                                                            // CallScreenBinding's parameter list exactly.
                                                                                                                                                                                                                                                                                                                                                                                            return new CallScreenBinding(rootLayout, constraintLayout, imageView, imageView2, scrollContentBinding, bind, bind2, bind3, bind4, bind5, constraintLayout2, imageView4, imageView5, imageView6, imageView7, imageView8, constraintLayout3, imageView9, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7, constraintLayout8, constraintLayout9, constraintLayout10, constraintLayout11, constraintLayout12, constraintLayout13, constraintLayout14, constraintLayout15, constraintLayout16, constraintLayout17, constraintLayout18, constraintLayout19, constraintLayout20, relativeLayout2, constraintLayout21, constraintLayout22, linearLayout3, linearLayout4, shapeableImageView, textView, chronometer, textView2, textView3, textView4, constraintLayout23, dividerView);
                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    } else {
                                                                                                        // Reached when includedTheme5 is missing. It sets i8
                                                                                                        // so the shared throw names that view, since no
                                                                                                        // assignment came before its lookup.
                                                                                                        i8 = R.id.includedTheme5;
                                                                                                    }
                                                                                                } else {
                                                                                                    // The same correction for a missing includedTheme4.
                                                                                                    // Without it, the shared throw would name
                                                                                                    // includedTheme3.
                                                                                                    i8 = R.id.includedTheme4;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Shared exit for every failure from includedTheme1
                                                                                    // through viewDivider: each failed if has no else
                                                                                    // and drops out of the nesting to here.
                                                                                    // getResourceName returns the package:type/entry
                                                                                    // form, so a missing tvChronometer gives a message
                                                                                    // ending in id/tvChronometer.
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i8)));
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Exit for failures inside the manage-calls include.
                                                            // i9 names the inner view and the resources come
                                                            // from manageCallsView, so a missing iv_close is
                                                            // reported as iv_close, not as includedManageCalls.
                                                            throw new NullPointerException("Missing required view with ID: ".concat(manageCallsView.getResources().getResourceName(i9)));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Exit for the checks before the include's children, from cl_user_profile through
                // includedManageCalls. If the include itself is absent, i8 still holds
                // includedManageCalls from the step that looked it up. All three exits throw
                // NullPointerException, so a caller that handles a missing view must catch that
                // type.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i8)));
            // Accept path again, identical to mode 0.
            case 7:
                int i10 = NewCallActivity.defaultCallCode;
                UiUtilsKt.hide(newCallActivity.getBinding().incomingCallHolder);
                CallManager.accept();
                return unit;
            // Accept path, identical to modes 0 and 7.
            case 8:
                int i11 = NewCallActivity.defaultCallCode;
                UiUtilsKt.hide(newCallActivity.getBinding().incomingCallHolder);
                CallManager.accept();
                return unit;
            // endCallFlow path, identical to mode 1.
            case 9:
                int i12 = NewCallActivity.defaultCallCode;
                UiUtilsKt.hide(newCallActivity.getBinding().incomingCallHolder);
                newCallActivity.endCallFlow();
                return unit;
            // endCallFlow path; modes 9 and 10 differ only in number.
            case 10:
                int i13 = NewCallActivity.defaultCallCode;
                UiUtilsKt.hide(newCallActivity.getBinding().incomingCallHolder);
                newCallActivity.endCallFlow();
                return unit;
            // The highest explicit case value, and the last accept mode.
            case 11:
                int i14 = NewCallActivity.defaultCallCode;
                UiUtilsKt.hide(newCallActivity.getBinding().incomingCallHolder);
                CallManager.accept();
                return unit;
            // Its body matches case 1, so a mode value that is mistyped at a call site cannot be
            // told apart from a deliberate request to end the flow. Both end in endCallFlow() with
            // no error.
            default:
                int i15 = NewCallActivity.defaultCallCode;
                // Hides the holder through the activity's current binding, exactly as the numbered
                // cases do.
                UiUtilsKt.hide(newCallActivity.getBinding().incomingCallHolder);
                // Runs after the hide, as in the numbered endCallFlow cases.
                newCallActivity.endCallFlow();
                // Returns the shared Unit, so an unrecognized mode finishes normally unless the
                // hide or endCallFlow() throws.
                return unit;
        }
    }
}
