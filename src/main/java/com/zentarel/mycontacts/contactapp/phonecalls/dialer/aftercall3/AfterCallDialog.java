/*
 * Shows a borderless after-call dialog with two text actions; a tap dismisses the dialog and then
 * runs one of two callbacks supplied by the caller. onCreate inflates the layout, checks that four
 * required child views exist, builds the row binding from the root and the two text views, and
 * attaches a listener to each text view. Each text view's listener gets its own action code, and
 * the listener decides which callback runs. The callbacks are held as Function0, invoked with no
 * arguments, and their results are ignored.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall3;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.TwoTextRowBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;

public final class AfterCallDialog extends Dialog {
    private TwoTextRowBinding binding;
    private PhoneCallPrefs preferencesClass;
    private final Activity context;
    private Function0 watchAds;
    private Function0 cancel;

    /**
     * Both callbacks are stored without null checks, so a null callback fails only when its
     * dismiss helper runs.
     */
    public AfterCallDialog(Activity activity, WatchAdsOrCancelAction watchAds, WatchAdsOrCancelAction cancel) {
        super(activity, R.style.CustomDialogTheme);
        this.context = activity;
        this.watchAds = watchAds;
        this.cancel = cancel;
    }

    /**
     * Dismisses first and then runs the callback, so the callback runs with the dialog already
     * closed, and a callback that throws still leaves it dismissed.
     */
    public static void dismissAndWatchAds(AfterCallDialog dialog) {
        dialog.dismiss();
        dialog.watchAds.invoke();
    }

    public static void dismissAndCancel(AfterCallDialog dialog) {
        dialog.dismiss();
        dialog.cancel.invoke();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView for
        // the window to accept it.
        requestWindowFeature(1);
        View view = getLayoutInflater().inflate(R.layout.dialog_aftercall_screen, null, false);
        // i tracks the ID being checked, so the exception below names the first missing view; if
        // llComment is absent, for example, i holds R.id.llComment when the chain falls through.
        int i = R.id.edTextComment;
        // The comment field and its container are only checked for presence and are not kept in
        // the binding.
        if (((EditText) ViewBindings.findChildViewById(view, R.id.edTextComment)) != null) {
            i = R.id.llComment;
            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.llComment)) != null) {
                i = R.id.tvCancel;
                TextView secondaryText = (TextView) ViewBindings.findChildViewById(view, R.id.tvCancel);
                if (secondaryText != null) {
                    i = R.id.tvWatchAds;
                    TextView primaryText = (TextView) ViewBindings.findChildViewById(view, R.id.tvWatchAds);
                    if (primaryText != null) {
                        // The inflated root is cast to LinearLayout, so the layout's root element
                        // must be one.
                        this.binding = new TwoTextRowBinding((LinearLayout) view, secondaryText, primaryText);
                        setContentView(binding.getRootView());
                        preferencesClass = new PhoneCallPrefs(context);
                        Window window = getWindow();
                        if (window != null) {
                            // Colour 0 is fully transparent, so only the inflated layout's own
                            // background shows.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        TwoTextRowBinding twoTextRowBinding = this.binding;
                        if (twoTextRowBinding != null) {
                            twoTextRowBinding.primaryText.setOnClickListener(new AfterCallDialogClickListener(this, 0));
                            binding.secondaryText.setOnClickListener(new AfterCallDialogClickListener(this, 1));
                        }
                        return;
                    }
                }
            }
        }
        // Reached only when a required view is missing, with the message ending in the full
        // resource name of ID i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
