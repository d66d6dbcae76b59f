package com.zentarel.mycontacts.contactapp.phonecalls.dialer.requests;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.params.ParamsBuilder;

/** A request and its parameters; built by {@link RequestBuilder}. */
public final class Request {
    public final ParamsBuilder.Params params;

    public Request(ParamsBuilder.Params params) {
        this.params = params;
    }
}
