package com.zentarel.mycontacts.contactapp.phonecalls.dialer.codec;

/** Scores a codec candidate for callbacks.Dispatcher: 1 compatible, 0 not. */
public interface CodecScorer {
    int checkCompatible(Object item);
}
