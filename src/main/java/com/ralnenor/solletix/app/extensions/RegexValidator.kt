/*
 * Validates a form value against a regular expression chosen by country code from the other form
 * values. Each RegexValidator holds a rule map keyed by country, and the companion builds two
 * shared instances, one for fiscal codes and one for postal codes, which the form extensions
 * install. validate first applies the billing country's rule, where a state list can make an
 * optional rule mandatory, then applies the account-edit country's rule. The first failure returns
 * ValidationError, otherwise null, and matching is whole-string and case-insensitive.
 */
package com.ralnenor.solletix.app.extensions

import com.solletix.core.extensions.forms.AccountEditFormExtensionPoint
import com.solletix.core.extensions.forms.NativeCheckoutAddressFormExtensionPoint
import com.solletix.core.library.forms.ValidationError
import com.solletix.core.library.forms.Validator
import java.util.regex.Pattern

class RegexValidator(private var toValidate: Map<String, RegexList>) : Validator {
    /**
     * stateList holds state codes for which the rule becomes mandatory: when the billing or
     * shipping state is listed, an empty or null value fails even if isOptional is true. A null
     * stateList treats every state the same.
     */
    data class RegexList(val stateList: Array<String>?, val regex: String, val isOptional: Boolean) {

    }

    companion object {

        /**
         * Every fiscal rule is optional, so an empty value passes unless a listed state forces it.
         */
        val fiscalCodeRules: Map<String, RegexValidator.RegexList> = mapOf(
            "NL" to RegexValidator.RegexList(null,
                "^(NL)?[0-9]{9}B[0-9]{2}\$", true),
            "PT" to RegexValidator.RegexList(
                arrayOf("02", "13"),
                "^(PT)?[0-9]{9}\$", true
            ),
            "ES" to RegexValidator.RegexList(
                arrayOf("14", "24", "28", "34", "41"),
                "^(ES)?[0-9a-zA-Z][0-9]{7}[0-9a-zA-Z]\$",
                true
            ),
            "IT" to RegexValidator.RegexList(
                null,
                "^(IT)?([A-Za-z]{6}[0-9lmnpqrstuvLMNPQRSTUV]{2}[abcdehlmprstABCDEHLMPRST]{1}[0-9lmnpqrstuvLMNPQRSTUV]{2}[A-Za-z]{1}[0-9lmnpqrstuvLMNPQRSTUV]{3}[A-Za-z]{1})|([0-9]{11})\$",
                true
            ),
            "FR" to RegexValidator.RegexList(null,
                "^(FR)?[0-9A-Z]{2}[0-9]{9}\$", true),
            "DE" to RegexValidator.RegexList(null,
                "^(DE)?[0-9]{9}\$", true),
            "PL" to RegexValidator.RegexList(null,
                "^(PL)?[0-9]{10}\$", true),
            "BE" to RegexValidator.RegexList(null,
                "^(BE)?0[0-9]{9}\$", true),
            "AT" to RegexValidator.RegexList(null,
                "^(AT)?U[0-9]{8}\$", true),
            "IE" to RegexValidator.RegexList(null,
                "^(IE)?[0-9]S[0-9]{5}L\$", true),
        )

        /**
         * No postal rule is optional, so an empty postal code fails for any listed country;
         * patterns without ^ or $ still cover the whole value because matches() is used below.
         */
        val postalCodeRules: Map<String, RegexValidator.RegexList> = mapOf(
            "NL" to RegexValidator.RegexList(null,
                "^\\d{4}\\s{0,1}[A-Za-z]{2}\$", false),
            "PT" to RegexValidator.RegexList(null,
                "^\\d{4}-\\d{3}", false),
            "ES" to RegexValidator.RegexList(null,
                "\\d{5}", false),
            "IT" to RegexValidator.RegexList(null,
                "\\d{5}", false),
            "FR" to RegexValidator.RegexList(null,
                "^\\d{5}\$", false),
            "GB" to RegexValidator.RegexList(null,
                "^[A-Z]{1,2}[0-9R][0-9A-Z]?\\s*[0-9][A-Z&&[^CIKMOV]]{2}", false),
            "DE" to RegexValidator.RegexList(null,
                "\\d{5}", false),
            "PL" to RegexValidator.RegexList(null,
                "\\d{2}-\\d{3}", false),
            "BE" to RegexValidator.RegexList(null,
                "\\d{4}", false),
            "AT" to RegexValidator.RegexList(null,
                "\\d{4}", false),
            "IE" to RegexValidator.RegexList(null,
                "(?:^[AC-FHKNPRTV-Y][0-9]{2}|D6W)[ -]?[0-9AC-FHKNPRTV-Y]{4}\$", false),
            )

        /**
         * validate keeps no state between calls, so one instance can serve every field it is
         * installed on.
         */
        val FISCAL_CODE: RegexValidator = RegexValidator(fiscalCodeRules)
        val POSTAL_CODE: RegexValidator = RegexValidator(postalCodeRules)
    }

    /**
     * Check if the value passed for validation is considered valid, otherwise it must return
     * the [ValidationError] to indicate the field is not valid.
     * @param value Any the object to validate
     * @return ValidationError?
     */
    override fun validate(value: Any?, values: Map<String, Any?>): ValidationError? {

        // A missing key gives null, and a null country finds no rule, so the billing block is
        // skipped.
        val billingCountry =
            values[NativeCheckoutAddressFormExtensionPoint.billingFieldElementId("countryCode")]
        val billingState =
            values[NativeCheckoutAddressFormExtensionPoint.billingFieldElementId("stateCode")]
        // The shipping state is checked against the billing country's state list; for example,
        // billing country PT with shipping state 13 makes an empty fiscal code fail even when the
        // billing state is unlisted.
        val shippingState =
            values[NativeCheckoutAddressFormExtensionPoint.shippingFieldElementId("stateCode")]

        // if the billing country is not inside the validation map, this check is skipped
        this.toValidate[billingCountry]?.let { billingRegex ->

            if (billingRegex.stateList != null &&
                (billingRegex.stateList!!.contains(billingState) || billingRegex.stateList!!.contains(
                    shippingState
                ))
            ) {
                // if the state is present we need to validate the field
                if (value is String? && !value.matches(billingRegex.regex)) {
                    // a missing value or a string that isn't matching returns a ValidationError
                    return ValidationError
                }
            } else if (billingRegex.stateList == null || (!billingRegex.stateList!!.contains(
                    billingState
                ) && !billingRegex.stateList!!.contains(
                    shippingState
                ))
            ) {

                // Reached when the state list is null or neither state is listed; for example,
                // billing country ES with state 08 lets an empty fiscal code pass, while "X123"
                // fails.
                if (value is String? && !value.matches(billingRegex.regex)) {
                    // an empty value is only accepted when the field is optional
                    if (value.isNullOrEmpty() && !billingRegex.isOptional) return ValidationError
                    if (!value.isNullOrEmpty()) return ValidationError
                }
            }
        }

        // always execute the rule for the account country field
        this.toValidate[values[AccountEditFormExtensionPoint.COUNTRY_FIELD_KEY]]?.let { rule ->
            if (value is String? && !value.matches(rule.regex) &&
                !(value.isNullOrEmpty() && rule.isOptional)
            ) {
                // An empty or null value fails only when the account country rule is not optional.
                return ValidationError
            }
        }

        // Also reached when neither country has a rule, so unknown countries are accepted.
        return null
    }

    /**
     * A null receiver never matches, so callers see a missing value as a mismatch before
     * consulting isOptional.
     */
    private fun String?.matches(regex: String): Boolean {
        if (this == null) {
            return false
        }
        // The pattern is compiled on every call; the case flags let "nl123456789b01" match the NL
        // fiscal rule.
        val pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
        val matcher = pattern.matcher(this)
        // matches() needs the whole input to match, unlike find().
        return matcher.matches()
    }

}
