/*
 * Wraps the keypad's dial card in typed fields for the number field, keys and buttons. Nothing is
 * inflated here. bind only casts the card view it is given, and the private constructor finds each
 * child by id under that card once. FragmentKeypadBinding supplies the card it found.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;

/**
 * Binds the keypad's dial card (cvDialPad in fragment_keypad): the number field, the twelve keys,
 * the dial and clear buttons.
 */
public final class DialPadBinding implements ViewBinding {
    private final CardView rootView;
    public final EditText editNumber;
    public final RelativeLayout btn1;
    public final RelativeLayout btn2;
    public final RelativeLayout btn3;
    public final RelativeLayout btn4;
    public final RelativeLayout btn5;
    public final RelativeLayout btn6;
    public final RelativeLayout btn7;
    public final RelativeLayout btn8;
    public final RelativeLayout btn9;
    public final RelativeLayout btnStar;
    public final RelativeLayout btnZero;
    public final RelativeLayout btnHash;
    public final ImageView btnDial;
    public final ImageView btnClear;

    private DialPadBinding(CardView rootView) {
        this.rootView = rootView;
        // The type findChildViewById returns is inferred from the field it is assigned to, so an
        // element whose XML type differs from its field throws ClassCastException at this point.
        // For example, a key that is not a RelativeLayout fails here. No result is checked, so an
        // id absent under the card leaves its field null.
        this.editNumber = ViewBindings.findChildViewById(rootView, R.id.editNumber);
        this.btn1 = ViewBindings.findChildViewById(rootView, R.id.btn1);
        this.btn2 = ViewBindings.findChildViewById(rootView, R.id.btn2);
        this.btn3 = ViewBindings.findChildViewById(rootView, R.id.btn3);
        this.btn4 = ViewBindings.findChildViewById(rootView, R.id.btn4);
        this.btn5 = ViewBindings.findChildViewById(rootView, R.id.btn5);
        this.btn6 = ViewBindings.findChildViewById(rootView, R.id.btn6);
        this.btn7 = ViewBindings.findChildViewById(rootView, R.id.btn7);
        this.btn8 = ViewBindings.findChildViewById(rootView, R.id.btn8);
        this.btn9 = ViewBindings.findChildViewById(rootView, R.id.btn9);
        this.btnStar = ViewBindings.findChildViewById(rootView, R.id.btnStar);
        this.btnZero = ViewBindings.findChildViewById(rootView, R.id.btnZero);
        this.btnHash = ViewBindings.findChildViewById(rootView, R.id.btnHash);
        this.btnDial = ViewBindings.findChildViewById(rootView, R.id.btnDial);
        this.btnClear = ViewBindings.findChildViewById(rootView, R.id.btnClear);
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static DialPadBinding bind(View rootView) {
        // This is the only way to build the binding. The cast throws ClassCastException unless the
        // given view is a CardView.
        return new DialPadBinding((CardView) rootView);
    }
}
