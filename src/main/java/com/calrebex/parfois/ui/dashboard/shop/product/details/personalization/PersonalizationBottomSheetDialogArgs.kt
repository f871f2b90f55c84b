/*
 * Carries the personalization bottom sheet's arguments to and from an Android Bundle, using each
 * property name as its key. toBundle writes every field, and fromBundle reads them back.
 * fromBundle throws when editPrice or personalizationTextLimit is missing, and falls back to null
 * and false for personalizationExtras and orderable. The key strings in the two methods must stay
 * identical, or a round trip loses or rejects values.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details.personalization

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationVariation
import java.io.Serializable

data class PersonalizationBottomSheetDialogArgs(
  val editPrice: String,
  val personalizationExtras: ProductDetailPersonalizationVariation? = null,
  val personalizationTextLimit: Int,
  val orderable: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("editPrice", this.editPrice)
    // personalizationExtras is stored as Parcelable when its class implements that interface,
    // otherwise as Serializable; if it implements neither, no key is written, so fromBundle later
    // yields null.
    if (Parcelable::class.java.isAssignableFrom(ProductDetailPersonalizationVariation::class.java)) {
      result.putParcelable("personalizationExtras",
          this.personalizationExtras as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProductDetailPersonalizationVariation::class.java)) {
      result.putSerializable("personalizationExtras",
          this.personalizationExtras as Serializable?)
    }
    result.putInt("personalizationTextLimit", this.personalizationTextLimit)
    result.putBoolean("orderable", this.orderable)
    return result
  }


  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PersonalizationBottomSheetDialogArgs {
      // The class loader must be set before reading, so that a Parcelable of an app class can be
      // unmarshalled by bundle.get.
      bundle.setClassLoader(PersonalizationBottomSheetDialogArgs::class.java.classLoader)
      val __editPrice : String?
      if (bundle.containsKey("editPrice")) {
        __editPrice = bundle.getString("editPrice")
        // A present key holding null still fails, because editPrice is non-null in the
        // constructor.
        if (__editPrice == null) {
          throw IllegalArgumentException("Argument \"editPrice\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"editPrice\" is missing and does not have an android:defaultValue")
      }
      val __personalizationExtras : ProductDetailPersonalizationVariation?
      if (bundle.containsKey("personalizationExtras")) {
        if (Parcelable::class.java.isAssignableFrom(ProductDetailPersonalizationVariation::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductDetailPersonalizationVariation::class.java)) {
          // bundle.get returns whatever object was stored, so a different type under this key
          // makes the cast throw ClassCastException.
          __personalizationExtras =
              bundle.get("personalizationExtras") as ProductDetailPersonalizationVariation?
        } else  {
          throw UnsupportedOperationException(ProductDetailPersonalizationVariation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __personalizationExtras = null
      }
      val __personalizationTextLimit : Int
      if (bundle.containsKey("personalizationTextLimit")) {
        // There is no default, so a missing key throws rather than silently reading 0.
        __personalizationTextLimit = bundle.getInt("personalizationTextLimit")
      } else {
        throw IllegalArgumentException("Required argument \"personalizationTextLimit\" is missing and does not have an android:defaultValue")
      }
      val __orderable : Boolean
      if (bundle.containsKey("orderable")) {
        __orderable = bundle.getBoolean("orderable")
      } else {
        // An absent key gives false, the same default as the constructor.
        __orderable = false
      }
      return PersonalizationBottomSheetDialogArgs(__editPrice, __personalizationExtras,
          __personalizationTextLimit, __orderable)
    }
  }
}
