package com.zentarel.mycontacts.contactapp.phonecalls.dialer.config;

/**
 * The source a {@link com.zentarel.mycontacts.contactapp.phonecalls.dialer.settings.PolicyProvider} reads when it builds the settings (media2.AppHelper
 * takes it for a media2.ContextHolder).
 */
public interface ConfigReader {
}
