/*
 * Mutable state holder with only public fields and no methods, so callers read and update every
 * field directly.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.codec;

import java.util.ArrayList;

public final class StreamState {
    public final ArrayList items = new ArrayList<>();
    public int count;
    public int depth;
    public boolean finished;

    public int id = 0;

    public int length = 0;

    public int index;

    public int mode;

    public int position;
    public Node node;

    /**
     * Stays null until a caller assigns an array.
     */
    public int[] values = null;
}
