package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads;

/** What a media load delivered (support2.TaskRunner kinds 4 and 21). */
public class LoadData {
}
