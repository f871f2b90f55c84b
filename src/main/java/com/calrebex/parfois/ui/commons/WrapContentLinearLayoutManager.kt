/*
 * Behaves exactly like LinearLayoutManager, passing context, orientation and reverse-layout flag
 * straight through.
 */
package com.calrebex.parfois.ui.commons

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class WrapContentLinearLayoutManager(
    context: Context?,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout)
