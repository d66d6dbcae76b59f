package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretix.PreferenceUtil;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * The news hub's paging state (shared by the hub screen and its scroll listener) and the loading
 * of a page of NewsHubFetcher's items into the hub's list. A page size of 0 shows every item at once.
 */
public final class NewsHubState {
    public static PreferenceUtil preferenceUtil;
    public static NewsHubFetcher newsHubFetcher;
    /** The page size the screen chose; loadNews keeps it in loadOptions for the later pages. */
    public static int pageSize;
    public static int currentPage;
    public static int loadOptions;

    /** One hub screen's views, as its scroll listener reads them, and the tag of its error reports. */
    public String tag;
    public RecyclerView hubContainer;
    public ProgressBar loadMoreView;
    public ProgressBar hubAdapter;
    public LinearLayout hubItems;
    public NestedScrollView hubLayout;

    /** Loads the first page and keeps size for the pages the scroll listener loads next. */
    public static void loadNews(Activity activity, int page, int size, RecyclerView list, ProgressBar loadMore, ProgressBar loading, LinearLayout noData, NestedScrollView scroll) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        loadOptions = size;
        loadPage(activity, page, size, list, loadMore, loading, noData, scroll);
    }

    /**
     * Appends page (from 0) of size items to list (a new list gets the pages up to it), hides both loaders and
     * shows noData when the list is empty. The exceptions are declared for the callers' catch; the
     * stored items raise neither.
     */
    public static void loadPage(Activity activity, int page, int size, RecyclerView list, ProgressBar loadMore, ProgressBar loading, LinearLayout noData, NestedScrollView scroll) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        if (newsHubFetcher == null) {
            newsHubFetcher = new NewsHubFetcher(activity);
        }
        List<String[]> all = newsHubFetcher.fetch();
        // A new list starts from the first item, also when the hub opens again after its pages were
        // scrolled (currentPage outlives the screen): it then shows every page up to this one.
        boolean append = page > 0 && list.getAdapter() instanceof ItemsAdapter;
        int from = size <= 0 || !append ? 0 : Math.min(page * size, all.size());
        int to = size <= 0 ? all.size() : Math.min((page + 1) * size, all.size());
        ItemsAdapter adapter;
        if (append) {
            adapter = (ItemsAdapter) list.getAdapter();
        } else {
            adapter = new ItemsAdapter();
            if (list.getLayoutManager() == null) {
                list.setLayoutManager(new LinearLayoutManager(activity));
            }
            list.setAdapter(adapter);
        }
        adapter.add(all.subList(from, to));
        loadMore.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
        noData.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /** One row a message: its title in bold over its body; a tap opens its link, if it has one. */
    static final class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String[]> items = new ArrayList<>();

        void add(List<String[]> more) {
            int start = items.size();
            items.addAll(more);
            notifyItemRangeInserted(start, more.size());
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding / 2, padding, padding / 2);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String[] item = items.get(position);
            SpannableStringBuilder text = new SpannableStringBuilder(item[0]);
            text.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (!item[1].isEmpty()) {
                text.append('\n').append(item[1]);
            }
            TextView view = (TextView) holder.itemView;
            view.setText(text);
            String url = item[2];
            view.setOnClickListener(url.isEmpty() ? null : v -> {
                try {
                    v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    Log.e("mireTix", "news hub link: " + e);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
