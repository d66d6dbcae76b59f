/*
 * Shows a list of SearchEntity rows in two view types: a clear-all row, marked by id -1 and bound
 * by ClearAllViewHolder, and ordinary entries bound by SearchResultViewHolder. setSearchItems
 * keeps the caller's list and the activity, and addSearchItem then appends the clear-all row to a
 * non-empty list once and redraws. The click listeners are stored here and read back through the
 * getters, as SearchClickListener does.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.CallInfoBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ItemInfoBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.SearchEntity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;

public final class SearchAdapter  extends RecyclerView.Adapter {
    private Function1 onSearchItemClickListener;
    private Function1  onClearItemClickListener;
    private Function0 onClearAllClickListener;
    private List<SearchEntity> allSearchItems = new ArrayList();
    private Activity activity;

    public final Function1 getOnSearchItemClickListener() {
        return this.onSearchItemClickListener;
    }

    public final Function1 getOnClearItemClickListener() {
        return this.onClearItemClickListener;
    }

    public final void setOnSearchItemClickListener(SearchItemCallback listener) {
        this.onSearchItemClickListener = listener;
    }

    public final void setOnClearItemClickListener(SearchItemCallback listener) {
        this.onClearItemClickListener = listener;
    }

    /**
     * callback must really be a SearchCallback, since both branches cast it before invoking it. An
     * empty list gets no clear-all row, so an empty history shows nothing.
     */
    public final void addSearchItem(Function0 callback) {
        if (this.allSearchItems.isEmpty()) {
            this.notifyDataSetChanged();
            ((SearchCallback) callback).invoke();
        } else {
            SearchEntity lastItem = null;
            if (!this.allSearchItems.isEmpty()) {
                lastItem = (SearchEntity) CollectionsKt.lastOrNull((java.util.List) this.allSearchItems);
            }

            // Append the "clear all" row (id -1) unless it is already last
            if (lastItem == null || lastItem.getId() != -1L) {
                // Adds to the list given to setSearchItems, so that list must accept additions.
                // Because only the last item is checked, calling this twice in a row still leaves
                // a single clear-all row.
                this.allSearchItems.add(new SearchEntity(-1L, System.currentTimeMillis(), ""));
            }

            this.notifyDataSetChanged();
            ((SearchCallback) callback).invoke();
        }

    }

    public final void setOnClearAllClickListener(SearchCallback listener) {
        this.onClearAllClickListener = listener;
    }

    public final List getAllSearchItems() {
        return this.allSearchItems;
    }

    public final void setSearchItems(List allSearchItems, Activity activity) {

        this.activity = activity;
        this.allSearchItems = allSearchItems;
    }

    public final Function0 getOnClearAllClickListener() {
        return this.onClearAllClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.allSearchItems.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 0 is the clear-all row and type 1 an entry; onCreateViewHolder and onBindViewHolder
        // make the same id test, so the casts there match the holder built.
        return this.allSearchItems.get(position).getId() == -1L ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SearchEntity listItem = this.allSearchItems.get(position);
        if (listItem.getId() == -1L) {
            ((ClearAllViewHolder) holder).bind();
        } else {
            ((SearchResultViewHolder) holder).bind(listItem, position);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Holds the id named in the error if a view is absent. It starts as txtSearch because the
        // entry path leaves it unchanged when only txtSearch is missing.
        int missingId = R.id.txtSearch;
        if (viewType == 0) {
            View root = inflater.inflate(R.layout.view_clear_all, parent, false);
            TextView txtSearch = (TextView) ViewBindings.findChildViewById(root, R.id.txtSearch);
            if (txtSearch == null) {
                String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.txtSearch));
                throw new NullPointerException(message);
            } else {
                ConstraintLayout rootView = (ConstraintLayout) root;

                CallInfoBinding binding = new CallInfoBinding(rootView, txtSearch);
                return new ClearAllViewHolder(this, binding);
            }
        } else {
            View root = inflater.inflate(R.layout.view_item_search, parent, false);
            int id = R.id.divider;
            // Views are looked up in order divider, ivClear, txtSearch, txtTime, and the first one
            // missing is reported: with no ivClear, missingId becomes R.id.ivClear and the
            // exception names it.
            View divider = ViewBindings.findChildViewById(root, R.id.divider);
            if (divider != null) {
                id = R.id.ivClear;
                ImageView ivClear = (ImageView) ViewBindings.findChildViewById(root, R.id.ivClear);
                if (ivClear != null) {

                    TextView txtSearch = (TextView) ViewBindings.findChildViewById(root, R.id.txtSearch);
                    if (txtSearch != null) {
                        missingId = R.id.txtTime;
                        TextView txtTime = (TextView) ViewBindings.findChildViewById(root, R.id.txtTime);
                        if (txtTime != null) {
                            ConstraintLayout rootView = (ConstraintLayout) root;
                            ItemInfoBinding binding = new ItemInfoBinding(rootView, divider, ivClear, txtSearch, txtTime);
                            return new SearchResultViewHolder(this, binding);
                        }
                    }
                } else {
                    missingId = id;
                }
            } else {
                missingId = id;
            }

            String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
    }

    public static final Activity getActivity(SearchAdapter adapter) {
        return adapter.activity;
    }


}
