package com.calrebex.parfois.data

import com.calrebex.parfois.domain.isValidBlankFields
import com.calrebex.parfois.domain.isValidField
import com.calrebex.parfois.domain.isValidLoginPassword
import com.calrebex.parfois.domain.isValidPassword
import com.calrebex.parfois.domain.isValidUsername
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The address and registration forms accept a field only when these validators say so.
 */
class FormValidatorsTest {

    @Test
    fun requiredAddressFieldNeedsVisibleText() {
        assertTrue("Rua Augusta 10".isValidField())
        assertFalse(null.isValidField())
        assertFalse("".isValidField())
        assertFalse("   ".isValidField())
    }

    @Test
    fun optionalAddressFieldMayBeEmptyButNotBlank() {
        assertTrue(null.isValidBlankFields())
        assertTrue("".isValidBlankFields())
        assertTrue("2º esq".isValidBlankFields())
        assertFalse("  ".isValidBlankFields())
    }

    @Test
    fun registrationNameAndPasswords() {
        assertTrue("Ana".isValidUsername())
        assertFalse(" ".isValidUsername())
        assertFalse(null.isValidUsername())

        // A new password needs eight characters with a digit, a lowercase and an uppercase letter
        // and no whitespace.
        assertTrue("Abcdefg1".isValidPassword())
        assertFalse("abcdefg1".isValidPassword())
        assertFalse("ABCDEFG1".isValidPassword())
        assertFalse("Abcdefgh".isValidPassword())
        assertFalse("Abc defg1".isValidPassword())
        assertFalse("Abcdef1".isValidPassword())

        // Logging in only checks the length.
        assertTrue("abcdefgh".isValidLoginPassword())
        assertFalse("abcdefg".isValidLoginPassword())
    }
}
