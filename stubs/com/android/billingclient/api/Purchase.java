// Stand-in for Google Play Billing (billing services are not rebuilt here): called members only; nothing is ever bought.
package com.android.billingclient.api;

public final class Purchase {
    private Purchase() {
    }
}
