/*
 * Base type for LoadingHistory, EmptyHistory and Success, the states returned by HistoryLoader's
 * variant 0.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter;

public abstract class LoadResult {
}
