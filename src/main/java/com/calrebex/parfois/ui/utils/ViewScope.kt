package com.calrebex.parfois.ui.utils

import android.view.View
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

private val viewScopes = WeakHashMap<View, CoroutineScope>()

/**
 * A main-thread scope that lives as long as the view stays attached: it is cancelled when the view
 * leaves the window, and the next call after that gives a new one. Repeated calls while attached
 * return the same scope.
 */
fun View.getViewScope(): CoroutineScope = viewScopes.getOrPut(this) {
    CoroutineScope(SupervisorJob() + Dispatchers.Main).also { scope ->
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                viewScopes.remove(v)
                scope.cancel()
            }
        })
    }
}
