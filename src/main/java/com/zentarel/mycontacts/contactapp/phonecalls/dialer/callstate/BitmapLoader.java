package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.AvatarKt;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;

public final class BitmapLoader {
    private final Context context;

    public BitmapLoader(Context context) {
        this.context = context;
    }

    // Loads the image synchronously; any failure yields null.
    public final Bitmap loadBitmap(String str) {
        // A null or empty source returns null before Glide is touched.
        if (str == null || str.length() == 0) {
            return null;
        }
        try {
            // Width and height are both the avatar size, so the result is square.
            RequestBuilder<Bitmap> request =
                    Glide.with(context).asBitmap().load(str).override(AvatarKt.getImageSize(), AvatarKt.getImageSize())
                            .circleCrop();
            // submit() is the future target Glide fills on its own executor; get() blocks until the
            // bitmap is ready, and a failed load also ends in the catch below.
            FutureTarget<Bitmap> target = request.submit();
            return target.get();
        } catch (Exception unused) {
            return null;
        }
    }


}
