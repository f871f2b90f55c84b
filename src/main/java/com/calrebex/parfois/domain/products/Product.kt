/*
 * Models a storefront product and copies it through an Android Parcel by hand. writeToParcel
 * writes every field in a fixed order, and Creator.createFromParcel reads them back in that same
 * order, so adding, removing or moving a field means changing both sides together. Booleans travel
 * as ints, the personalization lists as a count followed by each item's own parcel data, and most
 * nullable values as a 0/1 presence flag followed by the value. CREATOR is the static field
 * Android looks up to rebuild instances.
 */
package com.calrebex.parfois.domain.products

import android.os.Parcel
import android.os.Parcelable
import com.calrebex.parfois.data.server.storefront.response.HitType
import com.calrebex.parfois.domain.PriceAnticipated
import com.calrebex.parfois.domain.PriceConfig
import com.calrebex.parfois.domain.PriceLastMonth

/**
 * The var fields can change after construction, and because a data class uses every constructor
 * property in equals and hashCode, changing one also changes equality.
 */
data class Product(
    val id: String,
    val masterId: String?,
    val colorProductId: String,
    val name: String,
    val currency: String,
    val currencyCode: String,
    val image: String?,
    val price: Double,
    var priceSale: Double,
    val representedProducts: List<String>,
    val isNew: Boolean,
    val multipleColor: Boolean,
    var comingSoon: Boolean,
    var isPriceRange: Boolean,
    var color: String?,
    val promotion: String?,
    val personalizationColors: List<ProductDetailPersonalizationColor>,
    val personalizationFonts: List<ProductDetailPersonalizationFont>,
    val hitType: HitType?,
    val setProducts: List<String>?,
    val priceConfig: PriceConfig,
    val priceAnticipated: PriceAnticipated?,
    val discountPercentage: String?,
    val priceLastMonth: PriceLastMonth?,
    var videoUrl: String?,
    var carrouselPrice: Double?
) : Parcelable {
    /**
     * Reports no special content flags for this parcelable.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(masterId)
        dest.writeString(colorProductId)
        dest.writeString(name)
        dest.writeString(currency)
        dest.writeString(currencyCode)
        dest.writeString(image)
        dest.writeDouble(price)
        dest.writeDouble(priceSale)
        dest.writeStringList(representedProducts)
        dest.writeInt(if (isNew) 1 else 0)
        dest.writeInt(if (multipleColor) 1 else 0)
        dest.writeInt(if (comingSoon) 1 else 0)
        dest.writeInt(if (isPriceRange) 1 else 0)
        dest.writeString(color)
        dest.writeString(promotion)
        // The count goes before the items so the reader knows how many records to read. For
        // example, two colors are written as 2 and then two color records.
        dest.writeInt(personalizationColors.size)
        personalizationColors.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(personalizationFonts.size)
        personalizationFonts.forEach {
            it.writeToParcel(dest, flags)
        }
        // A 0 flag alone marks null. Otherwise the enum's name follows, and HitType.valueOf reads
        // it back, so renaming a constant breaks parcels written under the old name.
        if (hitType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(hitType.name)
        }
        // setProducts may be null; writeStringList records that, and createStringArrayList returns
        // null for it on the read side.
        dest.writeStringList(setProducts)
        // priceConfig is non-null, so it is written with no presence flag, and the reader calls
        // PriceConfig.CREATOR directly.
        priceConfig.writeToParcel(dest, flags)
        if (priceAnticipated == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            priceAnticipated.writeToParcel(dest, flags)
        }
        dest.writeString(discountPercentage)
        if (priceLastMonth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            priceLastMonth.writeToParcel(dest, flags)
        }
        dest.writeString(videoUrl)
        // carrouselPrice is a mutable property, so Kotlin cannot smart-cast it after the null
        // check, hence the !! below.
        if (carrouselPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(carrouselPrice!!)
        }
    }

    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(source: Parcel): Product {
            // The !! throws if the parcel holds null where the constructor needs a non-null value.
            val id = source.readString()!!
            val masterId = source.readString()
            // Read into variationId but passed to the colorProductId parameter, the third one
            // written.
            val variationId = source.readString()!!
            val name = source.readString()!!
            val currency = source.readString()!!
            val currencyCode = source.readString()!!
            val image = source.readString()
            val price = source.readDouble()
            val priceSale = source.readDouble()
            val representedProducts = source.createStringArrayList()!!
            val isNew = source.readInt() != 0
            val multipleColor = source.readInt() != 0
            val comingSoon = source.readInt() != 0
            val isPriceRange = source.readInt() != 0
            val color = source.readString()
            val promotion = source.readString()
            var size = source.readInt()
            val colors = ArrayList<ProductDetailPersonalizationColor>(size)
            // The post-decrement test runs the body exactly size times; a count of 0 reads no
            // records.
            while (size-- > 0) {
                colors.add(ProductDetailPersonalizationColor.CREATOR.createFromParcel(source))
            }
            size = source.readInt()
            val fonts = ArrayList<ProductDetailPersonalizationFont>(size)
            while (size-- > 0) {
                fonts.add(ProductDetailPersonalizationFont.CREATOR.createFromParcel(source))
            }
            // Mirrors the writer: a 0 flag means null; otherwise the enum name is read and
            // converted.
            val hitType = if (source.readInt() == 0) null else HitType.valueOf(source.readString()!!)
            val setProducts = source.createStringArrayList()
            val priceConfig = PriceConfig.CREATOR.createFromParcel(source)
            val priceAnticipated =
                if (source.readInt() == 0) null else PriceAnticipated.CREATOR.createFromParcel(
                    source
                )
            val discountPercentage = source.readString()
            val priceLastMonth =
                if (source.readInt() == 0) null else PriceLastMonth.CREATOR.createFromParcel(source)
            val videoUrl = source.readString()
            // The value read here is passed as the carrouselPrice argument.
            val anaylticsPrice = if (source.readInt() == 0) null else source.readDouble()

            return Product(
                id,
                masterId,
                variationId,
                name,
                currency,
                currencyCode,
                image,
                price,
                priceSale,
                representedProducts,
                isNew,
                multipleColor,
                comingSoon,
                isPriceRange,
                color,
                promotion,
                colors,
                fonts,
                hitType,
                setProducts,
                priceConfig,
                priceAnticipated,
                discountPercentage,
                priceLastMonth,
                videoUrl,
                anaylticsPrice
            )
        }

        /**
         * Returns an all-null array of the requested size, as Parcelable.Creator requires for
         * typed arrays.
         */
        override fun newArray(size: Int) = arrayOfNulls<Product>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }
}
