package com.zentarel.mycontacts.contactapp.phonecalls.dialer.settings;

/**
 * Hilt's SettingFragment_GeneratedInjector: the fragment component injects SettingFragment through it.
 */
public interface InjectionEntryPoint {
  void injectViewHolder(SettingFragment instance);
}
