// Stand-in for a Pangle (bytedance openadsdk) value class (ad SDKs are not rebuilt here): called members only.
package com.bytedance.sdk.openadsdk.fie.gfp;

public class px {
    private String value;

    public void gfp(String value) {
        this.value = value;
    }
}
