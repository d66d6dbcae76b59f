package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import androidx.viewbinding.ViewBindings;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;

/**
 * Binding for activity_duplicate_list. This class can build itself: inflate() looks up every
 * required view and throws as soon as the layout lacks one.
 */
public final class DuplicateListBinding {
    public final ImageView backButton;
    public final ProgressBar progressBar;
    public final TextView instructionTextView;
    public final AdLayoutBinding ltNativeSmall;
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;
    public final TextView titleText;
    public final View divider;
    public final TextView errorMessageText;
    public final LinearLayout errorStateView;

    /**
     * Inflates the layout for the DuplicateListBinding class.
     *
     * @param layoutInflater The LayoutInflater to use for inflating the layout.
     * @return The inflated layout as a DuplicateListBinding object.
     * @throws NullPointerException If a required view cannot be found.
     */
    public static DuplicateListBinding inflate(LayoutInflater layoutInflater) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root,
        // unattached. The root's layout_* attributes are not applied because there is no parent to
        // resolve them against.
        View inflate = layoutInflater.inflate(R.layout.activity_duplicate_list, (ViewGroup) null, false);
        // i always holds the id currently being looked up, so the exception at the end names the
        // view that failed. Lookups run in this fixed order. Only the first missing view is
        // reported, even if several are absent.
        int i = R.id.divider;
        View dividerView = ViewBindings.findChildViewById(inflate, R.id.divider);
        if (dividerView != null) {
            i = R.id.errorMessageText;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.errorMessageText);
            if (textView != null) {
                i = R.id.errorStateView;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.errorStateView);
                if (linearLayout != null) {
                    i = R.id.headerLayout;
                    // headerLayout is only checked for presence, not stored. Removing it from the
                    // layout still makes inflate() throw.
                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.headerLayout)) != null) {
                        i = R.id.instructionTextView;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.instructionTextView);
                        if (textView2 != null) {
                            i = R.id.ivBack;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
                            if (imageView != null) {
                                i = R.id.ltNativeSmall;
                                View nativeAdView = ViewBindings.findChildViewById(inflate, R.id.ltNativeSmall);
                                if (nativeAdView != null) {
                                    // The ad slot is wrapped in its own binding, built from the
                                    // child view just found.
                                    AdLayoutBinding bind = AdLayoutBinding.bind(nativeAdView);
                                    // This cast assumes the layout's root is a ConstraintLayout.
                                    // If the root type changes in XML, this line throws
                                    // ClassCastException instead of the missing-view error.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    i = R.id.progressBar;
                                    ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                                    if (progressBar2 != null) {
                                        i = R.id.recyclerView;
                                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                                        if (recyclerView2 != null) {
                                            i = R.id.rlBottom;
                                            // rlBottom, like headerLayout, is required but not
                                            // kept in a field.
                                            if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlBottom)) != null) {
                                                i = R.id.titleText;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleText);
                                                if (textView3 != null) {
                                                    return new DuplicateListBinding(constraintLayout, dividerView, textView, linearLayout, textView2, imageView, bind, progressBar2, recyclerView2, textView3);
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
        // Reached only when a lookup returned null. The message carries the full resource name of
        // id i.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Constructor for the DuplicateListBinding class.
     *
     * @param rootView         The root ConstraintLayout of the view.
     * @param divider          The divider view.
     * @param errorMessageText The TextView for the error message.
     * @param errorStateView   The LinearLayout for the error state view.
     * @param instructionTextView The TextView for the instruction text.
     * @param backButton       The ImageView for the back button.
     * @param ltNativeSmall    The AdLayoutBinding for the small native ad layout.
     * @param progressBar      The ProgressBar for the progress indicator.
     * @param recyclerView     The RecyclerView for the duplicate list.
     * @param titleText        The TextView for the title text.
     */
    public DuplicateListBinding(ConstraintLayout rootView, View divider, TextView errorMessageText, LinearLayout errorStateView, TextView instructionTextView, ImageView backButton, AdLayoutBinding ltNativeSmall, ProgressBar progressBar, RecyclerView recyclerView, TextView titleText) {
        // Parameter order here differs from the field declaration order. inflate() passes its
        // arguments in this constructor order.
        this.rootView = rootView;
        this.divider = divider;
        this.errorMessageText = errorMessageText;
        this.errorStateView = errorStateView;
        this.instructionTextView = instructionTextView;
        this.backButton = backButton;
        this.ltNativeSmall = ltNativeSmall;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * Returns the inflated root that inflate() cast and passed in.
     */
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
