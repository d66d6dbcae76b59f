package com.zentarel.mycontacts.contactapp.phonecalls.dialer.settings;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.config.ConfigReader;

import org.json.JSONObject;

/**
 * Builds the settings, with their retry policy, from a settings JSON object.
 */
public interface PolicyProvider {
    AppSettings getRetryPolicy(ConfigReader configReader, JSONObject jSONObject);
}
