/*
 * Billing listener that accepts purchase updates and ignores them, reading neither the billing
 * result nor the purchase list.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {

    /**
     * Every update ends here with no effect, whatever the result code and whether the list is
     * empty or null.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
    }
}
