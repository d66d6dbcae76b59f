/*
 * Animator end callback for the keypad card, with two behaviours chosen by constructor argument
 * order. Built as (card, fragment), it hides the card, restores its offset and alpha, and brings
 * the FAB back. Built as (fragment, card), it calls KeypadFragment.resetAnimating and returns the
 * card to full alpha and zero offset. The card may be null, in which case only the fragment-side
 * steps run.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.databinding.FragmentKeypadBinding;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final KeypadFragment fragment;
    public final CardView view;

    /**
     * Fragment-first argument order selects mode 1, the default branch in onAnimationEnd.
     */
    public ViewAnimatorListener(KeypadFragment keypadFragment, CardView cardView) {
        this.mode = 1;
        this.fragment = keypadFragment;
        this.view = cardView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 0:
                // Hide path: the card becomes GONE, then its offset and alpha are restored so the
                // next show starts from rest. After that the FAB (fabKeypad) reappears and animates
                // in.
                super.onAnimationEnd(animation);
                View cardView = this.view;
                if (cardView != null) {
                    cardView.setVisibility(8);
                }
                if (cardView != null) {
                    cardView.setTranslationY(0.0f);
                }
                if (cardView != null) {
                    cardView.setAlpha(1.0f);
                }
                FragmentKeypadBinding dialerBinding = KeypadFragment.getDialerBinding(this.fragment);
                if (dialerBinding != null) {
                    dialerBinding.fabKeypad.setVisibility(0);
                }
                KeypadFragment.animateFabIn(this.fragment);
                return;
            default:
                super.onAnimationEnd(animation);
                // resetAnimating runs before the card is restored, and it runs even when the card
                // is null.
                KeypadFragment.resetAnimating(this.fragment);
                View cardView2 = this.view;
                if (cardView2 != null) {
                    cardView2.setAlpha(1.0f);
                }
                if (cardView2 != null) {
                    cardView2.setTranslationY(0.0f);
                }
                return;
        }
    }

    /**
     * Card-first argument order selects mode 0, the hide path. The two constructors differ only in
     * argument order, so swapping the arguments changes the behaviour.
     */
    public ViewAnimatorListener(CardView cardView, KeypadFragment keypadFragment) {
        this.mode = 0;
        this.view = cardView;
        this.fragment = keypadFragment;
    }
}
