package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.AvatarKtKt;
import com.bumptech.glide.RequestBuilder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.OooO0O0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.OooOO0O;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o00O0o0o.cWbN6pumKk;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.memo.R7N8DF4OVS;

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
            RequestBuilder request = (RequestBuilder)
                    Glide.OooO0Oo(context).OyIbF7L6XB().Ooooo00(str).OooOooO(AvatarKtKt.getImageSize(), AvatarKtKt.getImageSize())
                            .Oooo0oo(OooOO0O.Wja3o2vx62, new OooO0O0()).cWbN6pumKk();
            cWbN6pumKk target = new cWbN6pumKk();
            // The same target is passed twice to OoooOoo; its get() result is cast to Bitmap, and
            // a failed cast also ends in the catch below.
            request.OoooOoo(target, target, request, R7N8DF4OVS.HISPj7KHQ7());
            return (Bitmap) target.get();
        } catch (Exception unused) {
            return null;
        }
    }


}
