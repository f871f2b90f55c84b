/*
 * String helpers for Base64 encoding, currency symbols, the country part of a locale tag, and
 * checksum checks of Spanish and Portuguese tax numbers.
 */
package com.calrebex.parfois.data.extension

import android.util.Base64

import java.util.Currency
import java.util.Locale
import java.util.regex.Pattern

/**
 * A null receiver encodes as empty input. NO_WRAP keeps the output on a single line.
 */
fun String?.encodeBase64(): String =
    Base64.encodeToString((this ?: "").toByteArray(), Base64.NO_WRAP)


fun String.toCurrencySymbol(locale: Locale): String {
    // An empty code uses the locale's own currency. Currency.getInstance throws
    // IllegalArgumentException for an unknown code, or for a locale that has no country.
    val currency = if (this.isEmpty()) Currency.getInstance(locale) else Currency.getInstance(this)
    return currency.getSymbol(locale)
        .let { symbol -> if (symbol == "HUF") "Ft" else symbol }
}

/**
 * Takes the part after the first underscore: "es_ES" gives "ES". For "pt", or for null, it falls
 * back to "ES".
 */
fun String?.splitLocaleCountry(): String {
    val result = this?.split("_")?.getOrNull(1)
    return result ?: "ES"
}

@JvmName("splitLocaleCountryOf") fun splitLocaleCountry(locale: String?): String = locale.splitLocaleCountry()

fun String.validateNifES(): Boolean {
    var valid = false
    // Método para validar NIFs y NIEs españoles
    val dni = uppercase(Locale.ROOT)
    // Comprobación de formato válido
    if (Pattern.compile("^[XYZ]?\\d{5,8}[A-Z]\$").matcher(dni).matches()) {
        // The last character is the check letter. X, Y and Z become 0, 1 and 2, so the rest parses
        // as a number.
        var number = dni.substring(0, dni.length - 1)
        val nLetterDNI = dni.substring(dni.length - 1)
        number = number.replace('X', '0').replace('Y', '1').replace('Z', '2')
        val dniLetter = "TRWAGMYFPDXBNJZSQVHLCKET"
        // The number mod 23 (0 to 22) picks one letter of the table, and that letter must equal
        // the check letter.
        valid = dniLetter.substring(
            number.toString().toInt() % 23,
            number.toString().toInt() % 23 + 1
        ) == nLetterDNI
    }

    // Devolvemos el resultado
    return valid
}

fun String.validateNifPT(): Boolean {
    // Check length
    if (length != 9) return false

    // Checksum algorithm
    var sum = 0
    // Weights run from 9 down to 2. For "123456789" the sum is 156, and 156 % 11 = 2, so the check
    // digit is 11 - 2 = 9, which matches the last digit.
    for (i in 0..7) {
        val digit = this[i] - '0'
        val weight = 9 - i
        sum += digit * weight
    }

    // Calculate check digit
    val checkDigit = 11 - (sum % 11)

    // Normalize check digit (10 and 11 become 0)
    val normalizedCheckDigit = if (checkDigit >= 10) 0 else checkDigit

    // Compare with the last digit in the string
    val lastDigit = this[8] - '0'

    return normalizedCheckDigit == lastDigit
}
