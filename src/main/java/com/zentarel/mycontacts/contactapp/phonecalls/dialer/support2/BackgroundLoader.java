package com.zentarel.mycontacts.contactapp.phonecalls.dialer.support2;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.SeekPosition;

import java.util.concurrent.ThreadPoolExecutor;

/** Loads from a seek position on a pool thread (TaskRunner kind 0); subclasses do the loading. */
public abstract class BackgroundLoader {
    public abstract void load(SeekPosition position, ThreadPoolExecutor executor);

    public static void load(BackgroundLoader loader, SeekPosition position, ThreadPoolExecutor executor) {
        loader.load(position, executor);
    }
}
