/*
 * Builds an ImageView whose background is a Base64-encoded image tiled in both directions at the
 * display's density.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads6;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public class WatermarkView extends ImageView {
    public WatermarkView(Context context, String watermark) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(watermark, "watermark");
        // Flag 0 is Base64.DEFAULT; malformed input makes decode throw IllegalArgumentException.
        byte[] overlayBytes = Base64.decode(watermark, 0);
        Intrinsics.checkNotNullExpressionValue(overlayBytes, "overlayBytes");
        // decodeByteArray returns null when the bytes are not a decodable image, and that null is
        // passed on unchecked.
        Bitmap bitmap = BitmapFactory.decodeByteArray(overlayBytes, 0, overlayBytes.length);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
        Shader.TileMode tileMode = Shader.TileMode.REPEAT;
        bitmapDrawable.setTileModeXY(tileMode, tileMode);
        // This scales the tile for this display's density rather than the default one.
        bitmapDrawable.setTargetDensity(context.getResources().getDisplayMetrics());
        setBackground(bitmapDrawable);
        // Unclickable and unfocusable, the overlay takes neither clicks nor focus.
        setClickable(false);
        setFocusable(false);
    }
}
