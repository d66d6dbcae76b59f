/*
 * Click listener that forwards each click, with the clicked view, to ae.a or ae.b for the stored
 * ae instance, depending on the case index fixed at construction.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import android.view.View;

import com.inmobi.media.ae;

public final class ClickHandler implements View.OnClickListener {
    public final int caseIndex;
    public final ae adView;

    public ClickHandler(ae adView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.adView = adView;
    }



    @Override
    public void onClick(View view) {
        switch (caseIndex) {
            case 0:
                ae.a(this.adView, view);
                break;
            // Any index other than 0 goes to ae.b.
            default:
                ae.b(this.adView, view);
                break;

        }
    }
}
