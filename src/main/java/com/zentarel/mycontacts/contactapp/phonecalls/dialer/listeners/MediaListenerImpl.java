package com.zentarel.mycontacts.contactapp.phonecalls.dialer.listeners;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads.LoadData;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads.PeriodId;

/** The media listener that receives load errors and load events (support2.TaskRunner kinds 20 and 21). */
public interface MediaListenerImpl extends MediaListener {
    void onLoadError(int windowIndex, PeriodId period, Exception error);

    void onLoadEvent(int windowIndex, PeriodId period, LoadData data);
}
