/*
 * Carries the three string arguments of the store order details screen, dateInit, dateEnd and
 * ticket, in and out of a Bundle under keys equal to the property names. toBundle writes them.
 * fromBundle reads them back and throws if any is missing or null, so a bundle made by toBundle
 * converts back into an equal instance.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases.storeorders

import android.os.Bundle
import androidx.navigation.NavArgs

data class StoreOrderDetailsFragmentArgs(
  val dateInit: String,
  val dateEnd: String,
  val ticket: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("dateInit", this.dateInit)
    result.putString("dateEnd", this.dateEnd)
    result.putString("ticket", this.ticket)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StoreOrderDetailsFragmentArgs {
      // The class loader is set on the bundle before any key is looked up.
      bundle.classLoader = StoreOrderDetailsFragmentArgs::class.java.classLoader
      val __dateInit : String?
      if (bundle.containsKey("dateInit")) {
        __dateInit = bundle.getString("dateInit")
        if (__dateInit == null) {
          throw IllegalArgumentException("Argument \"dateInit\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dateInit\" is missing and does not have an android:defaultValue")
      }
      val __dateEnd : String?
      if (bundle.containsKey("dateEnd")) {
        __dateEnd = bundle.getString("dateEnd")
        if (__dateEnd == null) {
          throw IllegalArgumentException("Argument \"dateEnd\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dateEnd\" is missing and does not have an android:defaultValue")
      }
      val __ticket : String?
      if (bundle.containsKey("ticket")) {
        __ticket = bundle.getString("ticket")
        if (__ticket == null) {
          throw IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue")
      }
      return StoreOrderDetailsFragmentArgs(__dateInit, __dateEnd, __ticket)
    }
  }
}
