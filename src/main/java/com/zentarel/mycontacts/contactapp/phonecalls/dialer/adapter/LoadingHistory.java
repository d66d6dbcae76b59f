/*
 * Singleton fallback LoadResult that HistoryLoader's variant 0 returns unless Success or
 * EmptyHistory applies.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter;

public final class LoadingHistory extends LoadResult {
    public static final LoadingHistory INSTANCE = new LoadingHistory();
}
