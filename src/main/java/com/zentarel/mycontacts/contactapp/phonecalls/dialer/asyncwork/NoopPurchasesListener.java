/*
 * Accepts a Play Billing purchases query response and ignores both the BillingResult and the
 * purchase list, so the query's outcome goes nowhere.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class NoopPurchasesListener implements PurchasesResponseListener {
    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
    }
}
