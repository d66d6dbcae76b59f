/*
 * Declares no methods. SlideAnimatorListener casts instances to SlideCompleteForwarder to reach
 * the controller.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.slideanimation;

public interface OnSlideCompleteListener {
}
