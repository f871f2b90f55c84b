package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses

import android.graphics.Rect
import android.view.View

/**
 * View that listen if the keyboard is shown.
 * @param listener that return a boolean if the keyboard was shown or not.
 */
 fun View.keyboardListener(listener: (Boolean) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener {
        val rect = Rect()
        this.getWindowVisibleDisplayFrame(rect)
        val screenHeight = rootView.height
        val heightDiff = screenHeight - rect.bottom

        // Counts the keyboard as shown when more than 15% of the root height is covered. For
        // example, a root of 2000 px with a visible bottom at 1600 gives 400 > 300.
        listener(heightDiff > screenHeight * 0.15)
    }
}
