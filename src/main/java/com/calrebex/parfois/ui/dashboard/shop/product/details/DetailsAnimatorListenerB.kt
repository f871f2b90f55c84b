package com.calrebex.parfois.ui.dashboard.shop.product.details

import android.animation.Animator

/**
 * Clears the flag only from onAnimationEnd; the other callbacks leave it unchanged.
 */
class DetailsAnimatorListenerB(  // Clears the animation flag when the animation ends
    private val fragment: ProductDetailFragment
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) { /* Empty */
    }

    override fun onAnimationEnd(animation: Animator) {
        // Animator.cancel() also reports onAnimationEnd, so a cancelled run still resets the flag.
        fragment.animationAlreadyStarted = false
    }

    override fun onAnimationCancel(animation: Animator) { /* Empty */
    }

    override fun onAnimationRepeat(animation: Animator) { /* Empty */
    }
}
