/*
 * View helpers to hide the keyboard, show a short Snackbar from a text or string resource, and
 * centre a text input's prefix label.
 */
package com.calrebex.parfois.data.extension

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.snackbar.Snackbar
import com.calrebex.parfois.R

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.apply {
        hideSoftInputFromWindow(windowToken, 0)
        // Both tokens are tried, as in the Context version.
        hideSoftInputFromWindow(applicationWindowToken, 0)
    }
}

fun View.showSnackbar(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
}
@JvmName("showSnackbarOf") fun showSnackbar(view: View, message: String) = view.showSnackbar(message)

fun View.showSnackbar(resId: Int) {
    // The resource is resolved to text and passed to the String overload, so both overloads show
    // the same short Snackbar.
    showSnackbar(context.getString(resId))
}
@JvmName("showSnackbarOf") fun showSnackbar(view: View, resId: Int) = view.showSnackbar(resId)

fun View.setGravityPrefix() {
    // The receiver must contain a view with the prefix id; otherwise !! throws
    // NullPointerException.
    val prefix = this.findViewById<AppCompatTextView>(R.id.textinput_prefix_text)!!

    // Full parent height with centre gravity lines the prefix up vertically with the input text.
    prefix.layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.MATCH_PARENT
    )
    prefix.gravity = Gravity.CENTER
}
