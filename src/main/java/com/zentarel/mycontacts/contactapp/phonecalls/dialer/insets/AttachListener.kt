package com.zentarel.mycontacts.contactapp.phonecalls.dialer.insets

import android.view.View

// Asks for the window insets once the view is attached, then removes itself.
class AttachListener : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        v.removeOnAttachStateChangeListener(this)
        v.requestApplyInsets()
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
