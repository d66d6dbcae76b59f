package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.cache2.Sentinel;

/** The process-wide callback that timing.TimingConfig.fire() triggers once it is set. */
public interface ConcreteCallback extends Sentinel {
    void trigger();
}
