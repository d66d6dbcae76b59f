/*
 * Empty abstract class that declares no members of its own.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.media;

public abstract class MediaBrowserSupport {
}
