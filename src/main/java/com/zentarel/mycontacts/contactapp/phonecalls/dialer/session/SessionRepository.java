/*
 * Declares SessionRepository as an empty interface, which SessionRepositoryProvider casts its
 * provider's value to.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.session;

public interface SessionRepository {}
