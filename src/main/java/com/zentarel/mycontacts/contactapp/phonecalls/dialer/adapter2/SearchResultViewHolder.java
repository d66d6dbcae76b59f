/*
 * Binds one search-history row. It works out whether the row ends its group in the adapter list,
 * shows the query text with a time or date subtitle, and attaches click listeners to the row and
 * its icon. A group is a run of entries between separator entries whose id is -1, found by
 * scanning the adapter list outward from the row's position. Today's entries show a clock time and
 * older ones a day and month, formatted in the language stored in shared preferences, or in the
 * device locale when that setting is "--".
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

import android.app.Activity;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ItemInfoBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.SearchEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.AvatarKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultViewHolder extends RecyclerView.ViewHolder {
    public final SearchAdapter adapter;
    private final ItemInfoBinding binding;

    public SearchResultViewHolder(SearchAdapter searchAdapter, ItemInfoBinding itemInfoBinding) {
        super(itemInfoBinding.getRootView());
        this.adapter = searchAdapter;
        this.binding = itemInfoBinding;
    }

    public final void bind(SearchEntity searchEntity, int position) {
        boolean lastInGroup;
        String pattern;
        String language;
        int i = position;
        SearchAdapter searchAdapter = this.adapter;
        // Find the edges of this entry's group; entries with id -1 separate the groups.
        int first = i;
        // Walks backward until the previous entry is a separator or the list start, leaving first
        // at the group's first index.
        while (first > 0) {
            SearchEntity previousEntity = (SearchEntity) searchAdapter.getAllSearchItems().get(first - 1);
            if (previousEntity.getId() == -1L) {
                break;
            }
            first--;
        }
        // The bound is the last index according to getItemCount, so next never reads past the end.
        int itemCount = searchAdapter.getItemCount() - 1;
        int last = i;
        while (last < itemCount) {
            List allSearchItems = searchAdapter.getAllSearchItems();
            int next = last + 1;
            SearchEntity nextEntity = (SearchEntity) allSearchItems.get(next);
            if (nextEntity.getId() == -1L) {
                break;
            }
            last = next;
        }
        // This reduces to i == last, so only the group's final row shows its divider. For items
        // [-1, A, B, -1] at position 2, first is 1 and last is 2, so the divider is visible.
        if (i - first == last - first) {
            lastInGroup = true;
        } else {
            lastInGroup = false;
        }
        // 0 is View.VISIBLE and 8 is View.GONE.
        this.binding.divider.setVisibility(lastInGroup ? 0 : 8);
        ItemInfoBinding itemInfoBinding = this.binding;
        itemInfoBinding.titleText.setText(searchEntity.getSearchQuery());
        Date date = new Date(searchEntity.getSearchDate());
        // isToday compares the timestamp with the current day in the device's time zone.
        if (DateUtils.isToday(searchEntity.getSearchDate())) {
            // Follows the system 12/24-hour setting, so 14:05 shows as "14:05" or "2:05 PM".
            if (DateFormat.is24HourFormat(itemInfoBinding.getRootView().getContext())) {
                pattern = "HH:mm";
            } else {
                pattern = "h:mm a";
            }
            Activity activity = SearchAdapter.getActivity(searchAdapter);
            // Without an attached activity the locale falls back to "en".
            java.text.DateFormat dateFormat = new SimpleDateFormat(pattern,
                    new Locale(activity != null ? AvatarKt.getSharedPrefs(activity).getSelectedLanguage() : "en"));
            Activity activity2 = SearchAdapter.getActivity(searchAdapter);
            if (activity2 != null) {
                language = AvatarKt.getSharedPrefs(activity2).getSelectedLanguage();
            } else {
                language = null;
            }
            // "--" stands for the system language
            if (Intrinsics.areEqual(language, "--")) {
                dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
            }
            itemInfoBinding.subtitleText.setText(dateFormat.format(date));
        } else {
            // Older entries show only day and short month, such as "5 Mar", with no time.
            Activity activity3 = SearchAdapter.getActivity(searchAdapter);
            java.text.DateFormat dateFormat2 = new SimpleDateFormat("d MMM",
                    new Locale(activity3 != null ? AvatarKt.getSharedPrefs(activity3).getSelectedLanguage() : "en"));
            Activity activity4 = SearchAdapter.getActivity(searchAdapter);
            if (activity4 != null) {
                language = AvatarKt.getSharedPrefs(activity4).getSelectedLanguage();
            } else {
                language = null;
            }
            if (Intrinsics.areEqual(language, "--")) {
                dateFormat2 = new SimpleDateFormat("d MMM", Locale.getDefault());
            }
            itemInfoBinding.subtitleText.setText(dateFormat2.format(date));
        }
        // The trailing code tells SearchClickListener whether the tap came from the whole row (0)
        // or from the icon (1).
        itemInfoBinding.getRootView().setOnClickListener(new SearchClickListener(searchAdapter, searchEntity, 0));
        itemInfoBinding.icon.setOnClickListener(new SearchClickListener(searchAdapter, searchEntity, 1));
    }
}
