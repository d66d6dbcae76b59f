// Stand-in for a Pangle (bytedance adexpress) dynamic-layout class (ad SDKs are not rebuilt here): called
// members only.
package com.bytedance.sdk.component.adexpress.dynamic.rh;

public class ktt {
    private final Value value = new Value();

    public Value ly() {
        return this.value;
    }

    public static final class Value {
        private String text;

        public String gfp() {
            return this.text;
        }
    }
}
