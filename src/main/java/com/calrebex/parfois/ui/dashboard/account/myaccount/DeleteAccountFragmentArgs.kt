/*
 * Moves the one required customerEmail argument between this data class and a Bundle. toBundle
 * writes it under the key customerEmail, and fromBundle reads that same key back, so both must use
 * the identical key string.
 */
package com.calrebex.parfois.ui.dashboard.account.myaccount

import android.os.Bundle

import androidx.navigation.NavArgs

data class DeleteAccountFragmentArgs(
  val customerEmail: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("customerEmail", this.customerEmail)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeleteAccountFragmentArgs {
      bundle.setClassLoader(DeleteAccountFragmentArgs::class.java.classLoader)
      val __customerEmail : String?
      if (bundle.containsKey("customerEmail")) {
        __customerEmail = bundle.getString("customerEmail")
        // A key that is present but holds null is rejected just like a missing key. The object
        // that is built therefore always has a non-null email.
        if (__customerEmail == null) {
          throw IllegalArgumentException("Argument \"customerEmail\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerEmail\" is missing and does not have an android:defaultValue")
      }
      return DeleteAccountFragmentArgs(__customerEmail)
    }
  }
}
