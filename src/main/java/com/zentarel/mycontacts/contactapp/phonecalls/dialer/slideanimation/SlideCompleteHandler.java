/*
 * Declares no methods, so any class can implement it as a type tag.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.slideanimation;

public interface SlideCompleteHandler {
}
