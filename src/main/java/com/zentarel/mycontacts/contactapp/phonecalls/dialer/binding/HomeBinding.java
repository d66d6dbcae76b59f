/*
 * Serves two screens from one class: a home layout whose views arrive through the constructor, and
 * a recycle-bin layout whose views inflate looks up by id. The home fields are final and can be
 * set only in the constructor. The recycle-bin fields are mutable so inflate can fill them after
 * the object exists. Both groups share the single rootView, which getRoot and getRootView both
 * return. Code that uses one group should not expect the other group's views to be present.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;

public final class HomeBinding {
    /**
     * The one field both screens rely on; set once in the constructor and returned unchanged by
     * both root getters.
     */
    private final ConstraintLayout rootView;

    public final LinearLayout headerRow;

    public final LinearLayout footerRow;

    public final ImageView avatar;

    public final FrameLayout adContainer;

    public final ImageView appIcon;

    public final ConstraintLayout emptyPanel;

    public final ImageView searchIcon;

    public final ImageView menuIcon;

    /**
     * A nested binding for the included ad layout; on the home screen it arrives through the
     * constructor like every other final field.
     */
    public final AdLayoutBinding toolbar;

    public final RecyclerView list;

    public final ConstraintLayout topPanel;

    public final ConstraintLayout bottomPanel;

    public final ImageView banner;

    public final FrameLayout overlay;

    public final View divider;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    /**
     * Takes the root followed by twenty-two child references in the same order as the fields
     * above, and stores each without checking it.
     */
    public HomeBinding(ConstraintLayout rootView, LinearLayout headerRow,
            LinearLayout footerRow, ImageView avatar,
            FrameLayout adContainer, ImageView appIcon,
            ConstraintLayout emptyPanel, ImageView searchIcon,
            ImageView menuIcon, AdLayoutBinding toolbar,
            RecyclerView list, ConstraintLayout topPanel,
            ConstraintLayout bottomPanel, ImageView banner,
            FrameLayout overlay, View divider, TextView titleText,
            TextView subtitleText, TextView labelOne, TextView labelTwo,
            TextView labelThree, TextView labelFour, TextView labelFive) {
        this.rootView = rootView;
        this.headerRow = headerRow;
        this.footerRow = footerRow;
        this.avatar = avatar;
        this.adContainer = adContainer;
        this.appIcon = appIcon;
        this.emptyPanel = emptyPanel;
        this.searchIcon = searchIcon;
        this.menuIcon = menuIcon;
        this.toolbar = toolbar;
        this.list = list;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.banner = banner;
        this.overlay = overlay;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    /**
     * Returns the same object as getRoot; the two names exist side by side and neither adds
     * behaviour.
     */
    public final ConstraintLayout getRootView() {
        return rootView;
    }

    // The recycle-bin screen's views (RecycleBinActivity inflates this binding from
    // R.layout.activity_recycle_bin); the home fields above stay null there.
    public ImageView ivBack;
    public ConstraintLayout headerLayout;
    public ConstraintLayout selectionBar;
    public ImageView closeSelectionImageView;
    public TextView tvSelectionState;
    public TextView tvSelectedCount;
    public LinearLayout switchAutoDeleteContainer;
    public ImageView switchAutoDelete;
    public LinearLayout selectAllContainer;
    public ImageView ivSelectAll;
    public TextView tvSelectAll;
    public RecyclerView recyclerViewRecycleBin;
    public ImageView emptyDataImageView;
    public TextView tvEmptyState;
    public TextView tvEmptyDataTextView;
    public AdLayoutBinding ltNativeSmall;
    public CardView cvBottom;
    public LinearLayout btnRestore;
    public LinearLayout btnPermanentDelete;
    public TextView tvRestoreSelected;
    public TextView tvDeleteSelected;

    /**
     * Returns the root for either screen, since inflate also passes its inflated view as rootView.
     */
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the recycle-bin screen: inflate the layout, wrap its root in a binding with every
     * home field empty, then fill the mutable fields by id lookup.
     */
    public static HomeBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflated view is attached to nothing, so the caller must set it
        // as content or add it to a container.
        View root = inflater.inflate(R.layout.activity_recycle_bin, null, false);
        // Twenty-two nulls fill the constructor's child parameters in order. The cast requires the
        // recycle-bin layout's root to be a ConstraintLayout, otherwise a ClassCastException is
        // thrown here.
        HomeBinding b = new HomeBinding((ConstraintLayout) root, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null);
        // findViewById returns null for an id that is absent from the layout, so any of these
        // fields can be null if the layout lacks that id.
        b.ivBack = root.findViewById(R.id.ivBack);
        b.headerLayout = root.findViewById(R.id.headerLayout);
        b.selectionBar = root.findViewById(R.id.selectionBar);
        b.closeSelectionImageView = root.findViewById(R.id.closeSelectionImageView);
        b.tvSelectionState = root.findViewById(R.id.tvSelectionState);
        b.tvSelectedCount = root.findViewById(R.id.tvSelectedCount);
        b.switchAutoDeleteContainer = root.findViewById(R.id.switchAutoDeleteContainer);
        b.switchAutoDelete = root.findViewById(R.id.switchAutoDelete);
        b.selectAllContainer = root.findViewById(R.id.selectAllContainer);
        b.ivSelectAll = root.findViewById(R.id.ivSelectAll);
        b.tvSelectAll = root.findViewById(R.id.tvSelectAll);
        b.recyclerViewRecycleBin = root.findViewById(R.id.recyclerViewRecycleBin);
        b.emptyDataImageView = root.findViewById(R.id.emptyDataImageView);
        b.tvEmptyState = root.findViewById(R.id.tvEmptyState);
        b.tvEmptyDataTextView = root.findViewById(R.id.tvEmptyDataTextView);
        // The ad area is wrapped in its own binding, so its children are reached through
        // ltNativeSmall rather than through fields of this class.
        b.ltNativeSmall = AdLayoutBinding.bind(root.findViewById(R.id.ltNativeSmall));
        b.cvBottom = root.findViewById(R.id.cvBottom);
        b.btnRestore = root.findViewById(R.id.btnRestore);
        b.btnPermanentDelete = root.findViewById(R.id.btnPermanentDelete);
        b.tvRestoreSelected = root.findViewById(R.id.tvRestoreSelected);
        b.tvDeleteSelected = root.findViewById(R.id.tvDeleteSelected);
        return b;
    }

}
