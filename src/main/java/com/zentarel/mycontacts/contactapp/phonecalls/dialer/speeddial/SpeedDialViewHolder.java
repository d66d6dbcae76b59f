/*
 * Displays one speed dial entry in a row and handles its delete icon. bind stores the item and
 * fills the number, name and phone views. It then picks a background colour from the adapter's
 * table by hashing the speed dial number, and chooses dark or white number text from that colour's
 * brightness. deleteItem hands the stored item to the adapter's delete callback. unbind clears the
 * stored item, so a recycled row cannot delete an entry it no longer shows.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ContactRowBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ClickDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.SpeedDialItem;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.support.DispatchRunnable;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.AvatarKt;

public final class SpeedDialViewHolder extends RecyclerView.ViewHolder {
    private final ContactRowBinding binding;
    public final SpeedDialAdapter adapter;
    private SpeedDialItem currentItem;
    /**
     * The size is read from the layout at construction, so a recycled row can return to it after
     * being bound to an entry without a name.
     */
    private final float defaultDurationTextSize;

    public SpeedDialViewHolder(SpeedDialAdapter adapter, ContactRowBinding binding) {
        super(binding.getRootView());
        this.adapter = adapter;
        this.binding = binding;
        this.defaultDurationTextSize = binding.duration.getTextSize();
    }


    public final void unbind() {
        this.binding.getRootView().setOnClickListener((View.OnClickListener) null);
        this.binding.icon.setOnClickListener((View.OnClickListener) null);
        this.currentItem = null;
    }

    public final void bind(SpeedDialItem item) {
        this.currentItem = item;
        ContactRowBinding binding = this.binding;
        binding.number.setText(item.getSpeedDialNumber());
        if (item.getContactName().length() > 0) {
            binding.subtitle.setVisibility(View.VISIBLE);
            binding.subtitle.setText(item.getContactName());
            binding.duration.setText(item.getPhoneNumber());
            binding.duration.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.defaultDurationTextSize);
        } else {
            binding.subtitle.setVisibility(View.GONE);
            binding.duration.setText(item.getPhoneNumber());
            // Without a name the phone number is the only text line, and it uses the text_size
            // dimension instead of the default size.
            binding.duration.setTextSize(TypedValue.COMPLEX_UNIT_PX, SpeedDialAdapter.getContext(this.adapter).getResources().getDimension(R.dimen.text_size));
        }
        // Equal numbers always get the same colour. For example, "1".hashCode() is 49, and 49 % 10
        // = 9, so number 1 gets the tenth colour.
        int backgroundIndex = Math.abs(item.getSpeedDialNumber().hashCode()) % SpeedDialAdapter.getLetterBackgroundColors(this.adapter).size();
        int backgroundColor = (int) ((Number) SpeedDialAdapter.getLetterBackgroundColors(this.adapter).get(backgroundIndex)).longValue();
        ContactRowBinding binding1 = this.binding;

        binding1.avatar.setBackgroundColor(backgroundColor);
        // Perceived brightness of the background decides between dark and white text.
        int brightness = (Color.red(backgroundColor) * 299 + Color.green(backgroundColor) * 587 + Color.blue(backgroundColor) * 114) / 1000;

        // Worked example: red, green and blue at 255 give (76245 + 149685 + 29070) / 1000 = 255,
        // which is at least 149, so the text is #333333. Red 255 with green and blue at 0 gives
        // 76, below 149, so the text is white.
        int textColor = (brightness >= 149 && backgroundColor != -16777216 ? Color.parseColor("#333333") : Color.WHITE);

        binding1.number.setTextColor(textColor);


        this.binding.icon.setVisibility(View.VISIBLE);
        // The listener receives this holder and the adapter, the same pair deleteItem takes.
        // unbind removes it.
        this.binding.icon.setOnClickListener(new ClickDispatcher(22, this, this.adapter));


    }

    /**
     * Does nothing when currentItem is null, as after unbind. Otherwise it passes the icon to
     * disableAndRun, logs a "remove" click and hands the item to the adapter's delete callback.
     */
    public static void deleteItem(SpeedDialViewHolder holder, SpeedDialAdapter adapter) {
        SpeedDialItem item = holder.currentItem;
        if (item != null) {
            AvatarKt.disableAndRun(holder.binding.icon);
            BlockedContactsUtil.logClickAction(SpeedDialAdapter.getContext(adapter), "remove");
            SpeedDialAdapter.getOnDeleteClick(adapter).invoke(item);

            // After 200 ms, a DispatchRunnable built with this holder runs on the icon's message
            // queue.
            holder.binding.icon.postDelayed(new DispatchRunnable(holder, 23), 200L);

        }
    }

    public static void resetBackground(SpeedDialViewHolder holder) {
        // Puts the platform's default button drawable back on the delete icon.
        holder.binding.icon.setBackgroundResource(android.R.drawable.btn_default);
    }
}
