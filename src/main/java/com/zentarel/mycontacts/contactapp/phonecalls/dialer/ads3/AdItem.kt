/*
 * Describes one custom ad that Gson reads from the ads_list_banner or ads_list_native arrays. Each
 * text field defaults to "None" when its key is absent, and url exposes ads_link.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AdItem {
    @Expose
    @SerializedName("ads_title")
    var adsTitle: String = "None"

    @Expose
    @SerializedName("ads_icon")
    var adsIcon: String = "None"

    @Expose
    @SerializedName("ads_image")
    var adsImage: String = "None"

    @Expose
    @SerializedName("ads_link")
    var adsLink: String = "None"

    @Expose
    @SerializedName("ads_desc")
    var adsDesc: String = "None"

    @Expose
    @SerializedName("ads_button")
    var adsButton: String = "None"

    /** The link a click opens (ads_link), as the ad click listeners read it. */
    val url: String
        get() = adsLink
}
