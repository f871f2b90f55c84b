/*
 * Extension helpers that change a View's visibility, either at once or through a fade of its
 * alpha. The plain helpers set VISIBLE, GONE or INVISIBLE directly. hide and show run a
 * ValueAnimator whose update listener writes alpha on each frame: hide ends on GONE, and show
 * switches to VISIBLE as it starts.
 */
package com.calrebex.parfois.commons.extensions

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View

fun View.toggleVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
/**
 * Without JvmName, these top-level copies would compile to the same static JVM signature as the
 * extensions above and clash.
 */
@JvmName("toggleVisibilityOf") fun toggleVisibility(view: View, visible: Boolean) = view.toggleVisibility(visible)

fun View.visible() {
    toggleVisibility(true)
}
@JvmName("visibleOf") fun visible(view: View) = view.visible()

fun View.gone() {
    toggleVisibility(false)
}
@JvmName("goneOf") fun gone(view: View) = view.gone()

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.hide(fadeTimeInMillis: Long = 500L) {
    // Skips views that are already GONE or fully transparent. An INVISIBLE view with alpha 1 still
    // fades and ends up GONE.
    if (visibility == View.GONE) return
    if (alpha == 0.0f) return

    val animator = ValueAnimator.ofFloat(1.0f, 0.0f)
    animator.duration = fadeTimeInMillis

    animator.addUpdateListener {
        alpha = it.animatedValue as Float
    }
    animator.addListener(object: Animator.AnimatorListener{
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            // Alpha stays at 0 after this, so a later show fades up from 0.
            this@hide.gone()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    })
    animator.start()
}

/**
 * Fades alpha from 0 to 1 over fadeTimeInMillis; returns at once if already VISIBLE.
 */
fun View.show(fadeTimeInMillis: Long = 500L) {
    if (visibility == View.VISIBLE) return
    if (visibility == View.VISIBLE && alpha == 1.0f) return

    val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
    animator.duration = fadeTimeInMillis

    animator.addUpdateListener {
        alpha = it.animatedValue as Float
    }
    animator.addListener(object: Animator.AnimatorListener{
        override fun onAnimationStart(animation: Animator) {
            this@show.visible()
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    })
    animator.start()
}
