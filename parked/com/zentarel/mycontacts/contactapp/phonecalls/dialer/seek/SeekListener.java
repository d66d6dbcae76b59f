/*
 * Callback contract for seeking: onSeekStep takes the input, codec factory and target position of
 * a seek step, while onSeekFinished hands over the reader once seeking ends.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.seek;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media.CodecFactory;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.stream.SeekInput;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.stream.SeekReader;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.SeekPosition;

public interface SeekListener {
    void onSeekStep(SeekInput seekInput, CodecFactory codecFactory, SeekPosition seekPosition);

    void onSeekFinished(SeekReader seekReader);
}
