/*
 * Gives the keypad fragment typed access to its views. inflate builds fragment_keypad and calls
 * bind, which casts the root; the private constructor then finds each child by id once. The dial
 * card is found here and passed to DialPadBinding.bind, which resolves the card's own number field
 * and keys.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;

/**
 * Binds fragment_keypad: the matching-contacts list, the dial card, the add-contact, search and
 * more icons, and the button that brings the dial card back.
 */
public final class FragmentKeypadBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView rvContacts;
    public final DialPadBinding cvDialPad;
    public final ImageView addContact;
    public final ImageView searchContact;
    public final ImageView moreImageView;
    public final ImageView fabKeypad;

    private FragmentKeypadBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.rvContacts = ViewBindings.findChildViewById(rootView, R.id.rvContacts);
        // The card has to be found under this root before its keys can be bound. Its element must
        // be a CardView, or DialPadBinding.bind throws.
        this.cvDialPad = DialPadBinding.bind(ViewBindings.findChildViewById(rootView, R.id.cvDialPad));
        this.addContact = ViewBindings.findChildViewById(rootView, R.id.addContact);
        this.searchContact = ViewBindings.findChildViewById(rootView, R.id.searchContact);
        this.moreImageView = ViewBindings.findChildViewById(rootView, R.id.moreImageView);
        this.fabKeypad = ViewBindings.findChildViewById(rootView, R.id.fabKeypad);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentKeypadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the inflated root, not the parent, is returned and bound. The
        // root is added to the parent by hand when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_keypad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentKeypadBinding bind(View rootView) {
        return new FragmentKeypadBinding((ConstraintLayout) rootView);
    }
}
