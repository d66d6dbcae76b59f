/*
 * Read-only list that forwards get and size to an unmodifiable view, so the inherited mutators
 * throw. copyOf snapshots its source first.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A list that cannot be changed once built (ItemListBuilder.build, copyOf). Users:
 * callbacks.Dispatcher.buildItems, tracks.TrackItemFactory, drm.ProvisioningSessionQueue.
 */
public final class ImmutableItemList<E> extends AbstractList<E> {
    private final List<E> items;

    /**
     * The list is wrapped, not copied, so a caller must not change it afterwards; build and copyOf
     * both pass in fresh copies.
     */
    ImmutableItemList(List<E> items) {
        this.items = Collections.unmodifiableList(items);
    }

    public static <E> ImmutableItemList<E> copyOf(Collection<? extends E> collection) {
        return new ImmutableItemList<>(new ArrayList<E>(collection));
    }

    @Override
    public E get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }
}
