/*
 * Carries a required productCodes string between navigation destinations. toBundle writes it under
 * the key "productCodes", and fromBundle reads it back, throwing IllegalArgumentException if the
 * key is absent or its value is null.
 */
package com.calrebex.parfois.ui.dashboard.shop.home

import android.os.Bundle

import androidx.navigation.NavArgs

data class HomeProductsFragmentArgs(val productCodes: String) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("productCodes", this.productCodes)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomeProductsFragmentArgs {
      // This is set before reading so the bundle unparcels with this class's loader.
      bundle.classLoader = HomeProductsFragmentArgs::class.java.classLoader
      val __productCodes : String?
      if (bundle.containsKey("productCodes")) {
        __productCodes = bundle.getString("productCodes")
        if (__productCodes == null) {
          throw IllegalArgumentException("Argument \"productCodes\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productCodes\" is missing and does not have an android:defaultValue")
      }
      return HomeProductsFragmentArgs(__productCodes)
    }
  }
}
