// Stand-in for Google Play Billing (billing, not served by the registry): called members only; nothing is ever bought.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
