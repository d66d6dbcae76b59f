/*
 * Hands out a fresh, empty ItemListBuilder on each call.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.collect;

/** Factory of ItemListBuilder (callbacks.Dispatcher.buildItems). */
public final class ItemLists {
    private ItemLists() {
    }

    public static <E> ItemListBuilder<E> newBuilder() {
        return new ItemListBuilder<>();
    }
}
