/*
 * Holds the views of a scrollable screen: a header image, a toolbar layout, a scroll view and
 * content and footer linear layouts. The caller passes every view in. collapsibleLayout is not a
 * separate parameter but refers to the content layout.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

public final class ScrollContentBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final RelativeLayout toolbarLayout;

    @NonNull
    public final ScrollView scrollView;

    /** The part that the conference header's tap shows and hides: the content under the header. */
    @NonNull
    public final LinearLayout collapsibleLayout;

    public ScrollContentBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView headerImage,
        @NonNull LinearLayout contentLayout,
        @NonNull LinearLayout footerLayout,
        @NonNull RelativeLayout toolbarLayout,
        @NonNull ScrollView scrollView
    ) {
        this.rootView = rootView;
        this.headerImage = headerImage;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.toolbarLayout = toolbarLayout;
        this.scrollView = scrollView;
        // This is the same object as contentLayout, so hiding or showing through either field
        // changes one and the same view.
        this.collapsibleLayout = contentLayout;
    }
}
