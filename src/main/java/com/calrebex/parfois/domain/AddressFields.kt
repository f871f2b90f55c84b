package com.calrebex.parfois.domain

/**
 * True only for non-null text with at least one non-whitespace character.
 */
fun String?.isValidField(): Boolean {
    return (this != null && this.isNotEmpty() && !this.isBlank())
}

/**
 * Null or empty counts as valid, but whitespace-only text such as "  " fails.
 */
fun String?.isValidBlankFields(): Boolean {
    return (this == null || this.isEmpty() || this.isValidField())
}
