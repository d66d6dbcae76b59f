/*
 * Singleton LoadResult that HistoryLoader's variant 0 returns for an empty, finished list.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter;

public final class EmptyHistory extends LoadResult {
    public static final EmptyHistory INSTANCE = new EmptyHistory();
}
