/*
 * Holds a fixed set of integer dialer layout measurements, set once by the constructor and read
 * through public final fields.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.metrics;

public final class DialerMetrics {

    /**
     * The four insets follow left, top, right, bottom order, matching the constructor's first four
     * parameters.
     */
    public final int leftInset;
    public final int topInset;
    public final int rightInset;
    public final int bottomInset;

    public final int startMargin;
    public final int endMargin;

    public final int itemSpacing;
    public final int iconSize;
    public final int textSize;

    public final int cornerRadius;
    public final int elevation;

    /**
     * Every argument is an int, so swapping two still compiles; values are stored unchecked,
     * letting zero or negative sizes through.
     */
    public DialerMetrics(
            int leftInset,
            int topInset,
            int rightInset,
            int bottomInset,
            int startMargin,
            int endMargin,
            int itemSpacing,
            int iconSize,
            int textSize,
            int cornerRadius,
            int elevation
    ) {
        this.leftInset = leftInset;
        this.topInset = topInset;
        this.rightInset = rightInset;
        this.bottomInset = bottomInset;

        this.startMargin = startMargin;
        this.endMargin = endMargin;

        this.itemSpacing = itemSpacing;
        this.iconSize = iconSize;
        this.textSize = textSize;

        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
    }
}
