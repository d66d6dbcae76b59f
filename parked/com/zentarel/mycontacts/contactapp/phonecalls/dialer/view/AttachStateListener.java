/*
 * Routes a view's attach and detach callbacks to handling chosen by an integer kind for one target
 * object fixed at construction. On detach, kinds 0 and 1 unregister a global layout listener kept
 * in a holder, and kinds 3 and 4 remove a touch-exploration listener taken from a scroll
 * behaviour. On attach, kind 2 passes its target view to the attach handler. Any other kind
 * forwards both events to a refresh task.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.view;

import android.view.View;
import android.view.ViewTreeObserver;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.animation.AnimationFlags;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.animation.ViewHelper;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks.RefreshTask;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    // Selects how the target object is treated on attach and detach.
    public final int kind;
    /**
     * The target is cast to the type its kind expects only when a callback arrives, so a
     * mismatched pair of constructor arguments fails later with ClassCastException.
     */
    public final Object target;

    public AttachStateListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void attachView(View view) {
    }

    private final void bindView(View view) {
    }

    private final void detachView(View view) {
    }

    private final void prepareView(View view) {
    }

    private final void releaseView(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        Object obj = this.target;
        // Kinds 0, 1, 3 and 4 do nothing on attach; their work happens only on detach.
        switch (this.kind) {
            case 0:
            case 1:
                return;
            case 2:
                View view2 = (View) obj;
                // The listener is removed from the target view, not from the callback's view,
                // before the handler runs, so later attaches of that target are not handled again.
                view2.removeOnAttachStateChangeListener(this);
                int i = AnimationFlags.attachView;
                ViewHelper.handleAttached(view2);
                return;
            case 3:
                return;
            case 4:
                return;
            // Every kind outside 0 to 4, negative values included, lands here.
            default:
                ((RefreshTask) obj).onAttached();
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                LayoutObserverHolder observerHolder = (LayoutObserverHolder) obj;
                ViewTreeObserver viewTreeObserver = observerHolder.treeObserver;
                // A null observer means there is no listener to remove, but the listener still
                // unregisters itself below.
                if (viewTreeObserver != null) {
                    // A dead ViewTreeObserver throws IllegalStateException on removal, so the
                    // view's current observer is stored back into the holder first.
                    if (!viewTreeObserver.isAlive()) {
                        observerHolder.treeObserver = view.getViewTreeObserver();
                    }
                    observerHolder.treeObserver.removeGlobalOnLayoutListener(observerHolder.layoutListener);
                }
                // Self-removal makes this detach handling a one-shot for this view.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 1:
                // Same steps as kind 0, for the other holder type.
                LayoutListenerHolder listenerHolder = (LayoutListenerHolder) obj;
                ViewTreeObserver viewTreeObserver2 = listenerHolder.treeObserver;
                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        listenerHolder.treeObserver = view.getViewTreeObserver();
                    }
                    listenerHolder.treeObserver.removeGlobalOnLayoutListener(listenerHolder.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            case 2:
                return;
            case 3:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) obj;
                // Removal runs only when both values read from the behaviour are non-null;
                // otherwise nothing happens.
                if (!(HideBottomViewOnScrollBehavior.OooOOO0(hideBottomViewOnScrollBehavior) == null || HideBottomViewOnScrollBehavior.OooOOOO(hideBottomViewOnScrollBehavior) == null)) {
                    HideBottomViewOnScrollBehavior.OooOOOO(hideBottomViewOnScrollBehavior).removeTouchExplorationStateChangeListener(HideBottomViewOnScrollBehavior.OooOOO0(hideBottomViewOnScrollBehavior));
                    HideBottomViewOnScrollBehavior.OooOOO(hideBottomViewOnScrollBehavior);
                }
                return;
            case 4:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) obj;
                // Same guard and removal as kind 3, for the non-bottom behaviour.
                if (!(HideViewOnScrollBehavior.OooOOO(hideViewOnScrollBehavior) == null || HideViewOnScrollBehavior.OooOOOo(hideViewOnScrollBehavior) == null)) {
                    HideViewOnScrollBehavior.OooOOOo(hideViewOnScrollBehavior).removeTouchExplorationStateChangeListener(HideViewOnScrollBehavior.OooOOO(hideViewOnScrollBehavior));
                    HideViewOnScrollBehavior.OooOOOO(hideViewOnScrollBehavior);
                    return;
                }
                return;
            default:
                ((RefreshTask) obj).onDetached();
                return;
        }
    }
}
