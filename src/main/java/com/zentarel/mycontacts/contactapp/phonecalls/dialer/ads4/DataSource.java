package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

/** The value asyncwork.ComponentProvider kind 6 makes; no file builds that kind or reads a member of it. */
public final class DataSource {
}
