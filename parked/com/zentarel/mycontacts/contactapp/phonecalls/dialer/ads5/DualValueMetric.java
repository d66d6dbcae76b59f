/*
 * Abstract BaseMetric for a given SDK metric type that also holds two optional Long values. Each
 * value is set and read on its own through plain accessors, and both stay null until their setter
 * is called.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads5;

import com.vungle.ads.internal.protos.Sdk$SDKMetric;

public abstract class DualValueMetric extends BaseMetric {
    private Long valueFirst;
    private Long valueSecond;

    public DualValueMetric(Sdk$SDKMetric.Wja3o2vx62 metricType) {
        super(metricType);
    }

    public final Long getValueFirst() {
        return this.valueFirst;
    }

    public final Long getValueSecond() {
        return this.valueSecond;
    }

    public final void setValueFirst(Long l) {
        this.valueFirst = l;
    }

    public final void setValueSecond(Long l) {
        this.valueSecond = l;
    }
}
