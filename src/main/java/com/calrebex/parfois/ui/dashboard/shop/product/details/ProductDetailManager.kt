/*
 * Switches the product detail layout between two states. One hides the color/size row, pager
 * indicator, description and bottom details, shows svMoreDetails and shrinks the gallery to 150dp.
 * The other restores those views and grows the gallery to a height the caller supplies. Each
 * switch clones a container's current constraints into a ConstraintSet, edits visibility and
 * connections, and applies the set back to that container. The gallery height is then animated by
 * writing each frame's value into the same set and reapplying it, and onFinished runs once the
 * height change is done.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.calrebex.parfois.commons.extensions.visible
import com.calrebex.parfois.data.extension.dpToPx
import com.calrebex.parfois.databinding.FragmentProductDetailBinding
import com.calrebex.parfois.domain.products.ProductDetail

const val COLLAPSING_DURATION: Long = 600
/**
 * Default gallery animation length in milliseconds, used by both height changes.
 */
const val EXPANSION_DURATION: Long = 600

fun updateUIExpandedDetails(binding: FragmentProductDetailBinding, onFinished: () -> Unit = {}) {
    // All three helpers share this one set, and each re-clones it from a different container.
    // Because the main-content helper runs last, the set ends up holding productDetailContent's
    // constraints, which the animator below keeps editing.
    val set = ConstraintSet()
    updateBottomButtonsConstraints(binding, set)
    updateScrollViewConstraints(binding, set)
    updateDetailMainContentConstraints(binding, set)

    // Animates from the gallery's current pixel height down to the pixel value that dpToPx gives
    // for 150.
    ValueAnimator.ofInt(
        binding.viewPagerGallery.height,
        150.dpToPx(binding.root.context)
    ).apply {
        addUpdateListener { valAnimator ->
            set.constrainHeight(binding.viewPagerGallery.id, valAnimator.animatedValue as Int)
            // Each frame reapplies the whole set, so the visibility and chain changes made above
            // are asserted again along with the new height.
            set.applyTo(binding.productDetailContent)
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Android also calls onAnimationEnd after a cancel, so onFinished still runs if
                // the animation is cancelled.
                onFinished()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        duration = EXPANSION_DURATION
        start()
    }
}

private fun updateBottomButtonsConstraints(binding: FragmentProductDetailBinding, set: ConstraintSet) {
    set.apply {
        clone(binding.bottomButtonsContent)
        setVisibility(binding.lyColorSize.id, View.GONE)
        applyTo(binding.bottomButtonsContent)
    }
}

private fun updateScrollViewConstraints(binding: FragmentProductDetailBinding, set: ConstraintSet) {
    set.apply {
        clone(binding.clGlobal)
        // The scroll view's bottom is re-anchored to the parent's bottom, replacing whatever it
        // was connected to before.
        clear(binding.detailScrollView.id, ConstraintSet.BOTTOM)
        connect(
            binding.detailScrollView.id,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )
        applyTo(binding.clGlobal)
    }
}

private fun updateDetailMainContentConstraints(
    binding: FragmentProductDetailBinding,
    set: ConstraintSet
) {
    set.apply {
        clone(binding.productDetailContent)
        setVisibility(binding.pagerIndicator.id, View.GONE)

        // The gallery loses its bottom anchor, so its height comes only from constrainHeight in
        // the animator.
        clear(binding.viewPagerGallery.id, ConstraintSet.BOTTOM)
        clear(binding.tvProductName.id, ConstraintSet.BOTTOM)
        // Name, code, description and bottom details are rechained top to bottom, each view's TOP
        // tied to the previous view's BOTTOM, with the old bottom links cleared.
        connect(
            binding.tvProductName.id,
            ConstraintSet.TOP,
            binding.viewPagerGallery.id,
            ConstraintSet.BOTTOM
        )

        clear(binding.tvProductCode.id, ConstraintSet.BOTTOM)
        connect(
            binding.tvProductCode.id,
            ConstraintSet.TOP,
            binding.tvProductName.id,
            ConstraintSet.BOTTOM
        )

        clear(binding.lyProductDescription.id, ConstraintSet.BOTTOM)
        connect(
            binding.lyProductDescription.id,
            ConstraintSet.TOP,
            binding.tvProductCode.id,
            ConstraintSet.BOTTOM
        )
        // GONE views shrink to zero size in ConstraintLayout but keep their constraints, so the
        // chain below them still holds.
        setVisibility(binding.lyProductDescription.id, View.GONE)

        clear(binding.clBottomDetails.id, ConstraintSet.BOTTOM)
        connect(
            binding.clBottomDetails.id,
            ConstraintSet.TOP,
            binding.lyProductDescription.id,
            ConstraintSet.BOTTOM
        )
        setVisibility(binding.clBottomDetails.id, View.GONE)
        setVisibility(binding.svMoreDetails.id, View.VISIBLE)
        applyTo(binding.productDetailContent)
    }
}

fun updateUICollapseDetails(
    binding: FragmentProductDetailBinding,
    viewPagerExpandedHeight: Int,
    animDurationMillis: Long = EXPANSION_DURATION,
    onFinished: () -> Unit = {}
) {
    val set = ConstraintSet()
    set.apply {
        clone(binding.bottomButtonsContent)
        setVisibility(binding.lyColorSize.id, View.VISIBLE)
        applyTo(binding.bottomButtonsContent)
    }
    // The set is re-cloned from productDetailContent and applied only in the branches below,
    // together with the gallery height.
    set.apply {
        clone(binding.productDetailContent)
        setVisibility(binding.lyProductDescription.id, View.VISIBLE)
        setVisibility(binding.clBottomDetails.id, View.VISIBLE)
        setVisibility(binding.svMoreDetails.id, View.GONE)
    }

    // Animate only when there is a duration and the gallery actually has to grow
    if (animDurationMillis > 0 && viewPagerExpandedHeight > binding.viewPagerGallery.height) {
        // Visibility changes are applied before the animator starts, so the restored views appear
        // before the gallery grows.
        set.applyTo(binding.productDetailContent)

        // For example, growing from 450 to 900 px takes the default 600 ms.
        ValueAnimator.ofInt(binding.viewPagerGallery.height, viewPagerExpandedHeight).apply {
            addUpdateListener { valAnimator ->
                set.constrainHeight(binding.viewPagerGallery.id, valAnimator.animatedValue as Int)
                set.applyTo(binding.productDetailContent)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) {
                    // The pager indicator is made visible here, once the gallery reaches its full
                    // height.
                    binding.pagerIndicator.visible()
                    onFinished()
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            duration = animDurationMillis
            start()
        }
    } else {
        // A zero duration, or a target no taller than the gallery (e.g. 400 requested while it is
        // 450), sets the height at once and calls onFinished synchronously.
        set.apply {
            constrainHeight(binding.viewPagerGallery.id, viewPagerExpandedHeight)
            applyTo(binding.productDetailContent)
        }

        onFinished()
    }
}

fun handleDetailsContentBottomPadding(
    binding: FragmentProductDetailBinding,
    productDetail: ProductDetail
) {
    // The 160dp bottom padding is added only when both flags are true. Otherwise the existing
    // padding is left as it is, not reset.
    if (productDetail.buyWithoutCustomizationButton && productDetail.isPersonalized) {
        val bottomPadding = 160.dpToPx(
            binding.root.context
        )
        binding.svMoreDetails.setPadding(0, 0, 0, bottomPadding)
    }
}
