/*
 * Pairs a list of calls with a count; the constructor stores both as given, so size need not match
 * list.size().
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dialer.models;

import android.telecom.Call;

import java.util.List;

public class CallListModel 
{
    public int size;
    public List<Call> list;

    public CallListModel(int size, List<Call> list) {
        this.size = size;
        this.list = list;
    }
}
