/*
 * Maps a country code to validation patterns and hint text for postal code, phone and tax-id
 * fields. Each function trims the code and picks a string by exact, case-sensitive match. Unlisted
 * codes give an empty string, except in getPhoneRegex, which falls back to a general digit
 * pattern.
 */
package com.calrebex.parfois.ui.commons

object RegularExpressions {

    /**
     * Returns an empty string where no postal format is checked, such as "AE", "LI" or an unlisted
     * code. Countries that share a plain format reuse the 4-digit or 5-digit pattern.
     */
    fun getPostalCodeRegex(countryCode: String) : String {
        val cp5Number = "^\\d{5}$"
        val cp4Number = "^\\d{4}$"


        // Trimming lets " ES " match "ES", but a lowercase "es" still falls through to else.
        return when (countryCode.trim()) {
            "AE", "LI" -> ""
            "AD" -> "^[Aa][Dd]\\d{3}$"
            "AT", "BE", "DK", "HU",  "LU" -> cp4Number
            "CZ" -> "^\\d{3}[ ]?\\d{2}$"
            "SE", "SK" -> "^\\d{3}\\s*\\d{2}$"
            "DE", "EE", "ES", "FI", "FR", "HR", "IT" -> cp5Number
            "US" -> "^(\\d{5}([\\-]\\d{4})?)$"
            "GB" -> "^[A-Z]{1,2}[0-9R][0-9A-Z]?\\s*[0-9][ABD-HJLNP-UW-Z]{2}$"
            "GR" -> "^\\d{3}\\s{0,1}\\d{2}$"
            "IE" -> "(?:^[AC-FHKNPRTV-Y][0-9]{2}|D6W)[ -]?[0-9AC-FHKNPRTV-Y]{4}$"
            "LT" -> "^([Ll][Tt][- ]{0,1}){0,1}\\d{5}$"
            "LV" -> "^([Ll][Vv][- ]{0,1}){0,1}\\d{4}$"
            "MC" -> "^980\\d{2}$"
            "NL" -> "^\\d{4}\\s{0,1}[A-Za-z]{2}$"
            "PL" -> "^\\d{2}-\\d{3}$"
            "PT" -> "\\d{4}-\\d{3}"
            "RO" -> "^\\d{6}$"
            "SI" -> "^([Ss][Ii][- ]{0,1}){0,1}\\d{4}$"
            else -> ""
        }
    }

    /**
     * Returns a format hint in parentheses for a few countries and an empty string for the rest,
     * including unlisted codes.
     */
    fun getPostalCodeMask(countryCode: String): String {
        return when (countryCode.trim()) {
            "AE", "AD", "AT", "CZ","DK","GR","LU","LI","SK", "SI","UK","US" -> ""
            "BE", "HU" -> "(XXXX)"
            "DE", "ES", "FR", "IT" -> "(XXXXX)"
            "GB" -> "(YX XYY or YYX XYY or YYXX XYY)"
            "IE" -> "(YXX YYXX)"
            "LT", "LV" -> ""
            "NL" -> "(YYXXYY or XXXX YY)"
            "PT" -> "(XXXX-XXX)"
            "PL" -> "(XX-XXX)"
            "MC" -> ""
            "RO" -> ""
            else -> ""
        }
    }

    /**
     * Example: defaultRegex accepts 9 to 15 digits or an empty input through the \d{0} branch, so
     * "123456789" and "" match but "12345678" does not.
     */
    fun getPhoneRegex(countryCode: String): String {
        val cp9Phone = "^\\d{9}$"
        val defaultRegex = "(^\\d{9,15}$)|(^\\d{0}$)"

        return when (countryCode.trim()) {
            "AD", "AT", "CZ" -> defaultRegex
            "BE" -> "^[4]?\\d{8}$"
            "DE" -> "^\\d{10,11}$"
            "DK", "HR" -> defaultRegex
            "ES" -> "(^[6]|[7]|[9])\\d{8}$"
            "FI" -> defaultRegex
            "FR" -> "^[1-9]\\d{8}$"
            "GR" -> defaultRegex
            "HU", "IE" -> defaultRegex
            "IT" -> "^\\d{10}$"
            "LT", "LV"  -> defaultRegex
            "LU" -> "^\\d{6,10}$"
            "NL", "PL" -> defaultRegex
            "PT" -> cp9Phone
            "RO" -> defaultRegex
            "UK", "GB" -> defaultRegex
            "SK" -> defaultRegex
            "SE" -> defaultRegex
            "SI" -> defaultRegex
            "MC" -> "^\\d{5}$"
            else -> defaultRegex
        }
    }

    /**
     * Most patterns accept an optional country prefix before the number, so for DE both
     * "DE123456789" and "123456789" match. An empty string is returned for BG, GB, UK, HR, US, AD
     * and any unlisted code.
     */
    fun getNifRegex(countryCode: String): String {
        return when (countryCode.trim()) {
            "FR", "MC" -> "^(FR)?[0-9A-Z]{2}[0-9]{9}$"
            "AT" -> "^(AT)?U[0-9]{8}$"
            "BE" -> "^(BE)?0[0-9]{9}$"
            "BG" -> ""
            "CZ" -> "^(CZ)?[0-9]{8,10}$"
            "DE" -> "^(DE)?[0-9]{9}$"
            "DK" -> "^(DK)?[0-9]{8}$"
            "GR" -> "^(EL|GR)?[0-9]{9}$"
            "EE" -> "^(EE)?[0-9]{9}$"
            "ES" -> "^(ES)?[0-9a-zA-Z][0-9]{7}[0-9a-zA-Z]$"
            "FI" -> "^(FI)?[0-9]{8}$"
            "GB", "UK" -> ""
            "HR" -> ""
            "HU" -> "^(HU)?[0-9]{8}$"
            "IE" -> "^(IE)?[0-9]S[0-9]{5}L$"
            "IT" -> "^([A-Z]{6}\\d{2}[A-Z]\\d{2}[A-Z]\\d{3}[A-Z]$)"
            "LT" -> "^(LT)?([0-9]{9}|[0-9]{12})$"
            "LU" -> "^(LU)?[0-9]{8}$"
            "LV" -> "^(LV)?[0-9]{11}$"
            "NL" -> "^(NL)?[0-9]{9}B[0-9]{2}$"
            "PL" -> "^(PL)?[0-9]{10}$"
            "PT" -> "^(PT)?[0-9]{9}$"
            "RO" -> "^(RO)?[0-9]{2,10}$"
            "SE" -> "^(SE)?[0-9]{12}$"
            "SI" -> "^(SI)?[0-9]{8}$"
            "SK" -> "^(SK)?[0-9]{10}$"
            "US", "AD" -> ""
            else -> ""
        }
    }
}
