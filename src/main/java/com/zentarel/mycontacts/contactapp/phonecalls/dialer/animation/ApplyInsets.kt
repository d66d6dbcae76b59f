package com.zentarel.mycontacts.contactapp.phonecalls.dialer.animation

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Hands the system bars' insets to block each time the window insets reach this view (for example
 * to pad a list above the navigation bar); the insets pass on unchanged.
 */
fun View.applyInsets(block: (view: View, insets: Insets) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        block(view, windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()))
        windowInsets
    }
}
