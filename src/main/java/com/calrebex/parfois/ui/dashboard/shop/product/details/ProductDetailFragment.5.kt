package com.calrebex.parfois.ui.dashboard.shop.product.details

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.calrebex.parfois.R
import com.calrebex.parfois.commons.extensions.gone
import com.calrebex.parfois.commons.extensions.visible
import com.calrebex.parfois.databinding.FragmentProductDetailBinding
import com.calrebex.parfois.domain.products.ProductDetail
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductDetailFragment : Fragment() {

    private lateinit var binding: FragmentProductDetailBinding
    private lateinit var productDetail: ProductDetail

    private var uiConstraintsStatus: UIConstraintsStatus = UIConstraintsStatus.NOT_MODIFIED

    private var personalizationTextOrientation: String = ""

    private fun configBottomButtons(productDetail: ProductDetail) {
        configAddProductButton(productDetail)
        configCustomProductButton(productDetail)
        configPersonalizeButton(productDetail)
    }

    private fun configAddProductButton(productDetail: ProductDetail) {
        if (productDetail.buyWithoutCustomizationButton) {
            binding.btnAddProduct.visible()

            if (productDetail.isPersonalized) {
                binding.tvAddProduct.text =
                    getString(R.string.itemDetail_buyWithoutPersonalization)
            } else {
                // Coming soon is checked before orderable, so a coming-soon product shows that
                // label rather than sold out.
                if (productDetail.comingSoon) {
                    binding.btnAddProduct.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.gray
                        )
                    )
                    binding.btnAddProduct.isEnabled = false
                    binding.tvAddProduct.text = getString(R.string.itemList_comingSoon)
                } else {
                    if (!productDetail.orderable) {
                        binding.btnAddProduct.setBackgroundColor(
                            ContextCompat.getColor(requireContext(), R.color.gray)
                        )
                        binding.btnAddProduct.isEnabled = false
                        binding.tvAddProduct.text = getString(R.string.shop_soldOut)
                    } else {
                        binding.tvAddProduct.text = getString(R.string.itemDetail_addToBag)
                    }
                }
            }

            binding.btnAddProduct.setOnClickListener {
                if (productDetail.size != null) {
                    if (productDetail.customProductEnabled &&
                        productDetail.customProductCharactersLength > 0
                    ) {
                        // The custom text must be exactly customProductCharactersLength characters
                        // long, not merely at most that length; any other length blocks the add
                        // and shows an error.
                        if (getCustomText().length == productDetail.customProductCharactersLength) {
                            addProductToBasket(
                                productId = productDetail.id,
                                customText = getCustomText(),
                                colorAnalytics = productDetail.color
                            )
                        } else {
                            binding.etCustomText.error = getString(R.string.itemDetail_inputText)
                        }
                    } else {
                        addProductToBasket(
                            productId = productDetail.id,
                            customText = getCustomText(),
                            colorAnalytics = productDetail.color
                        )
                    }
                } else if ((productDetail.variations?.sizeVariations?.size ?: 0) > 1)
                    // No size is set and several exist, so the size picker opens instead of adding
                    // to the basket.
                    openProductBottomSheetDialog(isColor = false, wantToBuy = true)
                else {
                    // With zero or one size variation there is nothing to choose, so the first
                    // size is taken and the product id is built by joining master id, colour and
                    // size with no separator.
                    productDetail.size = productDetail.variations?.sizeVariations?.first()?.variantId
                    addProductToBasket(
                        productId = "${productDetail.masterId}${productDetail.color}${productDetail.size}",
                        colorAnalytics = productDetail.color
                    )
                }
            }
        } else {
            binding.btnAddProduct.gone()
        }
    }

    private fun configCustomProductButton(productDetail: ProductDetail) {
        if (productDetail.customProductCharactersLength > 0) {
            //Main custom text
            binding.lyCustomProduct.visible()

            //Reset field state
            binding.etCustomLettersText.setText("")
            // Both fields are cleared so text from a previously shown product is not carried into
            // this one.
            binding.etCustomText.setText("")
            binding.tfPersonalizationLetters.gone()
            binding.tfPersonalization.gone()

            if (productDetail.customProductCharactersPattern.onlyLetters) {
                binding.tfPersonalizationLetters.visible()
            } else {
                binding.tfPersonalization.visible()
            }
        } else {
            binding.lyCustomProduct.gone()
        }
    }

    private fun configPersonalizeButton(productDetail: ProductDetail) {
        if (productDetail.isPersonalized) {
            binding.personalisationButton.visible()

            val personalizationOption = productDetail.options.firstOrNull {
                it.id == "personalized"
            }

            // String.format follows the device locale, which may print a comma decimal, so it is
            // swapped for a dot below. For example, 5.0 may print as "5,00" and ends up as "5.00".
            val priceText = String.format("%.2f", personalizationOption?.price)
            var textTobutton = getString(R.string.itemDetail_personalizationLabel)

            if (personalizationOption?.price != 0.0) {
                textTobutton += " +${priceText.replace(",", ".")}${productDetail.currency}"
            }

            personalizationTextOrientation = productDetail.personalizationTextOrientation

            // Without a plain buy button, personalisation is the main action, so it gets the
            // black, white and bold styling.
            if (!productDetail.buyWithoutCustomizationButton) {
                binding.personalisationButton.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )
                binding.personalisationButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )

                val typeface: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.grotesk_bold)
                binding.personalisationButton.typeface = typeface
            }

            binding.personalisationButton.text = textTobutton

            binding.personalisationButton.setOnClickListener {
                when (uiConstraintsStatus) {
                    UIConstraintsStatus.NOT_MODIFIED -> {
                        updateUIToCollapseDetails(0)
                        openPersonalisationBottomSheetDialog()
                    }
                    // When the details are expanded, the sheet opens only from the collapse
                    // callback, so it appears after collapsing. When not yet modified, it
                    // collapses with 0 and opens at once.
                    UIConstraintsStatus.DETAIL_EXPANDED -> updateUIToCollapseDetails(200) {
                        this.openPersonalisationBottomSheetDialog()
                    }
                    // Already collapsed, so the sheet opens with no layout change.
                    UIConstraintsStatus.DETAIL_COLLAPSED -> openPersonalisationBottomSheetDialog()
                    else -> {}
                }
            }

        } else {
            binding.personalisationButton.gone()
        }
    }

    /**
     * Reads whichever field is shown, using the same onlyLetters rule as
     * configCustomProductButton.
     */
    private fun getCustomText(): String =
        if (productDetail.customProductCharactersPattern.onlyLetters) "${binding.etCustomLettersText.text}"
        else "${binding.etCustomText.text}"
}
