/*
 * Declares an empty final class with no fields or methods.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2;

public final class PlaceholderMarker {
}
