/*
 * Shows a contact avatar as either round initials text or a round photo by switching between the
 * two child views of a ViewSwitcher. Callers stage content in the text, bitmap and backgroundColor
 * fields. updateContent then draws whichever is staged, with text taking priority, sizes it to the
 * given box and clears the staging fields. setImageBitmap runs that sequence for photos, first
 * wiping both children and advancing the switcher until the image view is current.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.module;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.media.ThumbnailUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;

public class ContactViewCircular extends ViewSwitcher {

    /**
     * Staged content that updateContent reads and resetContent sets back to null.
     */
    public Bitmap bitmap;

    public CharSequence text;

    public int contentSize;

    public final TextView textView;

    public final ImageView imageView;

    /**
     * Any non-zero value only switches on the fixed grey gradient background; the colour value
     * itself is never drawn.
     */
    public int backgroundColor = 0;

    public ContactViewCircular(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Added first, so the image view is child 0 and the text view child 1; the showNext loops
        // rely on these being the only two children.
        imageView = new ImageView(context);
        addView(imageView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER));

        textView = new TextView(context);
        addView(textView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
        textView.setGravity(Gravity.CENTER);
        textView.setAllCaps(true);
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "RockoFLF.ttf"), Typeface.BOLD);
        textView.setTextColor(Color.WHITE);

        // Default box edge in pixels, used by setImageBitmap and by the edit-mode preview.
        contentSize = getResources().getDimensionPixelSize(R.dimen.contact_icon_space);

        // Layout-editor preview: shows the text view with empty text on the gradient, so the
        // circle is visible.
        if (isInEditMode()) {
            resetContent(true);

            while (getCurrentView() != textView) {
                showNext();
            }

            backgroundColor = Color.RED;
            text = "";
            updateContent(contentSize, contentSize);
        }
    }

    /**
     * Paints the staged content into a paddedW by paddedH box. When both text and bitmap are set,
     * text wins and the bitmap is ignored; the staging is cleared either way.
     */
    public final void updateContent(int paddedW, int paddedH) {
        GradientDrawable background = null;

        if (backgroundColor != 0) {
            background = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                    Color.parseColor("#a3aab6"), Color.parseColor("#999eab"), Color.parseColor("#878c96")
            });
            background.setShape(GradientDrawable.OVAL);
            background.setBounds(new Rect(0, 0, paddedW, paddedH));
        }

        if (text != null) {
            TextView tv = textView;
            tv.setText(text);
            tv.setBackground(background);
            // Text height is half the box height in pixels, e.g. a 96 px box gives 48 px text.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) paddedH / 2);
        } else if (bitmap != null) {
            ImageView v = imageView;

            v.setScaleType(ImageView.ScaleType.FIT_CENTER);
            v.setBackground(background);

            // A non-square photo is centre-cropped to the box size first; a square bitmap keeps
            // its own size.
            if (bitmap.getWidth() != bitmap.getHeight()) {
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, paddedW, paddedH);
            }

            final RoundedBitmapDrawable layerDrawable;
            layerDrawable = RoundedBitmapDrawableFactory.create(
                    getResources(),
                    bitmap);
            // The radius is half the average side, e.g. (96 + 96) / 4 = 48 for a 96 px square,
            // which makes the drawable a circle.
            float density = (bitmap.getWidth() + bitmap.getHeight()) / 4.0f;
            layerDrawable.setCornerRadius(density);

            v.setImageDrawable(layerDrawable);
        }

        // Clears only the staged fields; the children keep what was just set on them.
        resetContent(false);
    }

    /**
     * With all true it also blanks both children's text, image and background; setImageBitmap
     * relies on this before showing a new photo.
     */
    public final void resetContent(boolean all) {
        backgroundColor = 0;
        bitmap = null;
        text = null;

        if (all) {
            TextView tv = textView;
            tv.setText(null);
            tv.setBackgroundResource(0);

            ImageView iv = imageView;
            iv.setImageBitmap(null);

            tv = textView;
            tv.setBackgroundResource(0);
        }
    }

    /**
     * Photos get no background, because backgroundColor is forced to 0 after the reset.
     */
    public void setImageBitmap(Bitmap bitmap) {
        resetContent(true);

        while (getCurrentView() != imageView) {
            showNext();
        }

        backgroundColor = 0;
        this.bitmap = bitmap;
        updateContent(contentSize, contentSize);
    }

    /**
     * Sets the size in sp directly on the text view; the next text update through updateContent
     * overwrites it with a px size taken from the box height.
     */
    public void setTextSize(float sizeInSp) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeInSp);
    }

    public TextView getTextView() {
        return textView;
    }

    public ImageView getImageView() {
        return imageView;
    }

    /**
     * Affects only later updates and does not redraw the current content.
     */
    public void setContentSize(int contentSize) {
        this.contentSize = contentSize;
    }
}
