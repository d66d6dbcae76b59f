package com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer;

/** How far a closed stream got before it closed (StreamListener.onStreamClosed). */
public enum CloseReason {
    PROCESSED, REFUSED, DROPPED, MISCARRIED
}
