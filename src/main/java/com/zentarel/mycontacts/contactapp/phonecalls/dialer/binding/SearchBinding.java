/*
 * Binds a search screen made of an input field, a recent list, a result list and an empty panel,
 * along with rows, icons and labels. The constructor stores the twenty-one references it is given
 * without checking them. One extra view, the selection badge, is not held in a field and is looked
 * up from the root on each request. All other views are read straight from the final fields.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchBinding {
    private final ConstraintLayout rootView;

    public final ImageView backIcon;

    public final ImageView clearIcon;

    public final ConstraintLayout searchBar;

    public final ConstraintLayout resultPanel;

    public final FrameLayout overlay;

    public final View divider;

    /**
     * The only editable field here; reading the query or attaching a text watcher happens through
     * this reference.
     */
    public final EditText searchInput;

    public final ImageView micIcon;

    public final LinearLayout chipRow;

    public final LinearLayout recentRow;

    public final LinearLayout suggestionRow;

    /**
     * The recent list and the result list are separate RecyclerViews, so each needs its own
     * adapter.
     */
    public final RecyclerView recentList;

    public final RecyclerView resultList;

    /**
     * The empty panel is only a reference; whether it or resultList is visible is decided by the
     * code that holds this binding.
     */
    public final ConstraintLayout emptyPanel;

    public final ImageView emptyIcon;

    public final ConstraintLayout footerPanel;

    public final ConstraintLayout actionPanel;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    /**
     * Parameters follow the field order one for one, so adding a view means changing both the
     * field list and every call site.
     */
    public SearchBinding(ConstraintLayout rootView, ImageView backIcon,
            ImageView clearIcon, ConstraintLayout searchBar,
            ConstraintLayout resultPanel, FrameLayout overlay,
            View divider, EditText searchInput, ImageView micIcon,
            LinearLayout chipRow, LinearLayout recentRow,
            LinearLayout suggestionRow, RecyclerView recentList,
            RecyclerView resultList, ConstraintLayout emptyPanel,
            ImageView emptyIcon, ConstraintLayout footerPanel,
            ConstraintLayout actionPanel, TextView labelOne,
            TextView labelTwo, TextView labelThree) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.clearIcon = clearIcon;
        this.searchBar = searchBar;
        this.resultPanel = resultPanel;
        this.overlay = overlay;
        this.divider = divider;
        this.searchInput = searchInput;
        this.micIcon = micIcon;
        this.chipRow = chipRow;
        this.recentRow = recentRow;
        this.suggestionRow = suggestionRow;
        this.recentList = recentList;
        this.resultList = resultList;
        this.emptyPanel = emptyPanel;
        this.emptyIcon = emptyIcon;
        this.footerPanel = footerPanel;
        this.actionPanel = actionPanel;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    /**
     * Returns the same root the constructor received, and that root is also where getSelectedBadge
     * searches.
     */
    public final ConstraintLayout getRoot() {
        return rootView;
    }


    /** The selected-count badge of the selection bar (shown while something is selected). */
    public final View getSelectedBadge() {
        // The badge is searched for under the root on every call rather than cached. findViewById
        // returns null when the layout has no such id, so callers must handle a null result.
        return rootView.findViewById(com.zentarel.mycontacts.contactapp.phonecalls.dialer.R.id.selectedBadge);
    }
}
