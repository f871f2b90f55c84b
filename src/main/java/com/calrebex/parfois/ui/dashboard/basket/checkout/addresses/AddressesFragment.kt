package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

import android.graphics.Rect
import android.view.View

/**
 * Fires on every global layout pass, not only when the keyboard changes state. The listener can
 * therefore receive the same value many times in a row.
 */
fun View.keyboardListener(listener: (visible: Boolean) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener {
        val r = Rect()
        getWindowVisibleDisplayFrame(r)
        val screenHeight = rootView.height
        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        val keypadHeight = screenHeight - r.bottom
        // With a 2000 px root view, the keyboard counts as shown once more than 300 px are
        // covered.
        listener(keypadHeight > screenHeight * 0.15) // 0.15 ratio is arbitrary
    }
}

/**
 * Unlike keyboardListener, this reports only transitions. The flag lives in this closure, so each
 * call tracks its own state and starts as closed.
 */
fun View.validateSoftKeyboardStatus(onOpened: () -> Unit, onClosed: () -> Unit) {
    var isKeyboardOpened = false
    viewTreeObserver.addOnGlobalLayoutListener {
        val r = Rect()
        getWindowVisibleDisplayFrame(r)
        val screenHeight = rootView.height
        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        val keypadHeight = screenHeight - r.bottom
        if (keypadHeight > screenHeight * 0.15) {// 0.15 ratio is arbitrary
            if (!isKeyboardOpened) {
                onOpened.invoke()
                isKeyboardOpened = true
            }
        } else {
            if (isKeyboardOpened) {
                onClosed.invoke()
                isKeyboardOpened = false
            }
        }
    }
}
