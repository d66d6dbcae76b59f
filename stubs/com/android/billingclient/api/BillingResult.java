// Stand-in for Google Play Billing (billing, not served by the registry): called members only; nothing is ever bought.
package com.android.billingclient.api;

public final class BillingResult {
    private BillingResult() {
    }
}
