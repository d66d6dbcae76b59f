/*
 * Forwards a keyframe animation's value-change callback to a static handler picked by an integer
 * type fixed at construction. Types 0, 1 and 2 cast the target to TransformKeyframeAnimation and
 * call HISPj7KHQ7, Wja3o2vx62 or eyd3OXAZgV in that order.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.animation2;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class KeyframeChangeListener implements BaseKeyframeAnimation.AnimationListener {
    public final int type;
    public final Object target;

    /**
     * The target's class must match the type, or onValueChanged throws ClassCastException.
     */
    public KeyframeChangeListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onValueChanged() {
        switch (this.type) {
            case 0:
                TransformKeyframeAnimation.HISPj7KHQ7((TransformKeyframeAnimation) this.target);
                return;
            case 1:
                TransformKeyframeAnimation.Wja3o2vx62((TransformKeyframeAnimation) this.target);
                return;
            case 2:
                TransformKeyframeAnimation.eyd3OXAZgV((TransformKeyframeAnimation) this.target);
                return;
            // Any other type treats the target as a BaseLayer.
            default:
                BaseLayer.HISPj7KHQ7((BaseLayer) this.target);
                return;
        }
    }
}
