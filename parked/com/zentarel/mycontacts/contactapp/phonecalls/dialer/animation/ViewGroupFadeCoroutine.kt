package com.zentarel.mycontacts.contactapp.phonecalls.dialer.animation

import android.view.View
import android.view.ViewGroup
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.task.ViewAnimationTask

// Handles the view first, then its children when the view is a group.
suspend fun ViewAnimationTask.emitViewTree(view: View) {
    fadeView(view)
    if (view is ViewGroup) {
        // Children are walked from index 0; the group itself was already faded above.
        fadeGroup(ViewTreeIndexer(view, 0))
    }
}
