package com.zentarel.mycontacts.contactapp.phonecalls.dialer.params;

/**
 * Builds the parameters of a request: one int value (the session limit, in
 * helpers2.CommonUtils.buildWithParam).
 */
public final class ParamsBuilder {
    private int value;

    public static ParamsBuilder newBuilder() {
        return new ParamsBuilder();
    }

    public ParamsBuilder setValue(int value) {
        this.value = value;
        return this;
    }

    public Params build() {
        return new Params(this.value);
    }

    public static final class Params {
        public final int value;

        Params(int value) {
            this.value = value;
        }
    }
}
