package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockactions;

/**
 * An action sent to the block screen's view model (BlockViewModel.dispatch). The load, reload and
 * sync actions are singletons in blockcheck; the ones that carry a number are BlockIntents.
 */
public abstract class BlockAction {
}
