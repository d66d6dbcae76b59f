/*
 * Declares an empty final class with no members or behaviour.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.media3;

public final class MediaUtils {
}
