/*
 * Gathers parameters with the chainable setParams and turns them into a Request on build.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.requests;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.params.ParamsBuilder;

/** Builds a {@link Request} carrying its parameters. */
public final class RequestBuilder {
    private ParamsBuilder.Params params;

    public RequestBuilder setParams(ParamsBuilder.Params params) {
        this.params = params;
        return this;
    }

    public Request build() {
        // Without a prior setParams, the Request carries null params.
        return new Request(this.params);
    }
}
