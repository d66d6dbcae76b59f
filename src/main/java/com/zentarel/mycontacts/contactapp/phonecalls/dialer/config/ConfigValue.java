package com.zentarel.mycontacts.contactapp.phonecalls.dialer.config;

/** A remote config value handed to a config listener with its key (support2.TaskRunner kind 12). */
public interface ConfigValue {
    String asString();
}
