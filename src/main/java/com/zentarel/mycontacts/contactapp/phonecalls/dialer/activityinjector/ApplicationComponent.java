package com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector;

/**
 * Implemented by the singleton component that injects the application.
 */
public interface ApplicationComponent {

}
