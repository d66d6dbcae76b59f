/*
 * Shows a popup for choosing which calls the recent list displays: all, incoming, outgoing, missed
 * or rejected. show inflates the layout, checks that each required child exists, wraps the root in
 * a padded frame, gives each row a listener, marks the current filter and pins the window to the
 * top corner. The select methods log an analytics event, move the check mark, report the filter
 * value to the config's callback and dismiss the dialog. The binding and dialog fields carry the
 * state that show, updateSelection and the select methods share.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.IconRowBinding2;
import com.google.firebase.analytics.FirebaseAnalytics;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

/**
 * One instance serves one activity and can be shown repeatedly; each show replaces whatever dialog
 * it had open.
 */
public final class RecentFilterDialog {

    /**
     * Built in show only after every required view is found; until then it is null and
     * updateSelection does nothing. It is not cleared on dismiss.
     */
    private IconRowBinding2 binding;

    /**
     * The open popup, or null before the first show and after a filter is picked; show and each
     * select method dismiss it before setting null.
     */
    private Dialog dialog;

    private final Activity context;


    private View anchorView;

    private float clickX;

    private float clickY;

    /**
     * The activity supplies the dialog context, resources, layout direction and the analytics
     * instance.
     */
    public RecentFilterDialog(FragmentActivity fragmentActivity) {
        this.context = fragmentActivity;
    }

    /**
     * Steps run in a fixed order: close any old dialog, read the config, build and check the
     * views, wire the rows, mark the current filter, then size, place and show the window. If a
     * required child is missing it throws NullPointerException naming that view, and the new
     * dialog is not shown.
     */
    public final void show(DialogConfig dialogConfig) {
        View recentFilterDialog;
        IconRowBinding2 b;
        Window window;
        WindowManager.LayoutParams attributes;
        FrameLayout viewGroup;
        Activity activity;
        // Dismissing first keeps this instance to one open popup when show is called again.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
        this.anchorView = dialogConfig.getAnchorView();
        this.clickX = dialogConfig.getClickX();
        this.clickY = dialogConfig.getClickY();

        this.dialog = new Dialog(this.context);
        // With no parent, the layout's root size attributes are not applied; the frame built below
        // wraps the root instead.
        recentFilterDialog = LayoutInflater.from(this.context).inflate(R.layout.dialog_recent_filter, null, false);

        // id of the view being looked up, reported if it is missing
        int missingId = R.id.ivAllCalls;
        // Each lookup sets missingId before running, so a null result leaves the exact id to
        // report; lookups run in a fixed order and stop at the first missing view. For example, if
        // only ivMissedCalls is absent, the two image lookups before it pass and the error names
        // ivMissedCalls.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(recentFilterDialog, R.id.ivAllCalls);
        if (imageView != null) {
            missingId = R.id.ivIncomingCalls;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(recentFilterDialog, R.id.ivIncomingCalls);
            if (imageView2 != null) {
                missingId = R.id.ivMissedCalls;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(recentFilterDialog, R.id.ivMissedCalls);
                if (imageView3 != null) {
                    missingId = R.id.ivOutgoingCalls;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(recentFilterDialog, R.id.ivOutgoingCalls);
                    if (imageView4 != null) {
                        missingId = R.id.ivRejectedCalls;
                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(recentFilterDialog, R.id.ivRejectedCalls);
                        if (imageView5 != null) {
                            missingId = R.id.llAllCalls;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(recentFilterDialog, R.id.llAllCalls);
                            if (linearLayout != null) {
                                missingId = R.id.llFilterOptions;
                                // The options container is only checked for presence and is not
                                // kept in the binding.
                                if ((LinearLayout) ViewBindings.findChildViewById(recentFilterDialog, R.id.llFilterOptions) != null) {
                                    missingId = R.id.llIncomingCalls;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(recentFilterDialog, R.id.llIncomingCalls);
                                    if (linearLayout3 != null) {
                                        missingId = R.id.llMissedCalls;
                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(recentFilterDialog, R.id.llMissedCalls);
                                        if (linearLayout4 != null) {
                                            missingId = R.id.llOutgoingCalls;
                                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(recentFilterDialog, R.id.llOutgoingCalls);
                                            if (linearLayout5 != null) {
                                                missingId = R.id.llRejectedCalls;
                                                LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(recentFilterDialog, R.id.llRejectedCalls);
                                                if (linearLayout6 != null) {
                                                    missingId = R.id.tvAllCalls;
                                                    // The five labels, likewise, are checked but not
                                                    // kept.
                                                    if ((TextView) ViewBindings.findChildViewById(recentFilterDialog, R.id.tvAllCalls) != null) {
                                                        missingId = R.id.tvIncomingCalls;
                                                        if ((TextView) ViewBindings.findChildViewById(recentFilterDialog, R.id.tvIncomingCalls) != null) {
                                                            missingId = R.id.tvMissedCalls;
                                                            if ((TextView) ViewBindings.findChildViewById(recentFilterDialog, R.id.tvMissedCalls) != null) {
                                                                missingId = R.id.tvOutgoingCalls;
                                                                if ((TextView) ViewBindings.findChildViewById(recentFilterDialog, R.id.tvOutgoingCalls) != null) {
                                                                    missingId = R.id.tvRejectedCalls;
                                                                    if ((TextView) ViewBindings.findChildViewById(recentFilterDialog, R.id.tvRejectedCalls) != null) {
                                                                        // The cast requires the layout's root element to be
                                                                        // a ConstraintLayout. Any other root type throws
                                                                        // ClassCastException here.
                                                                        // Each row goes to the field its listener code (below) and updateSelection read it
                                                                        // by: One all, Three missed, Four outgoing; the layouts Five incoming and Two
                                                                        // rejected, the images Two incoming and Five rejected.
                                                                        this.binding = new IconRowBinding2((ConstraintLayout) recentFilterDialog, imageView5, imageView4, imageView, imageView3, imageView2, linearLayout3, linearLayout5, linearLayout, linearLayout4, linearLayout6);
                                                                        // The same dialog_margin size is used for the
                                                                        // frame's margins and its padding on all four sides.
                                                                        int dimensionPixelSize = this.context.getResources().getDimensionPixelSize(R.dimen.dialog_margin);
                                                                        viewGroup = new FrameLayout(this.context);
                                                                        // -2 is WRAP_CONTENT, so the frame sizes itself to
                                                                        // the inflated content.
                                                                        ViewGroup.MarginLayoutParams layoutparams = new FrameLayout.LayoutParams(-2, -2);
                                                                        layoutparams.setMargins(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
                                                                        viewGroup.setLayoutParams(layoutparams);
                                                                        viewGroup.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
                                                                        b = this.binding;
                                                                        // binding was set just above, so the root is what
                                                                        // gets added here.
                                                                        viewGroup.addView(b != null ? b.getRoot() : null);

                                                                        Dialog d = this.dialog;
                                                                        if (d != null) {
                                                                            // The frame, not the inflated root, becomes the
                                                                            // dialog content, so its margins and padding apply
                                                                            // inside the window.
                                                                            d.setContentView(viewGroup);
                                                                        }


                                                                        IconRowBinding2 b3 = this.binding;
                                                                        if (b3 != null) {
                                                                            // Each row's listener gets its own code, 0 to 4 in
                                                                            // the order all, missed, incoming, outgoing,
                                                                            // rejected; these codes are not the filter values
                                                                            // the select methods report.
                                                                            b3.layoutOne.setOnClickListener(new ActionClickListener(this, dialogConfig, 0));
                                                                            b3.layoutThree.setOnClickListener(new ActionClickListener(this, dialogConfig, 1));
                                                                            b3.layoutFive.setOnClickListener(new ActionClickListener(this, dialogConfig, 2));
                                                                            b3.layoutFour.setOnClickListener(new ActionClickListener(this, dialogConfig, 3));
                                                                            b3.layoutTwo.setOnClickListener(new ActionClickListener(this, dialogConfig, 4));
                                                                        }

                                                                        // Marking happens before the window is shown, so the
                                                                        // popup opens with the active filter already
                                                                        // checked.
                                                                        updateSelection(dialogConfig.getCurrentFilter());


                                                                        Dialog d2 = this.dialog;
                                                                        // Placement is set on the window's attributes and
                                                                        // written back with setAttributes so the changes
                                                                        // take effect.
                                                                        if (d2 != null && (window = d2.getWindow()) != null) {
                                                                            attributes = window.getAttributes();
                                                                            activity = this.context;
                                                                            // top-left for RTL layouts, top-right otherwise
                                                                            attributes.gravity =
                                                                                    (activity.getResources().getConfiguration().getLayoutDirection() == 1 ? 8388659 : 8388661);
                                                                            // -2 makes the window wrap its content instead of
                                                                            // taking the default dialog width.
                                                                            attributes.width = -2;
                                                                            attributes.height = -2;
                                                                            window.setAttributes(attributes);
                                                                            // A transparent window background makes the frame's
                                                                            // padding and margins show as empty space rather
                                                                            // than a dialog box.
                                                                            window.setBackgroundDrawableResource(android.R.color.transparent);
                                                                        }
                                                                        Dialog d3 = this.dialog;
                                                                        if (d3 != null) {
                                                                            d3.show();
                                                                        }


                                                                        return;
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

        // Reached only when a lookup above returned null; getResourceName turns the recorded id
        // into its full resource name for the message.
        String string = recentFilterDialog.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }


    /**
     * Each select method follows the same order: log the analytics event, move the check mark,
     * pass the filter value to the callback, then dismiss and clear the dialog. Here the value is
     * 5, which checks imageFive, the rejected row.
     */
    public static void selectRejectedFilter(RecentFilterDialog filterDialog, DialogConfig dialogConfig) {
        Activity activity = filterDialog.context;
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
        // take keeps at most the first 40 characters, the analytics event-name limit; this name is
        // shorter and passes unchanged.
        String string = StringsKt.take("recent_click_filter_reject", 40);
        Bundle bundle = new Bundle();
        // The empty Bundle logs the event with no parameters.
        instance.logEvent(string, bundle);

        filterDialog.updateSelection(5);
        // The callback runs before dismissal, while the dialog field still holds this popup.
        dialogConfig.getOnFilterSelected().invoke(5);
        Dialog dialog = filterDialog.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Only the dialog is cleared; the binding stays, so a later updateSelection still reaches
        // the old views.
        filterDialog.dialog = null;
    }

    /**
     * Reports 3 and checks imageThree, the missed row.
     */
    public static void selectMissedFilter(RecentFilterDialog filterDialog, DialogConfig dialogConfig) {
        Activity activity = filterDialog.context;
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
        String string = StringsKt.take("recent_click_filter_miss", 40);
        Bundle bundle = new Bundle();
        instance.logEvent(string, bundle);

        filterDialog.updateSelection(3);
        dialogConfig.getOnFilterSelected().invoke(3);
        Dialog dialog = filterDialog.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        filterDialog.dialog = null;
    }

    /**
     * Reports 2 and checks imageFour, the outgoing row.
     */
    public static void selectOutgoingFilter(RecentFilterDialog filterDialog, DialogConfig dialogConfig) {
        Activity activity = filterDialog.context;
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
        String string = StringsKt.take("recent_click_filter_outgoing", 40);
        Bundle bundle = new Bundle();
        instance.logEvent(string, bundle);

        filterDialog.updateSelection(2);
        dialogConfig.getOnFilterSelected().invoke(2);
        Dialog dialog = filterDialog.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        filterDialog.dialog = null;
    }

    /**
     * Reports 1 and checks imageTwo, the incoming row.
     */
    public static void selectIncomingFilter(RecentFilterDialog filterDialog, DialogConfig dialogConfig) {

        Activity activity = filterDialog.context;
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
        String string = StringsKt.take("recent_click_filter_incoming", 40);
        Bundle bundle = new Bundle();
        instance.logEvent(string, bundle);

        filterDialog.updateSelection(1);
        dialogConfig.getOnFilterSelected().invoke(1);
        Dialog dialog = filterDialog.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        filterDialog.dialog = null;
    }

    /**
     * Reports null, meaning no filter, and checks imageOne, the all row.
     */
    public static void selectAllFilter(RecentFilterDialog filterDialog, DialogConfig dialogConfig) {
        Activity activity = filterDialog.context;
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
        String string = StringsKt.take("recent_click_filters_all", 40);
        Bundle bundle = new Bundle();
        instance.logEvent(string, bundle);
        // null goes both to updateSelection and to the callback, so the all row is checked and
        // listeners receive no number.
        filterDialog.updateSelection(null);
        dialogConfig.getOnFilterSelected().invoke(null);
        Dialog dialog = filterDialog.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        filterDialog.dialog = null;
    }

    // null marks all calls; 1 incoming, 2 outgoing, 3 missed, 5 rejected
    public final void updateSelection(Integer num) {
        // Does nothing until show has built the binding.
        IconRowBinding2 b = this.binding;
        if (b != null) {
            // All five icons are reset before one is checked, so at most one shows as selected. A
            // value outside null, 1, 2, 3 and 5, such as 4, matches no branch and leaves every
            // icon unchecked.
            ImageView imageView = b.imageOne;
            imageView.setImageResource(R.drawable.ic_uncheck_white);
            ImageView imageView2 = b.imageThree;
            imageView2.setImageResource(R.drawable.ic_uncheck_white);
            ImageView imageView3 = b.imageFive;
            imageView3.setImageResource(R.drawable.ic_uncheck_white);
            ImageView imageView4 = b.imageFour;
            imageView4.setImageResource(R.drawable.ic_uncheck_white);
            ImageView imageView5 = b.imageTwo;
            imageView5.setImageResource(R.drawable.ic_uncheck_white);

            if (num == null) {
                imageView.setImageResource(R.drawable.lan_selected);
            } else if (num.intValue() == 3) {
                imageView2.setImageResource(R.drawable.lan_selected);
            } else if (num.intValue() == 5) {
                imageView3.setImageResource(R.drawable.lan_selected);
            } else if (num.intValue() == 2) {
                imageView4.setImageResource(R.drawable.lan_selected);
            } else if (num.intValue() == 1) {
                imageView5.setImageResource(R.drawable.lan_selected);
            }
        }
    }

    /** Row handlers under the names ActionClickListener calls them by. */
    public static void onAllCallsClick(RecentFilterDialog filterDialog, DialogConfig dialogConfig) {
        selectAllFilter(filterDialog, dialogConfig);
    }

    /**
     * Each of these wrappers only forwards to the matching select method.
     */
    public static void onMissedCallsClick(RecentFilterDialog filterDialog, DialogConfig dialogConfig) {
        selectMissedFilter(filterDialog, dialogConfig);
    }

    public static void onIncomingCallsClick(RecentFilterDialog filterDialog, DialogConfig dialogConfig) {
        selectIncomingFilter(filterDialog, dialogConfig);
    }

    public static void onOutgoingCallsClick(RecentFilterDialog filterDialog, DialogConfig dialogConfig) {
        selectOutgoingFilter(filterDialog, dialogConfig);
    }

    public static void onRejectedCallsClick(RecentFilterDialog filterDialog, DialogConfig dialogConfig) {
        selectRejectedFilter(filterDialog, dialogConfig);
    }
}
