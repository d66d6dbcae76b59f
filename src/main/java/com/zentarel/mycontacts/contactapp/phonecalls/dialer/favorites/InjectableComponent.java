package com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites;

/**
 * Hilt's FavoriteCallFragment_GeneratedInjector: the fragment component injects FavoriteCallFragment through it.
 */
public interface InjectableComponent {
  void injectReceiver(FavoriteCallFragment instance);
}
