/*
 * Binds a list of theme file names to RecyclerView rows, each inflated from view_color_call_theme
 * and wrapped in a ThemeViewHolder. The holders read shared state from this adapter while binding:
 * the swap flag from preferences, the mode string from resources, and the preferences object.
 * Changing the swap flag through its setter rebinds every row.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.colortheme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.CallButtonsBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall.ColorCallListActivity;

import java.util.List;

public final class ThemeAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final List<String> arrayList;
    private PhoneCallPrefs preferenceClass;
    private final ThemeSelectionListener listener;
    private String selectedTheme;
    private boolean swapButton;

    public ThemeAdapter(ColorCallListActivity context, List<String> arrayList, PhoneCallPrefs preferenceClass, ThemeSelectionListener listener) {
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        this.context = context;
        this.arrayList = arrayList;
        this.preferenceClass = preferenceClass;
        this.listener = listener;
        // The "light" default is replaced just below by the themeMode resource string, which
        // holders compare with "light" to choose the light or dark asset folder.
        this.selectedTheme = "light";
        // Read once here; later changes must go through setSwapButton to reach the rows.
        this.swapButton = preferenceClass.getBoolean("SWAP_BUTTONS", false);
        String themeColor = context.getResources().getString(R.string.themeMode);
        Intrinsics.checkNotNullExpressionValue(themeColor, "getString(...)");
        this.selectedTheme = themeColor;
    }

    public final ThemeSelectionListener getListener() {
        return this.listener;
    }

    /** The theme list screen this adapter was built for (its rows' clicks launch the preview from it). */
    public final ColorCallListActivity getActivity() {
        // The cast holds because the constructor accepts only a ColorCallListActivity.
        return (ColorCallListActivity) this.context;
    }

    public final boolean isSwapButton() {
        return this.swapButton;
    }

    public final void setSwapButton(boolean z) {
        this.swapButton = z;
        // Every row's preview depends on this flag, so all rows are rebound, not just one.
        notifyDataSetChanged();
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public final int getItemCount() {
        return this.arrayList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ThemeViewHolder holder = (ThemeViewHolder) viewHolder;
        // Every holder comes from onCreateViewHolder, so the cast to ThemeViewHolder holds.
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(i, this.arrayList.get(i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        rootView = LayoutInflater.from(this.context).inflate(R.layout.view_color_call_theme, parent, false);
        ConstraintLayout layout = (ConstraintLayout) rootView;

        // id tracks which child is being looked up, so the exception names the missing one; for
        // example, if ivCheck is found but ivImage is absent, the message reports ivImage.
        int id = R.id.ivCheck;
        ImageView checkView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCheck);
        if (checkView != null) {
            id = R.id.ivImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivImage);
            if (imageView != null) {
                // The root layout is passed twice, and this line is reached only when both child
                // views exist.
                CallButtonsBinding callButtons = new CallButtonsBinding(layout, layout, checkView, imageView);

                return new ThemeViewHolder(this, callButtons);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public final String getSelectedTheme() {
        return this.selectedTheme;
    }

    /**
     * Static accessor that lets ThemeViewHolder read the private preferences when it marks the
     * saved theme.
     */
    public static final PhoneCallPrefs access$getPreferenceClass(ThemeAdapter themeAdapter) {
        return themeAdapter.preferenceClass;
    }
}
