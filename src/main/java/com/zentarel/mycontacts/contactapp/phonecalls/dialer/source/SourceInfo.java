package com.zentarel.mycontacts.contactapp.phonecalls.dialer.source;

/** A media source a playback event is for (playback.PlaybackDispatcher, support2.TaskRunner kind 19). */
public class SourceInfo {
}
