/*
 * Declares no members, so any type may implement it as a marker.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport;

public interface VcardSource {
}
