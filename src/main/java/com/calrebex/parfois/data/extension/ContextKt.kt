/*
 * Helpers that show or hide the soft keyboard and reach the application object. Each extension has
 * a @JvmName twin that takes the Context as its first argument, so Java callers can call it as a
 * plain static function.
 */
package com.calrebex.parfois.data.extension

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.calrebex.parfois.App

fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.apply {
        // Both the view's window token and its application window token are tried, so the keyboard
        // is hidden whichever window it is attached to.
        hideSoftInputFromWindow(view.windowToken, 0)
        hideSoftInputFromWindow(view.applicationWindowToken, 0)
    }
}
@JvmName("hideKeyboardOf") fun hideKeyboard(context: Context, view: View) = context.hideKeyboard(view)

fun Context.showKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, 0)
}
@JvmName("showKeyboardOf") fun showKeyboard(context: Context, view: View) = context.showKeyboard(view)

/**
 * This throws ClassCastException if the application context is not an App.
 */
val Context.app: App get() = (applicationContext as App)
