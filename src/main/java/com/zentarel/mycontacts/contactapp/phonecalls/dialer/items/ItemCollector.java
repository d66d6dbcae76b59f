package com.zentarel.mycontacts.contactapp.phonecalls.dialer.items;

import java.util.ArrayList;
import java.util.List;

/** Keeps the items it is handed, in order (callbacks.Dispatcher.accept kind 6). */
public class ItemCollector {
    public final List<CollectedItem> items = new ArrayList<>();

    public static void handleItem(ItemCollector collector, CollectedItem item) {
        collector.items.add(item);
    }
}
