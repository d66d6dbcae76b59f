package com.zentarel.mycontacts.contactapp.phonecalls.dialer.listeners;

/** A media source's event listener (playback.PlaybackListeners.lookup, support2.TaskRunner kinds 20 and 21). */
public interface MediaListener {
}
