/*
 * Abstract base whose Initial, Success, Empty and Error subtypes drive the search screen.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

public abstract class SearchState {
}
