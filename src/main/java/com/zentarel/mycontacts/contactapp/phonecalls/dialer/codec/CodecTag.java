/*
 * Empty marker interface with no methods; implementing it adds a type, not behaviour.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.codec;

public interface CodecTag {
}
