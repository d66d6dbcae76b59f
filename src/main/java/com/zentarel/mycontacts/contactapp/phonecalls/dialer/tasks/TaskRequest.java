package com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks;

/** A request handed to TaskHost.process (async.DispatchCallable kind 7). */
public interface TaskRequest {
}
