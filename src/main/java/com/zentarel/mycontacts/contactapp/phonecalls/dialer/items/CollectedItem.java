package com.zentarel.mycontacts.contactapp.phonecalls.dialer.items;

/** An item handed to a collector or a list builder (callbacks.Dispatcher.accept). */
public interface CollectedItem {
}
