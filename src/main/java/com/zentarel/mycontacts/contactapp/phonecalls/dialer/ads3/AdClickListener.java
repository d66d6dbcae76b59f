/*
 * Opens an ad item's URL in an external viewer when its view is clicked, after logging a click
 * event. The int given to the constructor only chooses the event name: 0 and 1 log banner_c_click,
 * while 2 and any other value log native_c_click. The opening step is the same in every branch. A
 * null URL builds a VIEW intent with no data, and any exception from opening it is printed and
 * then dropped.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;

public final class AdClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final AdItem adInfo;
    public final int variant;

    /**
     * The variant is fixed here, so a given listener logs the same event name on every click.
     */
    public AdClickListener(AppCompatActivity appCompatActivity, AdItem adItem, int i) {
        this.variant = i;
        this.activity = appCompatActivity;
        this.adInfo = adItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                AppCompatActivity appCompatActivity = this.activity;
                AdItem adItem = this.adInfo;
                int i = StartupFlags.DEFAULT_STEP;
                // The click is logged before the try, so it counts even when opening the link
                // fails.
                AdsUtils.logAdEvent(appCompatActivity, "banner_c_click");
                try {
                    String url = adItem.getUrl();
                    // Uri.parse does not validate its input, so a bad or missing URL only shows up
                    // when startActivity throws, for example when no app can handle the intent,
                    // and that exception lands in the catch.
                    appCompatActivity.startActivity(new Intent("android.intent.action.VIEW", url != null ? Uri.parse(url) : null));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                AppCompatActivity appCompatActivity2 = this.activity;
                AdItem adItem2 = this.adInfo;
                int i2 = StartupFlags.DEFAULT_STEP;
                AdsUtils.logAdEvent(appCompatActivity2, "banner_c_click");
                try {
                    String url2 = adItem2.getUrl();
                    appCompatActivity2.startActivity(new Intent("android.intent.action.VIEW", url2 != null ? Uri.parse(url2) : null));
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 2:
                AppCompatActivity appCompatActivity3 = this.activity;
                AdItem adItem3 = this.adInfo;
                int i3 = StartupFlags.DEFAULT_STEP;
                // This is the same open step as the banner cases, with only the event name
                // changed.
                AdsUtils.logAdEvent(appCompatActivity3, "native_c_click");
                try {
                    String url3 = adItem3.getUrl();
                    appCompatActivity3.startActivity(new Intent("android.intent.action.VIEW", url3 != null ? Uri.parse(url3) : null));
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            // Any variant other than 0, 1 or 2 falls through to here and behaves exactly like 2.
            default:
                AppCompatActivity appCompatActivity4 = this.activity;
                AdItem adItem4 = this.adInfo;
                int i4 = StartupFlags.DEFAULT_STEP;
                AdsUtils.logAdEvent(appCompatActivity4, "native_c_click");
                try {
                    String url4 = adItem4.getUrl();
                    appCompatActivity4.startActivity(new Intent("android.intent.action.VIEW", url4 != null ? Uri.parse(url4) : null));
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
        }
    }
}
