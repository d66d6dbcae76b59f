/*
 * Drives a view's scale from a ValueAnimator: on each frame the animated value is copied to scaleX
 * or scaleY, chosen by the mode fixed at construction.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2

import android.animation.ValueAnimator
import android.view.View

class ScaleAnimatorListener(private val mode: Int , private val view: View): ValueAnimator.AnimatorUpdateListener {
    /**
     * The animator must produce Float values, for example from ValueAnimator.ofFloat, because an
     * Int-valued animator makes the cast throw.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Modes 0 and 2 scale horizontally, all others vertically
        when (mode) {
            0 -> {
                this.view.scaleX =
                    animation.getAnimatedValue() as Float
            }
            1 -> {
                this.view.scaleY =
                    animation.getAnimatedValue() as Float
            }
            2 -> {
                this.view.scaleX =
                    animation.getAnimatedValue() as Float
            }
            else -> {
                this.view.scaleY =
                    animation.getAnimatedValue() as Float
            }
        }
    }
}
