package com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory;

import android.view.View;

/**
 * Holds the list view whose parent a slide animation redraws on each frame
 * (animation.SlideAnimatorUpdateListener type 0, through a Ref.ObjectRef).
 */
public final class ContainerHolder {
    public final View list;

    public ContainerHolder(View list) {
        this.list = list;
    }
}
