/*
 * Shows a bottom sheet where the user types personalization text and picks a color and a font,
 * then hands the choices back as a fragment result on the activity's fragment manager under
 * REQUEST_PERSONALIZATION. Each text change and each color or font pick is mirrored into the
 * activity-scoped DashboardViewModel. Color and font selections are held in fields, which start at
 * the first list entry and change on adapter clicks. The add button sets addProduct, posts the
 * filled bundle and navigates up. If the view is destroyed without that, onDestroyView posts a
 * bundle whose values are all null, so the listener gets a result in both cases.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details.personalization

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.BottomSheetPersonalizationBinding
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationColor
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationFont
import com.calrebex.parfois.ui.commons.enableButton
import com.calrebex.parfois.ui.dashboard.DashboardViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonalizationBottomSheetDialog : Hilt_PersonalizationBottomSheetDialog() {
    private val args: PersonalizationBottomSheetDialogArgs by navArgs()
    private val dashboardViewModel: DashboardViewModel by activityViewModels()
    private lateinit var binding: BottomSheetPersonalizationBinding
    private lateinit var personalizationColorsAdapter: PersonalizationColorAdapter
    private lateinit var personalizationFontsAdapter: PersonalizationFontAdapter
    private var personalizationFont: String? = null
    private var personalizationFontId: String? = null
    private var personalizationColor: String? = null
    private var personalizationColorId: String? = null
    private var personalizationText: String? = null
    /**
     * Set only by the add button; it tells onDestroyView that the filled result was already posted
     * and must not be overwritten with nulls.
     */
    private var addProduct: Boolean = false

    override fun getTheme(): Int = R.style.SheetDialog

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing the sheet by any path other than the add button lands here, and posting nulls
        // under the same keys signals that no personalization was chosen.
        if (!addProduct) {
            val bundle = Bundle().apply {
                putString(BUNDLE_PERSONALIZATION_TEXT, null)
                putString(BUNDLE_PERSONALIZATION_COLOR, null)
                putString(BUNDLE_PERSONALIZATION_COLOR_ID, null)
                putString(BUNDLE_PERSONALIZATION_FONT, null)
                putString(BUNDLE_PERSONALIZATION_FONT_ID, null)
            }
            requireActivity().supportFragmentManager.setFragmentResult(
                REQUEST_PERSONALIZATION,
                bundle
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_personalization,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.etPersonalizationText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
            // The raw text is stored on every edit, even when blank, while the view model receives
            // null for blank input.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                personalizationText = s.toString()
                // Any text with a non-whitespace character passes, so "  " counts as blank: it
                // posts null and disables the button.
                if (s.isNotEmpty() && !s.isBlank()) {
                    dashboardViewModel.personalizationText.postValue(s.toString())
                    // When the product is not orderable, typing never enables the button.
                    if (args.orderable) {
                        binding.btnAddProduct.enableButton(true)
                    }
                } else {
                    dashboardViewModel.personalizationText.postValue(null)
                    binding.btnAddProduct.enableButton(false)
                }
            }
        })

        binding.btnAddProduct.setOnClickListener {
            // The field stays null until the first edit, so the button does nothing before the
            // user types.
            if (personalizationText != null) {
                addProduct = true
                closePersonalizationBottomSheetDialog(
                    personalizationText!!,
                    personalizationColor,
                    personalizationColorId,
                    personalizationFont,
                    personalizationFontId
                )
            }
        }
        // The last character of editPrice is dropped before comparing: "0.00€" gives the plain
        // label, while "3.50€" gives the label followed by " +3.50€".
        val priceButton: String =
            if (args.editPrice.dropLast(1) != "0.00") getString(R.string.itemDetail_addToBag) + " +" + args.editPrice
            else getString(R.string.itemDetail_addToBag)
        binding.btnAddProduct.text = priceButton
        // Each list is configured only when non-empty, because both configure functions call
        // first(), which throws on an empty list.
        args.personalizationExtras?.let { extras ->
            if (extras.personalizationColors.isNotEmpty()) {
                configurePersonalizationColors(extras.personalizationColors)
            }
            if (extras.personalizationFonts.isNotEmpty()) {
                configurePersonalizationFonts(extras.personalizationFonts)
            }
        }
        // The limit is bound into the layout and is also read by the font filter, which falls back
        // to 2 when it is null.
        binding.textLimit = args.personalizationTextLimit
    }

    private fun configurePersonalizationColors(personalizationColors: List<ProductDetailPersonalizationColor>) {
        // A click updates the active index, the stored name and color id, and the shared view
        // model, then redraws every row so the old highlight clears.
        personalizationColorsAdapter =
            PersonalizationColorAdapter(personalizationColors, object : PersonalizationOnClickListener {
                override fun onClickPersonalization(position: Int, custom: String) {
                    personalizationColorsAdapter.activeColor = position
                    personalizationColor = personalizationColors[position].name
                    personalizationColorId = personalizationColors[position].color
                    dashboardViewModel.personalizationColor.set(custom)
                    personalizationColorsAdapter.notifyDataSetChanged()
                }
            })
        // The first color is preselected, so the result bundle carries a color even if the user
        // never taps one.
        dashboardViewModel.personalizationColor.set(personalizationColors.first().color)
        personalizationColor = personalizationColors.first().name
        personalizationColorId = personalizationColors.first().color
        binding.rvPersonalizationColors.adapter = personalizationColorsAdapter
    }

    private fun configurePersonalizationFonts(personalizationFonts: List<ProductDetailPersonalizationFont>) {
        personalizationFontsAdapter = PersonalizationFontAdapter(
            personalizationFonts, object : PersonalizationOnClickListener {
                override fun onClickPersonalization(position: Int, custom: String) {
                    // A font whose value contains "segoe", in any case, clears the text and allows
                    // normal case. Any other font reloads the view model's text in upper case and
                    // requests all-caps input.
                    if (custom.lowercase().contains("segoe")) {
                        binding.etPersonalizationText.setText("")
                        binding.etPersonalizationText.inputType = InputType.TYPE_CLASS_TEXT
                    } else {
                        // The filters from the previously chosen font are removed first, so they do
                        // not apply to this text.
                        binding.etPersonalizationText.filters = arrayOf<InputFilter>()
                        // The text is set while no filters are active, so this reloaded value is
                        // not checked against the new font's characters. Setting it fires the
                        // watcher, which posts the text again.
                        binding.etPersonalizationText.setText(
                            dashboardViewModel.personalizationText.value?.uppercase() ?: ""
                        )
                        binding.etPersonalizationText.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                    }

                    // The allowed characters are the upper-case alphabet plus Ç and Ñ. For a segoe
                    // font they are lower case with ç removed, so ñ stays allowed.
                    var chain = "ABCÇDEFGHIJKLMNÑOPQRSTUVWXYZ"
                    if (custom.lowercase().contains("segoe")) {
                        chain = "ABCÇDEFGHIJKLMNÑOPQRSTUVWXYZ".lowercase()
                        chain = chain.replace("ç", "")
                    }
                    // Keep only the characters the selected font supports
                    binding.etPersonalizationText.filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
                        if (source == "") return@InputFilter source
                        // If every character is allowed, the source is kept with its spans.
                        // Otherwise only allowed characters remain: pasting "Ab1" gives "A" under
                        // an upper-case font and "b" under a segoe font. An empty source, as in a
                        // deletion, passes unchanged.
                        if (source?.all { before -> before in chain }!!) source
                        else "".plus(source.filter { before -> before in chain })
                    }, InputFilter.LengthFilter(binding.textLimit ?: 2))
                    // The active index drives the adapter's highlight, and notifyDataSetChanged
                    // below redraws all rows.
                    personalizationFontsAdapter.activeFont = position
                    personalizationFont = personalizationFonts[position].name
                    personalizationFontId = personalizationFonts[position].font
                    dashboardViewModel.personalizationFont.set(custom)
                    personalizationFontsAdapter.notifyDataSetChanged()
                }
            })
        // The first font is preselected here, but the character and length filters are installed
        // only by a font click, not by this default.
        dashboardViewModel.personalizationFont.set(personalizationFonts.first().font)
        personalizationFont = personalizationFonts.first().name
        personalizationFontId = personalizationFonts.first().font
        binding.rvPersonalizationFonts.adapter = personalizationFontsAdapter
    }

    /**
     * The result is posted before navigateUp, and addProduct is already true, so the later
     * onDestroyView leaves this bundle in place.
     */
    private fun closePersonalizationBottomSheetDialog(
        personalizationText: String,
        personalizationColor: String?,
        personalizationColorId: String?,
        personalizationFont: String?,
        personalizationFontId: String?
    ) {
        val bundle = Bundle().apply {
            putString(BUNDLE_PERSONALIZATION_TEXT, personalizationText)
            putString(BUNDLE_PERSONALIZATION_COLOR, personalizationColor)
            putString(BUNDLE_PERSONALIZATION_COLOR_ID, personalizationColorId)
            putString(BUNDLE_PERSONALIZATION_FONT, personalizationFont)
            putString(BUNDLE_PERSONALIZATION_FONT_ID, personalizationFontId)
        }
        requireActivity().supportFragmentManager.setFragmentResult(
            REQUEST_PERSONALIZATION,
            bundle
        )
        findNavController().navigateUp()
    }

    /**
     * These keys must match those read by the fragment result listener, and the cancel path in
     * onDestroyView posts the same five keys.
     */
    companion object {
        const val REQUEST_PERSONALIZATION = "Personalization_Request"
        const val BUNDLE_PERSONALIZATION_TEXT = "Personalization_Text_Bundle"
        const val BUNDLE_PERSONALIZATION_COLOR = "Personalization_Color_Bundle"
        const val BUNDLE_PERSONALIZATION_COLOR_ID = "Personalization_Color_IdBundle"
        const val BUNDLE_PERSONALIZATION_FONT = "Personalization_Font_Bundle"
        const val BUNDLE_PERSONALIZATION_FONT_ID = "Personalization_Font_Id_Bundle"
    }
}
