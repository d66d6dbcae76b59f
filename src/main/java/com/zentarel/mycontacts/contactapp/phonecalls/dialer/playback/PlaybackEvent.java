package com.zentarel.mycontacts.contactapp.phonecalls.dialer.playback;

/** The decision to reuse a decoder for a new input format (support2.TaskRunner kinds 5 and 13). */
public class PlaybackEvent {
}
