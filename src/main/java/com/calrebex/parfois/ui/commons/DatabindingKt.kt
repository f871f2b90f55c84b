/*
 * Binding adapters let layout attributes set how views look: visibility, images, text, colors,
 * fonts and enabled state. Image adapters hand the work to Glide, except SVG payment icons, which
 * OkHttp downloads and Sharp renders. Text adapters fill string resources with placeholders, parse
 * HTML, or map status and stock flags to colors. Each adapter reads only its arguments and the
 * view's own context, so the adapters share no state and need no call order. Some adapters also
 * have a plain function with a distinct JvmName that takes the view as its first argument.
 */
@file:JvmName("DatabindingKt")

package com.calrebex.parfois.ui.commons

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.pixplicity.sharp.Sharp
import com.calrebex.parfois.R
import java.io.IOException
import java.util.Locale
import java.util.regex.Pattern
import okhttp3.Cache
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/* Methods to show or hide any view */
@BindingAdapter("visibleOrGone")
fun View.visibleOrGone(visible: Boolean) {
    // GONE removes the view from layout, so siblings close the gap. visibleOrNot uses INVISIBLE
    // instead, which keeps the space the view takes.
    visibility = if (visible) View.VISIBLE else View.GONE
}
/**
 * On the JVM an extension function compiles to a static method whose receiver is the first
 * parameter. This wrapper would get the same signature as visibleOrGone, so the distinct JvmName
 * is what lets both exist.
 */
@JvmName("visibleOrGoneOf") fun visibleOrGone(view: View, visible: Boolean) = view.visibleOrGone(visible)

@BindingAdapter("visibleOrNot")
fun View.visibleOrNot(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
@JvmName("visibleOrNotOf") fun visibleOrNot(view: View, visible: Boolean) = view.visibleOrNot(visible)

@BindingAdapter("goneOrNot")
fun View.goneOrNot(gone: Boolean) {
    // This is the inverse of visibleOrGone: true hides the view.
    visibility = if (gone) View.GONE else View.VISIBLE
}

@BindingAdapter("loadRoundInitials")
fun ImageView.loadCapitalNameImage(initials: String) {
    // TextDrawable draws the initials in upper case on a round semitransparent black shape at a
    // fixed font size. No network request is made.
    setImageDrawable(
        TextDrawable.builder()
            .beginConfig()
            .fontSize(90)
            .toUpperCase()
            .endConfig()
            .buildRound(initials, context.resources.getColor(R.color.semitransparent_black))
    )
}

@BindingAdapter("loadRoundImage")
fun ImageView.loadRoundImage(imgUri: Bitmap) {
    // Glide circle-crops the Bitmap and shows the logo placeholder until the result is ready.
    Glide.with(context)
        .load(imgUri)
        .placeholder(R.drawable.ic_logo_placeholder)
        .apply(RequestOptions().circleCrop())
        .into(this)
}


@BindingAdapter("loadImageResource")
fun ImageView.loadImageResource(imgResource: Int) {
    // Glide.with(view) ties the request to the view's lifecycle. The icon setters below all route
    // their drawable choice through this function.
    Glide.with(this).load(imgResource).into(this)
}

@BindingAdapter("loadImageUrl")
fun ImageView.loadImageUrl(imgUrl: String) {
    // A blank URL starts no request, so the view keeps whatever image it already showed.
    if (!imgUrl.isBlank() && imgUrl.isNotEmpty()) {
        Glide.with(this)
            .load(imgUrl)
            .placeholder(R.drawable.ic_logo_placeholder)
            .dontTransform()
            .error(R.drawable.ic_logo_placeholder)
            .into(this)
    }
}

/**
 * This adapter works like loadImageUrl but uses the product placeholder for both the loading and
 * error states.
 */
@BindingAdapter("loadProductImageUrl")
fun ImageView.loadProductImageUrl(imgUrl: String) {
    if (!imgUrl.isBlank() && imgUrl.isNotEmpty()) {
        Glide.with(this)
            .load(imgUrl)
            .placeholder(R.drawable.ic_placeholder_product)
            .dontTransform()
            .error(R.drawable.ic_placeholder_product)
            .into(this)
    }
}
@JvmName("loadProductImageUrlOf") fun loadProductImageUrl(imageView: ImageView, imgUrl: String) = imageView.loadProductImageUrl(imgUrl)


/**
 * No placeholder is set, so the previous image stays until the load finishes. A failed load shows
 * the logo placeholder.
 */
@BindingAdapter("loadHomeImageUrl")
fun ImageView.loadHomeImageUrl(imgUrl: String) {
    if (!imgUrl.isBlank() && imgUrl.isNotEmpty()) {
        Glide.with(this)
            .load(imgUrl)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .error(R.drawable.ic_logo_placeholder)
            .into(this)
    }
}

@BindingAdapter("loadHomeSlideImageUrl")
fun ImageView.loadHomeSlideImageUrl(imgUrl: String) {
    if (!imgUrl.isBlank() && imgUrl.isNotEmpty()) {
        // imgUrl is treated as a path and appended to a fixed site base address, not used as a
        // full URL.
        Glide.with(this)
            .load("https://www.store.example/on/demandware.static/-/Sites/default/$imgUrl")
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .error(R.drawable.ic_logo_placeholder)
            .into(this)
    }
}

@BindingAdapter("loadSplashImage")
fun ImageView.loadSplashImage(imgUrl: String) {
    // dontTransform keeps the image unscaled by Glide transformations, and there is no placeholder
    // during loading.
    if (!imgUrl.isBlank() && imgUrl.isNotEmpty()) {
        Glide.with(this)
            .load(imgUrl)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .dontTransform()
            .error(R.drawable.ic_logo_placeholder)
            .into(this)
    }
}

@BindingAdapter("loadPaymentIconSvg")
fun ImageView.loadPaymentIconSvg(imgUrl: String) {
    if (!imgUrl.isBlank() && imgUrl.isNotEmpty()) {
        // The choice of loader depends only on the ".svg" suffix. Every other URL takes the Glide
        // branch below.
        if (imgUrl.endsWith(".svg")) {
            // SVG icons are downloaded with OkHttp and rendered with Sharp
            val client = OkHttpClient.Builder().cache(
                Cache(
                    this.context.cacheDir,
                    5191680L
                )
            ).build()
            // The OkHttp cache is in the app cache directory, with its size limit given by the
            // number above.
            val request: Request = Request.Builder().url(imgUrl).build()
            client.newCall(request).enqueue(object : Callback {
                // Any network or I/O failure shows the generic card drawable instead of the icon.
                override fun onFailure(call: Call, e: IOException) {
                    Glide.with(this@loadPaymentIconSvg)
                        .load(R.drawable.ic_card)
                        .dontTransform()
                        .into(this@loadPaymentIconSvg)
                }

                override fun onResponse(call: Call, response: Response) {
                    // The !! throws if the response carries no body. The response is always closed,
                    // and the SVG is set on the view from the main thread.
                    response.use {
                        val bytes = it.body!!.bytes()
                        this@loadPaymentIconSvg.post {
                            Sharp.loadInputStream(bytes.inputStream()).into(this@loadPaymentIconSvg)
                        }
                    }
                }
            })
        } else {
            Glide.with(this)
                .load(imgUrl)
                .placeholder(R.drawable.ic_card)
                .dontTransform()
                .error(R.drawable.ic_card)
                .into(this)
        }

    }

}
/**
 * This wrapper exists for callers that pass the ImageView explicitly, in the same way as the
 * wrapper after visibleOrGone.
 */
@JvmName("loadPaymentIconSvgOf") fun loadPaymentIconSvg(imageView: ImageView, imgUrl: String) = imageView.loadPaymentIconSvg(imgUrl)


/* Custom Methods to setup custom elements inside the components */
@Suppress("DEPRECATION")
@BindingAdapter("setCustomError")
fun TextInputEditText.setCustomError(errorMessage: String?) {
    // A null message clears the error shown on the field.
    error = errorMessage
}

@Suppress("DEPRECATION")
@BindingAdapter("setCustomError")
fun TextInputLayout.setCustomError(errorMessage: String?) {
    // The same attribute name is bound for TextInputLayout. Data binding picks between the two
    // overloads by the view type.
    error = errorMessage
}

@BindingAdapter("setPasswordError")
fun TextInputLayout.setPasswordError(errorMessage: String?) {
    error = errorMessage
    // Clearing errorIconDrawable hides the error icon and keeps the message text.
    errorIconDrawable = null
}

@BindingAdapter("postalCodeHint")
fun TextInputLayout.postalCodeHint(mask: String?) {
    // A null mask is inserted by the string template as the text null.
    hint = "${context.getString(R.string.configuration_postalCode)} $mask"
}

@BindingAdapter("setCustomColor")
fun MaterialButton.setCustomColor(color: String?) {
    text = "${context.getString(R.string.itemDetail_color)}: $color"
}

/**
 * A null flag is treated like an orderable variation and gets black text. Only an explicit false
 * turns the text gray.
 */
@BindingAdapter("variationWithStock")
fun TextView.variationWithStock(orderable: Boolean?) {
    orderable?.let { isInStock ->
        if (isInStock) {
            this.setTextColor(context.resources.getColor(R.color.black))
        } else {
            this.setTextColor(context.resources.getColor(R.color.gray))
        }
    } ?: run {
        this.setTextColor(context.resources.getColor(R.color.black))
    }

}

/**
 * This is the same color rule as the TextView overload, for MaterialButton views.
 */
@BindingAdapter("variationWithStock")
fun MaterialButton.variationWithStock(orderable: Boolean?) {
    orderable?.let { isInStock ->
        if (isInStock) {
            this.setTextColor(context.resources.getColor(R.color.black))
        } else {
            this.setTextColor(context.resources.getColor(R.color.gray))
        }
    } ?: run {
        this.setTextColor(context.resources.getColor(R.color.black))
    }

}

@BindingAdapter("addCardWithStock")
fun MaterialButton.addCardWithStock(orderable: Boolean) {
    if (orderable) {
        setBackgroundColor(context.resources.getColor(R.color.black))
    } else {
        setBackgroundColor(context.resources.getColor(R.color.gray))
    }
    // Disabling the button is what blocks clicks. The gray background only shows the state.
    isEnabled = orderable
}

@BindingAdapter("addCardWithStockAndText")
fun MaterialButton.addCardWithStockAndText(orderable: Boolean) {
    if (orderable) {
        setBackgroundColor(context.resources.getColor(R.color.black))
        setTextColor(context.resources.getColor(R.color.white))
        // Text and enabled state follow orderable together, so a sold-out button shows the
        // sold-out label and cannot be pressed.
        text = context.getText(R.string.itemDetail_addToBag)
    } else {
        setBackgroundColor(context.resources.getColor(R.color.gray))
        setTextColor(context.resources.getColor(R.color.white))
        text = context.getText(R.string.shop_soldOut)
    }
    isEnabled = orderable
}

@BindingAdapter("addCardWithStock")
fun TextView.addCardWithStock(orderable: Boolean) {
    // Only the label changes here. Color and enabled state are left as they were.
    text = if (orderable) {
        context.getText(R.string.itemDetail_addToBag)
    } else {
        context.getText(R.string.shop_soldOut)
    }
}

@BindingAdapter("comingSoonProductWithText")
fun MaterialButton.comingSoonProductWithText(comingSoon: Boolean) {
    if (comingSoon) {
        setBackgroundColor(context.resources.getColor(R.color.gray))
        setTextColor(context.resources.getColor(R.color.white))
        text = context.getText(R.string.itemList_comingSoon)
    } else {
        setBackgroundColor(context.resources.getColor(R.color.black))
        setTextColor(context.resources.getColor(R.color.white))
        text = context.getText(R.string.itemDetail_addToBag)
    }
    // This is the inverse of addCardWithStockAndText: true means the product is not yet available
    // and the button is disabled.
    isEnabled = !comingSoon
}

@BindingAdapter("prizeWithSale")
fun TextView.prizeWithSale(hasSale: Boolean) {
    if (hasSale) {
        this.paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Context.getColor exists from API 23. Older versions fall back to Resources.getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.setTextColor(context.getColor(R.color.disclaimer))
        } else {
            this.setTextColor(context.resources.getColor(R.color.disclaimer))
        }
    } else {
        this.paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.setTextColor(context.getColor(R.color.black))
        } else {
            this.setTextColor(context.resources.getColor(R.color.black))
        }
    }

}
/**
 * This wrapper exists for callers that pass the TextView explicitly.
 */
@JvmName("prizeWithSaleOf") fun prizeWithSale(textView: TextView, hasSale: Boolean) = textView.prizeWithSale(hasSale)

@BindingAdapter("setHtmlText")
fun TextView.setHtmlText(text: String?) {
    // Inside apply, this is the String, so the view is reached as this@setHtmlText. apply returns
    // the non-null string, so the run block below runs only when text is null.
    text?.apply {

        val fromHtml = HtmlCompat.fromHtml(
            this,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // A SpannableString copy lets size spans be added on top of the spans produced by the HTML
        // parse.
        val spannableString = SpannableString(fromHtml)

        // Shrinks the blank line between paragraphs
        Pattern.compile("\n\n").matcher(fromHtml).apply {
            // Example: for parsed text "Ab\n\nCd", the match spans indexes 2 to 4. The span covers
            // only index 3, the second newline, so that line is drawn at 4dp. Longer runs of
            // newlines match once per non-overlapping pair.
            while (find())
                spannableString.setSpan(
                    AbsoluteSizeSpan(4, true),
                    start() + 1,
                    end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
        }

        this@setHtmlText.text = spannableString

    } ?: run {
        // Here this is the TextView, so a null argument clears the view's text.
        this.text = text
    }
}
@JvmName("setHtmlTextOf") fun setHtmlText(textView: TextView, text: String?) = textView.setHtmlText(text)

@BindingAdapter("setProductCode")
fun TextView.setProductCode(productId: String?) {
    // A null id is rendered as the text null after the label.
    this.text = "${context.getString(R.string.itemDetail_productId)} $productId"
}

@BindingAdapter("setFavoriteIcon")
fun ImageButton.setFavoriteIcon(isFavorite: Boolean) {
    // The drawable goes through Glide, like the other icon setters that call loadImageResource.
    loadImageResource(
        if (isFavorite) {
            R.drawable.ic_favorite_selected
        } else {
            R.drawable.ic_favorite
        }
    )
}

@BindingAdapter("setUpDownArrow")
fun ImageView.setUpDownArrow(isUp: Boolean) {
    loadImageResource(
        if (isUp) {
            R.drawable.ic_arrow_up
        } else {
            R.drawable.ic_arrow_down
        }
    )
}

@BindingAdapter("setGiftIcon")
fun ImageView.setGiftIcon(isGift: Boolean) {
    loadImageResource(
        if (isGift) {
            R.drawable.ic_circle_check
        } else {
            R.drawable.ic_circle_gray
        }
    )
}

@BindingAdapter("setNotFoundQuery")
fun TextView.setNotFoundQuery(query: String) {
    // Example: the query shoes replaces every "{query}" in the resource with 'shoes' in single
    // quotes. The match is case-sensitive.
    this.text = context.getString(R.string.search_queryNotFound)
        .replace("{query}", "'$query'", false)
}

@BindingAdapter("setNotFoundStores")
fun TextView.setNotFoundStores(query: String) {
    this.text = context.getString(R.string.checkout_storeNotFound)
        .replace("{query}", "'$query'", false)
}
@JvmName("setNotFoundStoresOf") fun setNotFoundStores(textView: TextView, query: String) = textView.setNotFoundStores(query)

@BindingAdapter("setResultSize")
fun TextView.setResultSize(size: Int) {
    // Only counts above 1 take the plural label, so 0 and negative counts read as singular, for
    // example "0   result".
    if (size > 1)
        this.text = "$size   ${context.getString(R.string.search_results)}"
    else
        this.text = "$size   ${context.getString(R.string.search_result)}"
}

@BindingAdapter("countryByLocale")
fun TextView.countryByLocale(locale: String) {

    // Expects "language_COUNTRY", such as "es_ES". A string without "_" gives a locale with the
    // language alone.
    val currentLocale = locale.split("_")
    // Example: "es_ES" gives Locale("es","ES"). The country and language names are then shown in
    // Spanish, for instance "España (Español)". With "es" alone, the country name is empty and the
    // text begins with a space.
    val country = Locale(currentLocale[0], currentLocale.getOrElse(1) { "" })
    val countryByLanguage = country.getDisplayCountry(Locale(currentLocale[0]))
    val language = country.getDisplayLanguage(Locale(currentLocale[0]))

    // capitalize(Locale) upper-cases only the first character, following the rules of that locale.
    this.text = "${countryByLanguage.capitalize(country)} (${language.capitalize(country)})"

}

@BindingAdapter("setMultibancoDeadline")
fun TextView.setMultibancoDeadline(deadline: String?) {
    deadline?.apply {
        // The deadline is wrapped in b tags before the HTML parse, so only the date shows in bold.
        // A null deadline leaves the view unchanged.
        this@setMultibancoDeadline.text = HtmlCompat.fromHtml(
            context.getString(R.string.adyenConfirmation_deadline)
                .replace("{deadline}", "<b>$deadline</b>", false),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }
}

@BindingAdapter("setNameWithText")
fun TextView.setNameWithText(name: String?) {
    name?.apply {
        // Inside apply, context still resolves to the view's context, because String has none. A
        // null name leaves the text unchanged.
        this@setNameWithText.text = context.getString(R.string.adyenConfirmation_thanks)
            .replace("{user}", name, false)
    }
}

@BindingAdapter("setMultibancoNameWithText")
fun TextView.setMultibancoNameWithText(name: String?) {
    name?.apply {
        this@setMultibancoNameWithText.text = context.getString(R.string.adyenConfirmation_waits)
            .replace("{user}", name, false)
    }
}

@BindingAdapter("enableButton")
fun MaterialButton.enableButton(isEnable: Boolean) {
    // The text stays white in both states. Only the background and enabled flag change.
    setTextColor(context.resources.getColor(R.color.white))
    if (isEnable) {
        this.setBackgroundColor(context.resources.getColor(R.color.black))
        isEnabled = true
    } else {
        this.setBackgroundColor(context.resources.getColor(R.color.gray))
        isEnabled = false
    }
}

@BindingAdapter("setBold")
fun TextView.setBold(isBold: Boolean) {
    // A null family keeps the default typeface, with only the style set to bold or normal.
    if (isBold) this.setTypeface(null, Typeface.BOLD) else this.setTypeface(
        null,
        Typeface.NORMAL
    )
}

@BindingAdapter("setColorHex")
fun TextView.setColorHex(color: String?) {
    color?.apply {
        // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws on anything
        // else. Unlike setPersonalizationColor, there is no fallback here.
        this@setColorHex.setTextColor(Color.parseColor(this))
    }
}

@BindingAdapter("isMoreStores")
fun TextView.isMoreStores(isMore: Boolean) {
    text = if (isMore) {
        context.getText(R.string.checkout_seeMore)
    } else {
        context.getText(R.string.checkout_changePickup)
    }
}

@BindingAdapter("setOrderStatus")
fun TextView.setOrderStatus(status: String?) {
    // The status is lower-cased with the default locale and must match one of the keys exactly.
    // Orange marks statuses still in progress, green completed ones and red returned or canceled
    // ones.
    when (status?.toLowerCase(Locale.getDefault())) {
        "processing" -> {
            this.setTextColor(context.resources.getColor(R.color.orange))
            this.text = context.getText(R.string.myPurchases_cell_status_processing)
        }
        "in store" -> {
            this.setTextColor(context.resources.getColor(R.color.orange))
            this.text = context.getText(R.string.myPurchases_cell_status_inStore)
        }
        "sent" -> {
            this.setTextColor(context.resources.getColor(R.color.orange))
            this.text = context.getText(R.string.myPurchases_cell_status_Sent)
        }
        "in transit" -> {
            this.setTextColor(context.resources.getColor(R.color.orange))
            this.text = context.getText(R.string.myPurchases_cell_status_inTransit)
        }
        "pending payment" -> {
            this.setTextColor(context.resources.getColor(R.color.orange))
            this.text = context.getText(R.string.myPurchases_cell_status_pendingPayment)
        }
        "confirmed" -> {
            this.setTextColor(context.resources.getColor(R.color.green))
            this.text = context.getText(R.string.myPurchases_cell_status_confirmed)
        }
        "delivered" -> {
            this.setTextColor(context.resources.getColor(R.color.green))
            this.text = context.getText(R.string.myPurchases_cell_status_delivered)
        }
        "returned" -> {
            this.setTextColor(context.resources.getColor(R.color.red))
            this.text = context.getText(R.string.myPurchases_cell_status_returned)
        }
        "canceled" -> {
            this.setTextColor(context.resources.getColor(R.color.red))
            this.text = context.getText(R.string.myPurchases_cell_status_canceled)
        }
        else -> {
            this.setTextColor(context.resources.getColor(R.color.black))
            // An unknown status is shown as received, in black. A null status clears the text.
            this.text = status
        }
    }
}

@BindingAdapter("setItemQuantity")
fun TextView.setItemQuantity(quantity: Int) {
    // This is the same singular and plural rule as setResultSize, with a single space before the
    // label.
    if (quantity > 1)
        this.text = "$quantity ${context.getString(R.string.myPurchases_cell_items)}"
    else
        this.text = "$quantity ${context.getString(R.string.myPurchases_cell_item)}"
}

@BindingAdapter("setCountryName")
fun TextView.setCountryName(countryCode: String?, languageCode: String) {
    // A null country code falls back to "ES". The country name is shown in the language of the
    // same locale, so ("en", null) gives "Spain".
    this.text =
        Locale(languageCode, countryCode ?: "ES")
            .getDisplayCountry(Locale(languageCode, countryCode ?: "ES")).capitalize()
}

@BindingAdapter("setFlashIcon")
fun ImageView.setFlashIcon(isFlashOn: Boolean) {
    loadImageResource(
        if (isFlashOn) {
            R.drawable.ic_flash_on
        } else {
            R.drawable.ic_flash_off
        }
    )
}

@BindingAdapter("setFrontCamera")
fun ImageView.setFrontCamera(isFrontCam: Boolean) {
    if (isFrontCam){
        setColorFilter(this.context.resources.getColor(R.color.gray_dark))
    }else {
        setColorFilter(this.context.resources.getColor(R.color.white))
    }
    // While the front camera is active, the icon is tinted dark gray and does not accept clicks.
    this.isClickable = !isFrontCam
}

@BindingAdapter("catalogMenuActive")
fun MaterialButton.catalogMenuActive(active: Boolean) {
    if (active) {
        // Active and inactive swap black and white between the background tint and the text.
        this.backgroundTintList =
            ColorStateList.valueOf(this.resources.getColor(R.color.black))
        this.setTextColor(this.context.resources.getColor(R.color.white))
    } else {
        this.backgroundTintList =
            ColorStateList.valueOf(this.resources.getColor(R.color.white))
        this.setTextColor(this.context.resources.getColor(R.color.black))
    }
}

@BindingAdapter("amountEnable")
fun ImageView.amountEnable(enable: Boolean) {
    if (enable) {
        // Only the tint changes here. Clickability is left to the caller.
        this.setColorFilter(this.context.resources.getColor(R.color.black))
    } else {
        this.setColorFilter(this.context.resources.getColor(R.color.gray))
    }
}
/* Methods for personalizations */

@BindingAdapter("setPersonalizationColor")
fun TextView.setPersonalizationColor(color: String?) {
    // A string that parseColor rejects falls into the catch and gives black, the same as a null
    // color.
    try {
        if (color != null) {
            this.setTextColor(Color.parseColor(color))
        } else {
            this.setTextColor(this.context.resources.getColor(R.color.black))
        }
    } catch (ex: Exception) {
        this.setTextColor(this.context.resources.getColor(R.color.black))
    }
}

@BindingAdapter("setPersonalizationColor")
fun LinearLayout.setPersonalizationColor(color: String?) {
    // A null color gives a black background. Other values go straight to parseColor.
    if (color != null) {
        this.setBackgroundColor(Color.parseColor(color))
    } else {
        this.setBackgroundColor(this.context.resources.getColor(R.color.black))
    }
}

@BindingAdapter("setPersonalizationFont")
fun TextView.setPersonalizationFont(font: String?) {
    font?.apply {

        // Checks run in order and the first substring match wins. For example, "Grotesk Bold"
        // gives grotesk_bold and "Tangerine" gives tangerine_regular. An unknown name falls back
        // to exmouth, and a null font leaves the typeface unchanged.
        val fontId = when {

            lowercase().contains("exmouth") -> {
                R.font.exmouth
            }
            lowercase().contains("grotesk") -> {
                if (lowercase().contains("bold")) R.font.grotesk_bold
                else R.font.grotesk_medium
            }
            lowercase().contains("gothic") -> {
                R.font.gothic_regular
            }
            lowercase().contains("amatic") -> {
                R.font.amaticsc_regular
            }
            lowercase().contains("segoe") -> {
                R.font.segoesc
            }
            lowercase().contains("tangerine") -> {
                if (lowercase().contains("bold")) R.font.tangerine_bold else R.font.tangerine_regular
            }
            lowercase().contains("cutive") -> {
                R.font.cutive_regular
            }
            else -> {
                R.font.exmouth
            }
        }

        // ResourcesCompat.getFont loads the font resource through the support library, so the same
        // call works on older API levels.
        this@setPersonalizationFont.typeface = ResourcesCompat.getFont(context, fontId)
    }
}

@BindingAdapter("addToBasketText")
fun TextView.addToBasketText(isPersonalized: Boolean) {
    // False leaves the current text untouched. The caller must set the default label itself.
    if (isPersonalized) {
        this.text = this.context.getString(R.string.itemDetail_buyWithoutPersonalization)
    }
}

/**
 * This has no BindingAdapter annotation, so it is called directly from code.
 */
fun TextView.setShippingPrice(
    price: Double,
    currency: String,
    description: String?
) {
    // The Double is printed by its default toString with the currency appended, so 5.0 and "€"
    // give "5.0€". A price of zero or less shows the free-shipping string.
    val priceText =
        if (price > 0.0) {
            "$price$currency"
        } else {
            context.getString(R.string.checkout_freeShipping)
        }
    // A non-null description goes on a second line under the price.
    description?.let {
        this.text = "$priceText\n$description"
    } ?: run {
        this.text = priceText
    }

}
