package com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites2;

/**
 * Hilt's FavoriteFragment_GeneratedInjector: the fragment component injects FavoriteFragment through it.
 */
public interface FragmentInjector {
  void injectMainFragment(FavoriteFragment instance);
}
