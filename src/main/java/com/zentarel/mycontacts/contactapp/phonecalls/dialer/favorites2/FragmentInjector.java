package com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites2;

/**
 * Empty type that serves only as a cast target for generatedComponent in InjectableFragment.
 */
public interface FragmentInjector {}
