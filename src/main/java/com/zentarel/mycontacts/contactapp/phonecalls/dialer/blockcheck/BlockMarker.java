package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockActivity;

/**
 * Hilt's BlockActivity_GeneratedInjector: the activity component injects BlockActivity through it.
 */
public interface BlockMarker {
  void injectBlockActivity(BlockActivity blockActivity);
}
