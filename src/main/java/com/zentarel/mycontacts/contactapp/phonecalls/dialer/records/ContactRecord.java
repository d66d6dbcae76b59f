package com.zentarel.mycontacts.contactapp.phonecalls.dialer.records;

/** A renderer's decoder counters, handed to tasks.TaskHost when it is enabled or disabled (tasks.RecordTask). */
public class ContactRecord {
}
