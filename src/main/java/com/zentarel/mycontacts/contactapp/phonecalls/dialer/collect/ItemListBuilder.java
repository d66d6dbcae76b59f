package com.zentarel.mycontacts.contactapp.phonecalls.dialer.collect;

import java.util.ArrayList;

/** Collects items in order, then builds an ImmutableItemList of them (ItemLists.newBuilder). */
public final class ItemListBuilder<E> {
    private final ArrayList<E> items = new ArrayList<>();

    public ItemListBuilder<E> add(E item) {
        this.items.add(item);
        return this;
    }

    public ImmutableItemList<E> build() {
        return new ImmutableItemList<>(new ArrayList<>(this.items));
    }
}
