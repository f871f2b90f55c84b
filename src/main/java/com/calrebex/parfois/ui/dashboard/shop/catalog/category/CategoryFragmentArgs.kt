/*
 * Carries the navigation arguments for the category screen: three required integer positions and
 * an optional searchNavigation flag. toBundle writes each field under a key equal to its name, and
 * fromBundle reads the same keys back, so the two must stay in step.
 */
package com.calrebex.parfois.ui.dashboard.shop.catalog.category

import android.os.Bundle
import androidx.navigation.NavArgs

data class CategoryFragmentArgs(
  val catalogPosition: Int,
  val categoryPosition: Int,
  val subCategoryPosition: Int,
  val searchNavigation: Boolean = false
) : NavArgs {
  /**
   * Every field is written, including searchNavigation when it is false, so fromBundle never
   * throws on the result.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("catalogPosition", this.catalogPosition)
    result.putInt("categoryPosition", this.categoryPosition)
    result.putInt("subCategoryPosition", this.subCategoryPosition)
    result.putBoolean("searchNavigation", this.searchNavigation)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CategoryFragmentArgs {
      bundle.classLoader = CategoryFragmentArgs::class.java.classLoader
      val __catalogPosition : Int
      // containsKey is checked first because getInt returns 0 for a missing key, which would look
      // the same as position 0; each required key that is absent throws instead.
      if (bundle.containsKey("catalogPosition")) {
        __catalogPosition = bundle.getInt("catalogPosition")
      } else {
        throw IllegalArgumentException("Required argument \"catalogPosition\" is missing and does not have an android:defaultValue")
      }
      val __categoryPosition : Int
      if (bundle.containsKey("categoryPosition")) {
        __categoryPosition = bundle.getInt("categoryPosition")
      } else {
        throw IllegalArgumentException("Required argument \"categoryPosition\" is missing and does not have an android:defaultValue")
      }
      val __subCategoryPosition : Int
      if (bundle.containsKey("subCategoryPosition")) {
        __subCategoryPosition = bundle.getInt("subCategoryPosition")
      } else {
        throw IllegalArgumentException("Required argument \"subCategoryPosition\" is missing and does not have an android:defaultValue")
      }
      // Only searchNavigation is optional: a missing key yields false, matching the constructor
      // default.
      val __searchNavigation : Boolean
      if (bundle.containsKey("searchNavigation")) {
        __searchNavigation = bundle.getBoolean("searchNavigation")
      } else {
        __searchNavigation = false
      }
      return CategoryFragmentArgs(__catalogPosition, __categoryPosition,
          __subCategoryPosition, __searchNavigation)
    }
  }
}
