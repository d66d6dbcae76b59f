/*
 * Draws two slanted parallelograms in one paint color, slid sideways by a progress fraction of the
 * bounds width and clipped to a rounded rectangle matching the anchor view's background.
 * onBoundsChange rebuilds the clip and strip paths whenever the size changes, setProgress updates
 * the offset, and draw combines them on each frame.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

// Two slanted strips shifted horizontally by progress, clipped to the anchor view's rounded bounds.
public final class ProgressStripDrawable extends Drawable {

    public final View anchorView;
    private final Paint paint;

    private final Path clipPath;

    private final Path bigStrip;

    private final Path thinStrip;
    /**
     * Fraction of the width to shift by; with -0.2 and a 200-pixel width the strips move 40 pixels
     * left.
     */
    private float progress;

    public ProgressStripDrawable(int color, View anchorView) {
        super();
        this.anchorView = anchorView;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, smoothing the slanted edges.
        final Paint paint = new Paint(1);
        paint.setColor(color);
        this.paint = paint;
        this.clipPath = new Path();
        this.bigStrip = new Path();
        this.thinStrip = new Path();
        this.progress = -0.2f;
    }

    /**
     * Only stores the value; the new shift shows at the next draw.
     */
    public final void setProgress(final float progress) {
        this.progress = progress;
    }

    @Override
    public final void draw(Canvas canvas) {
        final float n = this.getBounds().width() * this.progress;
        // The outer save is restored in finally, so the clip is undone even if clipPath throws and
        // is caught below.
        final int save = canvas.save();
        try {
            canvas.clipPath(this.clipPath);
            final int save2 = canvas.save();
            canvas.translate(n, 0.0f);
            try {
                canvas.drawPath(this.bigStrip, this.paint);
                canvas.drawPath(this.thinStrip, this.paint);
            } finally {
                canvas.restoreToCount(save2);
            }
        } catch (UnsupportedOperationException ignored) {
        } finally {
            canvas.restoreToCount(save);
        }
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since the strips cover only part of the bounds.
        return -3;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        final float n = bounds.width();
        final float n2 = bounds.height();
        // Match the clip to the anchor's background corner radius when it has one.
        float cornerRadius2;
        try {
            final Drawable background = this.anchorView.getBackground();
            GradientDrawable gradientDrawable;
            if (background instanceof GradientDrawable) {
                gradientDrawable = (GradientDrawable) background;
            } else {
                gradientDrawable = null;
            }
            float cornerRadius;
            if (gradientDrawable != null) {
                cornerRadius = gradientDrawable.getCornerRadius();
            } else {
                cornerRadius = 0.0f;
            }
            cornerRadius2 = cornerRadius;
        } catch (Exception ignored) {
            cornerRadius2 = 0.0f;
        }
        this.clipPath.reset();
        this.clipPath.addRoundRect(new RectF(0.0f, 0.0f, n, n2), cornerRadius2, cornerRadius2, Path.Direction.CW);
        final Path bigStrip = this.bigStrip;
        bigStrip.reset();
        // Big strip: 80 pixels wide, top edge from 0 to 80, bottom edge from -60 to 20, slanting
        // 60 pixels left over the full height.
        bigStrip.moveTo(0.0f, 0.0f);
        bigStrip.lineTo(80.0f, 0.0f);
        bigStrip.lineTo(20.0f, n2);
        bigStrip.lineTo(-60.0f, n2);
        bigStrip.close();
        final Path thinStrip = this.thinStrip;
        thinStrip.reset();
        // Thin strip: 20 pixels wide with the same 60-pixel slant, starting 10 pixels right of the
        // big strip's top edge.
        thinStrip.moveTo(90.0f, 0.0f);
        thinStrip.lineTo(110.0f, 0.0f);
        thinStrip.lineTo(50.0f, n2);
        thinStrip.lineTo(30.0f, n2);
        thinStrip.close();
    }
}
