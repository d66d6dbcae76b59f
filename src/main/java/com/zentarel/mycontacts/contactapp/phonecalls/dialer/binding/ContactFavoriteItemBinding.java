/*
 * Inflates one favorite-contact row and binds its divider, name text and two shapeable images into
 * final fields. inflate first inflates the layout, then looks up each required child in a fixed
 * order. It builds the binding only when every lookup succeeds, and the first lookup that fails
 * ends in an exception naming that id. The row's root serves as both the binding's root and its
 * item layout.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

public final class ContactFavoriteItemBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ShapeableImageView colorImage;

    @NonNull
    public final ShapeableImageView userImage;

    public ContactFavoriteItemBinding(
        @NonNull LinearLayout rootView,
        @NonNull View divider,
        @NonNull LinearLayout itemLayout,
        @NonNull TextView nameText,
        @NonNull ShapeableImageView colorImage,
        @NonNull ShapeableImageView userImage
    ) {
        this.rootView = rootView;
        this.divider = divider;
        this.itemLayout = itemLayout;
        this.nameText = nameText;
        this.colorImage = colorImage;
        this.userImage = userImage;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * A given parent only supplies layout parameters to the inflated root. Passing false keeps the
     * row from being attached to that parent, which is left to the caller.
     */
    @NonNull
    public static ContactFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.contact_favorite_adapter_layout, parent, false);
        // i always holds the id of the lookup in progress, so when a lookup returns null the throw
        // below reports that id. For example, a layout without favoriteCallImageView fails at the
        // third check, and the message ends in id/favoriteCallImageView.
        int i = R.id.contactItemRoot;

        // Lookups search the views under root. This view, the call image and the profile layout
        // must be present for inflate to succeed.
        ConstraintLayout contactItemRoot = ViewBindings.findChildViewById(root, i);
        if (contactItemRoot != null) {
            i = R.id.divider;
            View divider = ViewBindings.findChildViewById(root, i);
            if (divider != null) {
                i = R.id.favoriteCallImageView;
                ImageView favoriteCallImageView = ViewBindings.findChildViewById(root, i);
                if (favoriteCallImageView != null) {
                    // The root itself is the item layout. The cast throws ClassCastException if
                    // the layout's top view is not a LinearLayout.
                    LinearLayout itemLayout = (LinearLayout) root;
                    i = R.id.favoritePersonNameTextView;
                    TextView favoritePersonNameTextView = ViewBindings.findChildViewById(root, i);
                    if (favoritePersonNameTextView != null) {
                        i = R.id.favoriteProfileRelativeLayout;
                        RelativeLayout favoriteProfileRelativeLayout = ViewBindings.findChildViewById(root, i);
                        if (favoriteProfileRelativeLayout != null) {
                            i = R.id.favoriteRandomColorImageView;
                            ShapeableImageView favoriteRandomColorImageView = ViewBindings.findChildViewById(root, i);
                            if (favoriteRandomColorImageView != null) {
                                i = R.id.favoriteUserImageView;
                                ShapeableImageView favoriteUserImageView = ViewBindings.findChildViewById(root, i);
                                if (favoriteUserImageView != null) {
                                    // Passing itemLayout twice makes rootView and itemLayout the
                                    // same object, so a change made through either field affects
                                    // the whole row.
                                    return new ContactFavoriteItemBinding(
                                        itemLayout,
                                        divider,
                                        itemLayout,
                                        favoritePersonNameTextView,
                                        favoriteRandomColorImageView,
                                        favoriteUserImageView
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. getResourceName turns i into its
        // package:type/name form.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(root.getResources().getResourceName(i))
        );
    }
}
