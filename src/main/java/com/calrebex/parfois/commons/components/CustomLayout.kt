package com.calrebex.parfois.commons.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Plain container declared in the product detail layout behind its back and cart buttons.
 */
class CustomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
