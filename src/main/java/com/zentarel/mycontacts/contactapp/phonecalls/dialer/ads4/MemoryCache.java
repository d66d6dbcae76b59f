package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The ad images kept in memory by URL, sized in kilobytes (asyncwork.ComponentProvider kind 5 makes
 * it with an eighth of the heap; ads4.AdSettings.sharedCache holds it; AdResultRunnable and
 * AdDialogRunnable put and get images).
 */
public final class MemoryCache extends LruCache<String, Bitmap> {
    public MemoryCache(int maxSizeKb) {
        super(maxSizeKb);
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        return bitmap.getByteCount() / 1024;
    }
}
