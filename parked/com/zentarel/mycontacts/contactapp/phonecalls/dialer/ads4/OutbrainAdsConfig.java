/*
 * Holds immutable ad settings: an on/off status, a url, a position, an impression flag and a
 * branding link. Equality compares all five fields, treating the two strings as null-tolerant, and
 * hashCode and toString read the fields in declaration order.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.text.Strings;

import java.util.Objects;

public final class OutbrainAdsConfig {
    public final boolean status;
    public final String url;
    public final int position;
    public final boolean impression;


    public final String brandingLink;

    /**
     * Argument order differs from field order: url and branding url come first, then status,
     * position and impression.
     */
    public OutbrainAdsConfig(String url, String brandingUrl, boolean status, int position, boolean impression) {
        this.status = status;
        this.url = url;
        this.position = position;
        this.impression = impression;
        this.brandingLink = brandingUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal without any field checks.
        if (this == obj) {
            return true;
        }
        // This also rejects null, since instanceof is false for it, and any object of another
        // type.
        if (!(obj instanceof OutbrainAdsConfig)) {
            return false;
        }
        OutbrainAdsConfig outbrainAdsConfig = (OutbrainAdsConfig) obj;
        if (this.status != outbrainAdsConfig.status) {
            return false;
        }

        // Objects.equals treats two null urls as equal and never calls equals on a null.
        if (!Objects.equals(this.url, outbrainAdsConfig.url)) {
            return false;
        }

        if (this.position != outbrainAdsConfig.position) {
            return false;
        }

        if (this.impression != outbrainAdsConfig.impression) {
            return false;
        }

        if (!Objects.equals(this.brandingLink, outbrainAdsConfig.brandingLink)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains status, url, position and impression through the CommonUtils helpers with
        // multiplier 31, then adds the branding link's hash, which is 0 when the link is null;
        // every field that equals checks feeds in.
        return Objects.hashCode(this.brandingLink) + CommonUtils.hashCombineBoolean(CommonUtils.hashCombineInt(this.position, CommonUtils.hashWithString(Boolean.hashCode(this.status) * 31, 31, this.url), 31), 31, this.impression);
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order, not in the constructor's argument order.
        StringBuilder sb = new StringBuilder("OutbrainAdsConfig(status=");
        sb.append(this.status);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", impression=");
        sb.append(this.impression);
        sb.append(", brandingLink=");
        return Strings.appendAndBuild(sb, this.brandingLink, ")");
    }
}
