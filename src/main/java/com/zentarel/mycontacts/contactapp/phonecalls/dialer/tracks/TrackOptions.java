package com.zentarel.mycontacts.contactapp.phonecalls.dialer.tracks;

/** The options a track item is built with (callbacks.Dispatcher kind of TrackItemFactory holds them as target). */
public class TrackOptions {
}
