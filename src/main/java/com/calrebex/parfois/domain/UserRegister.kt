package com.calrebex.parfois.domain

import android.util.Patterns
import java.util.regex.Pattern

fun String?.isValidUsername(): Boolean =
    if (this != null) {
        // Whitespace-only names are rejected, and so is null.
        this.isNotBlank()
    } else false

fun String?.isValidEmail(): Boolean =
    if (this != null) {
        android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()
    } else false

fun String?.isValidLoginPassword(): Boolean {
    // Only the length is checked here, not character classes.
    return this?.length!! >= 8
}

// At least 8 characters with a digit, a lowercase and an uppercase letter, and no whitespace.
fun String?.isValidPassword(): Boolean {
    // "Abcdefg1" passes, while "abcdefg1" fails because it has no uppercase letter.
    val passwordPattern =
        Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{8,}$")
    return passwordPattern.matcher(this).matches()
}
