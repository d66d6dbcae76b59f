package com.zentarel.mycontacts.contactapp.phonecalls.dialer.module;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The on/off toggle of the permission setup screen (permission_toggle, overlay_toggle,
 * dialer_toggle). setToggleOn/setToggleOff set the state (the flag asks for an animation; a plain
 * ToggleButton has none); the OnToggleChanged listener hears each change of state, by a tap or by
 * those calls.
 */
public class ToggleButton extends android.widget.ToggleButton {

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    private OnToggleChanged onToggleChanged;

    public ToggleButton(Context context) {
        super(context);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.onToggleChanged = listener;
    }

    public void setToggleOn(boolean animate) {
        setChecked(true);
    }

    public void setToggleOff(boolean animate) {
        setChecked(false);
    }

    @Override
    public void setChecked(boolean checked) {
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        if (changed && onToggleChanged != null) {
            onToggleChanged.onToggle(checked);
        }
    }
}
