/*
 * Bundles the text, image address, on/off flag, item source, spacing and click handling for one ad
 * item into a single immutable value. Every field is final and assigned only in the constructor,
 * so code that shares a config cannot change it afterward; nulls are stored exactly as given.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.insets.Spacing;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.sources.AdItemSource;

public final class AdRequestConfig {
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final boolean enabled;
    public final AdItemSource source;
    public final Spacing layout;
    public final ActionHandler actionHandler;

    public AdRequestConfig(String title, String subtitle, String imageUrl, boolean enabled, AdItemSource source, Spacing layout, ActionHandler actionHandler) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.enabled = enabled;
        this.source = source;
        this.layout = layout;
        this.actionHandler = actionHandler;
    }
}
