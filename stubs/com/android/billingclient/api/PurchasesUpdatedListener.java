// Stand-in for Google Play Billing (billing services are not rebuilt here): called members only; nothing is ever bought.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
