/*
 * Fills in the after-call screen from a two-value holder and the captured AfterCallActivity. If
 * the first value, read through R7N8DF4OVS(), is non-empty and AfterCallActivity.getActivity() is
 * neither finishing nor destroyed, that value is parsed as a Uri and passed to loadProfileImage.
 * The second value, read through BsUTWEAMAI(), then goes into binding.appNameText, and the
 * activity's phone number replaces it when it is empty. create copies both captured fields into a
 * new instance for a fresh continuation, and invoke runs that copy's invokeSuspend straight
 * through.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

import android.app.Activity;
import android.net.Uri;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.AfterCallBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoO.OooO0o;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoO.OooOo0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoOo.DxDJysLV5r;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoo0.HISPj7KHQ7;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoo0O.OooO00o;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OoOOO0.Wja3o2vx62;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo00o0.OooO0oO;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.OooOo00;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.AfterCallActivity;

public final class ShowAfterCallCoroutine extends OooO00o implements OooO0oO {

    /**
     * Holds the two values read in invokeSuspend: the first is treated as a URI string for the
     * profile image, and the second is the text for appNameText.
     */
    public final OooO0o label;
    public final AfterCallActivity activity;

    public ShowAfterCallCoroutine(OooO0o pair, AfterCallActivity afterCallActivity, DxDJysLV5r continuation) {
        super(2, continuation);
        this.label = pair;
        this.activity = afterCallActivity;
    }

    @Override
    public final DxDJysLV5r create(Object obj, DxDJysLV5r continuation) {
        // The incoming obj is ignored; only the captured pair and activity carry over into the new
        // instance.
        return new ShowAfterCallCoroutine(this.label, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an OooOo00 and the second a DxDJysLV5r, or the casts throw;
        // the body runs on the calling thread and OooOo0.HISPj7KHQ7 is returned.
        ShowAfterCallCoroutine showAfterCallCoroutine = (ShowAfterCallCoroutine) create((OooOo00) obj, (DxDJysLV5r) obj2);
        OooOo0 unit = OooOo0.HISPj7KHQ7;
        showAfterCallCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HISPj7KHQ7 coroutineSingletons = HISPj7KHQ7.COROUTINE_SUSPENDED;
        Wja3o2vx62.OooOo0O(obj);
        OooO0o pair = this.label;
        // The first value must be a CharSequence, and an empty one means no image load is
        // attempted.
        int length = ((CharSequence) pair.R7N8DF4OVS()).length();
        AfterCallActivity afterCallActivity = this.activity;
        // Load the image only while the activity is still alive
        if (length > 0 && AfterCallActivity.getActivity() != null) {
            Activity activity = AfterCallActivity.getActivity();
            // Each check re-reads AfterCallActivity.getActivity(), and only a non-null activity
            // that reports finishing or destroyed stops the load.
            if (activity == null || !activity.isFinishing()) {
                Activity current = AfterCallActivity.getActivity();
                if (current == null || !current.isDestroyed()) {
                    // The image is loaded into the captured activity, not into the instance the
                    // guards just checked.
                    AfterCallActivity.loadProfileImage(afterCallActivity, Uri.parse((String) pair.R7N8DF4OVS()));
                }
            }
        }
        String str = (String) pair.BsUTWEAMAI();
        CharSequence charSequence = str;
        // For example, an empty second value with a phone number on the activity shows that number
        // in appNameText instead.
        if (charSequence.length() == 0) {
            str = afterCallActivity.getPhoneNumber();
        }
        AfterCallBinding binding = afterCallActivity.getBinding();
        // The binding may not exist yet, in which case the text update is skipped without error.
        if (binding != null) {
            binding.appNameText.setText(str);
        }
        return OooOo0.HISPj7KHQ7;
    }
}
