package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate;

/**
 * Base of the call-state values that CallManager.getState() returns: NoCall (no call),
 * CallHolder (one call) or CallPair (an active call with a second one on hold or ringing).
 */
public abstract class StreamUtils {
}
