/*
 * Binds one theme row. It loads the row's preview with Glide from an asset folder chosen by the
 * swap setting, the theme name and the light or dark mode. It then shows a mark when the theme
 * matches the saved choice and attaches a click handler. All shared state is read from the owning
 * ThemeAdapter.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.colortheme;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.CallButtonsBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.AvatarKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ClickDispatcher;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final ThemeAdapter adapter;
    private final CallButtonsBinding binding;

    public ThemeViewHolder(ThemeAdapter themeAdapter, CallButtonsBinding callButtons) {
        super(callButtons.getRoot());
        this.adapter = themeAdapter;
        this.binding = callButtons;
    }

    public final void bind(int position, String themeName) {
        Intrinsics.checkNotNullParameter(themeName, "theme");
        // swapped previews are used when the swap setting and the account check disagree
        if ((this.adapter.isSwapButton() && !AvatarKt.isDefaultAccountSet(this.adapter.getContext())) || (!this.adapter.isSwapButton() && AvatarKt.isDefaultAccountSet(this.adapter.getContext()))) {
            // Only names containing "theme2" or "theme3" (case-sensitive) use swapped images. For
            // example, with swap on, no default account and dark mode, "theme2.webp" loads
            // colorcallswapdark/theme2.webp, while "theme1.webp" falls back to colorcalldark.
            if (StringsKt.contains(themeName, "theme3", false) || StringsKt.contains(themeName, "theme2", false)) {
                String tempImage = themeName;
                // Any mode string other than exactly "light" takes the dark folder.
                if (Intrinsics.areEqual(this.adapter.getSelectedTheme(), "light")) {
                    Glide.with(this.adapter.getContext()).load(Uri.parse("file:///android_asset/colorcallswap/" + tempImage)).into(this.binding.rejectIcon);
                } else {
                    Glide.with(this.adapter.getContext()).load(Uri.parse("file:///android_asset/colorcallswapdark/" + tempImage)).into(this.binding.rejectIcon);
                }
            } else {
                String tempImage = themeName;
                if (Intrinsics.areEqual(this.adapter.getSelectedTheme(), "light")) {
                    Glide.with(this.adapter.getContext()).load(Uri.parse("file:///android_asset/colorcall/" + tempImage)).into(this.binding.rejectIcon);
                } else {
                    Glide.with(this.adapter.getContext()).load(Uri.parse("file:///android_asset/colorcalldark/" + tempImage)).into(this.binding.rejectIcon);
                }
            }
        } else if (Intrinsics.areEqual(this.adapter.getSelectedTheme(), "light")) {
            String tempImage = themeName;
            Glide.with(this.adapter.getContext()).load(Uri.parse("file:///android_asset/colorcall/" + tempImage)).into(this.binding.rejectIcon);
        } else {
            String tempImage = themeName;
            Glide.with(this.adapter.getContext()).load(Uri.parse("file:///android_asset/colorcalldark/" + tempImage)).into(this.binding.rejectIcon);
        }
        // The saved choice has no extension, so ".webp" is stripped before a case-sensitive
        // compare. With nothing saved, "theme0" counts as chosen, so "theme0.webp" shows the mark.
        if (StringsKt.equals(ThemeAdapter.access$getPreferenceClass(this.adapter).getStringWithDefault("SELECTED_COLOR_CALL", "theme0"), StringsKt.replace(themeName, ".webp", "", false), false)) {
            // 0 is View.VISIBLE and 8 is View.GONE, so unselected rows give the mark no space.
            this.binding.acceptIcon.setVisibility(0);
        } else {
            this.binding.acceptIcon.setVisibility(8);
        }
        // A new dispatcher is created on each bind with the current name and position, so a
        // recycled row never acts on its previous theme.
        this.binding.container.setOnClickListener(new ClickDispatcher(this.adapter, themeName, position, 26));
    }
}
