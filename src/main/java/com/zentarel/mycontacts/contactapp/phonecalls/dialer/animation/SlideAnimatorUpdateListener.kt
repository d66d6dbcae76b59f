/*
 * Redraws a view on each animator frame, with the type code choosing what the frame updates. Code
 * 0 only invalidates the parent of the holder's list. Code 1 passes a Float to a progress strip.
 * Any other code sets an Int alpha on a drawable.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.animation

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.ProgressStripDrawable
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory.ContainerHolder
import com.ncorti.slidetoact.SlideToActView
import kotlin.jvm.internal.Ref.ObjectRef

class SlideAnimatorUpdateListener(
    private val view: View,
    private val type: Int,
    private val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (type) {
            // The element is read on every frame, so the holder the ref holds at that moment is
            // used.
            0 -> ((((target as ObjectRef<*>).element as ContainerHolder).list.parent) as View).invalidate()

            1 -> {
                // The animator must emit Float values, as from ValueAnimator.ofFloat, or this cast
                // throws.
                val progress = valueAnimator.animatedValue as Float
                (target as ProgressStripDrawable).setProgress(progress)
                view.invalidate()
            }

            else -> {
                // The animator must emit Int values here, as from ValueAnimator.ofInt.
                val alpha = valueAnimator.animatedValue as Int
                (target as Drawable).alpha = alpha
                (view as SlideToActView).invalidate()
            }
        }
    }
}
