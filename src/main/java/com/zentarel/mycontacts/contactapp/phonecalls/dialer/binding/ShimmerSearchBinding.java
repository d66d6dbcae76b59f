/*
 * Binds a search-and-list screen with an input field, a shimmer loader and a RecyclerView. Beyond
 * the plain fields, four getters expose existing fields under generic state names: empty state,
 * progress bar, recycler view and empty message. Code written against those names can therefore
 * drive this screen like other list screens. The getters return the same objects as the public
 * fields and create nothing.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerSearchBinding {
    private final ConstraintLayout rootView;

    public final ImageView icon;

    public final View divider;

    public final EditText input;

    public final AdLayoutBinding toolbar;

    public final LinearLayout searchBar;

    public final RelativeLayout overlay;

    public final RecyclerView list;

    public final ImageView thumbnail;

    public final ShimmerFrameLayout shimmer;

    public final TextView title;

    /**
     * Stores eleven references in parameter order with no validation.
     */
    public ShimmerSearchBinding(ConstraintLayout rootView, ImageView icon,
            View divider, EditText input, AdLayoutBinding toolbar,
            LinearLayout searchBar, RelativeLayout overlay,
            RecyclerView list, ImageView thumbnail,
            ShimmerFrameLayout shimmer, TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.divider = divider;
        this.input = input;
        this.toolbar = toolbar;
        this.searchBar = searchBar;
        this.overlay = overlay;
        this.list = list;
        this.thumbnail = thumbnail;
        this.shimmer = shimmer;
        this.title = title;
    }

    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /** The list's states under the names the shared flow collector uses (kind 8): the empty layout. */
    public final LinearLayout getEmptyState() {
        // Returns the same LinearLayout object as the searchBar field, so changing its visibility
        // through either name affects one view.
        return searchBar;
    }

    /** The loading shimmer. */
    public final ShimmerFrameLayout getProgressBar() {
        // Returns the shimmer field itself, so starting or stopping it here is the same as doing
        // so through shimmer.
        return shimmer;
    }

    public final RecyclerView getRecyclerView() {
        // Returns the list field unchanged, so an adapter set through either name is the same one.
        return list;
    }

    /** The empty layout's text. */
    public final TextView getEmptyMessage() {
        // Returns the title field, so setting text here changes the same view as title.
        return title;
    }

}
