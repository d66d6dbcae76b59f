package com.zentarel.mycontacts.contactapp.phonecalls.dialer.fetch;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

/** Fetches a batch and completes the task with it (support2.TaskRunner kind 14); subclasses do the fetching. */
public abstract class BatchFetcher {
    public abstract void complete(List batch, TaskCompletionSource completion);

    public static void complete(BatchFetcher fetcher, List batch, TaskCompletionSource completion) {
        fetcher.complete(batch, completion);
    }
}
