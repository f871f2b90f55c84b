/*
 * Shows a bottom sheet with one or two pages of product variants, colors and sizes, each page a
 * vertical list, built from the navigation arguments. The pager adapter's getCount, getPageTitle
 * and getAdapter share one rule: two pages mean color at position 0 and size at 1, and with one
 * page isColor picks which. A row click goes through the shared listener to
 * closeProductBottomSheetDialog, which posts the chosen code and an is-color flag as a fragment
 * result on the activity's fragment manager and leaves the sheet. An optional size guide button,
 * built in code, opens a web view with the guide URL.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.BottomSheetProductBinding
import com.calrebex.parfois.databinding.ItemColorVariationBinding
import com.calrebex.parfois.databinding.ItemSizeVariationBinding
import com.calrebex.parfois.domain.products.ProductDetailVariant
import com.calrebex.parfois.domain.products.ProductDetailVariation

class ProductBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Keys of the fragment result: a receiver must listen for REQUEST_VARIATION on the activity's
     * supportFragmentManager, then read the code under BUNDLE_VARIATION and the flag under
     * BUNDLE_IS_COLOR.
     */
    companion object {
        const val BUNDLE_IS_COLOR = "Is_Color_Bundle"
        const val BUNDLE_VARIATION = "Variation_Bundle"
        const val REQUEST_VARIATION = "Variation_Request"
    }

    /**
     * Navigation arguments supply the variations, current selections, isColor, fromBasket and the
     * optional size guide URL.
     */
    private val args: ProductBottomSheetDialogArgs by navArgs()
    private lateinit var binding: BottomSheetProductBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_product,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The size guide button is always built but only handed to the pager when sizesUrl is not
        // null, so sheets without a guide never show it.
        val button = Button(context)
        button.text = getString(R.string.itemDetail_sizeGuide)
        val param = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        param.gravity = Gravity.CENTER_HORIZONTAL
        // Margins, padding and drawable padding here are raw pixels, so their on-screen size
        // changes with screen density.
        param.setMargins(16, 50, 0, 0)
        button.layoutParams = param
        button.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_size_guide)
        button.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_arrow_right,
            0
        )
        button.compoundDrawablePadding = 40
        button.isAllCaps = false
        button.setPadding(60, 0, 60, 0)
        button.setOnClickListener {
            // This null check repeats the one that decides whether the button is passed to the
            // pager at all.
            args.sizesUrl?.let {
                navigateToWebViewFragment(it)
            }
        }

        /** Initialize view pager **/
        val vp = binding.vpVariations
        vp.adapter =
            MyPagerAdapter(
                requireContext(),
                args.productVariations,
                args.selectedColor,
                args.selectedSize,
                args.isColor,
                object : ProductDetailModalOnClickListener {
                    // Color and size clicks share one closing path and differ only in the isColor
                    // flag put in the result.
                    override fun onClickColor(productCode: String) {
                        closeProductBottomSheetDialog(productCode, true)
                    }

                    override fun onClickSize(productCode: String) {
                        closeProductBottomSheetDialog(productCode, false)
                    }
                },
                if (args.sizesUrl != null) button
                else null,
                args.fromBasket
            )

        /** Initialize tab layout **/
        val tabs = binding.tabs
        tabs.setupWithViewPager(binding.vpVariations)

        // When the sheet was opened for sizes and size variations exist, the pager starts on the
        // second page; for example, non-empty color and size lists with isColor false open on the
        // size tab.
        if (!args.isColor && args.productVariations?.sizeVariations?.size
                ?.let { it > 0 } == true
        ) {
            binding.vpVariations.currentItem = 1
        }
    }

    /**
     * Posts the result before leaving the sheet; it goes to the activity's fragment manager, so
     * only listeners registered there receive it.
     */
    private fun closeProductBottomSheetDialog(productCode: String, isColor: Boolean) {
        val result = Bundle()
        result.putString(BUNDLE_VARIATION, productCode)
        result.putBoolean(BUNDLE_IS_COLOR, isColor)
        requireActivity().supportFragmentManager.setFragmentResult(
            REQUEST_VARIATION,
            result
        )
        findNavController().navigateUp()
    }

    private fun navigateToWebViewFragment(url: String) {
        // Opens the web view with the size guide label as its title and the guide URL; the last
        // two arguments are passed as null.
        val direction =
            ProductBottomSheetDialogDirections.actionProductBottomSheetDialogToWebViewFragment(
                getString(R.string.itemDetail_sizeGuide),
                url,
                null,
                null
            )
        findNavController().navigate(direction)
    }

    /**
     * Lists color variants; every row gets the same listener and both current selections, since a
     * color row chooses between variant id and product id by whether a size is selected.
     */
    class ColorItemAdapter(
        val context: Context,
        private val colorList: List<ProductDetailVariant>,
        private val listener: ProductDetailModalOnClickListener,
        private val colorSelected: String?,
        private val sizeSelected: String?,
        private val fromBasket: Boolean
    ) : RecyclerView.Adapter<ColorVariationViewHolder>() {
        override fun getItemCount(): Int {
            return colorList.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ColorVariationViewHolder {
            val binding: ItemColorVariationBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_color_variation,
                parent,
                false
            )
            return ColorVariationViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ColorVariationViewHolder, position: Int) {
            val color = colorList[position]
            holder.bind(color, listener, colorSelected, sizeSelected, fromBasket)
        }
    }

    /**
     * Lists size variants; rows get only the selected size and the fromBasket flag, with no color
     * selection.
     */
    class SizeItemAdapter(
        val context: Context,
        private val sizeList: List<ProductDetailVariant>,
        private val listener: ProductDetailModalOnClickListener,
        private val sizeSelected: String?,
        private val fromBasket: Boolean
    ) : RecyclerView.Adapter<SizeVariationViewHolder>() {
        override fun getItemCount(): Int {
            return sizeList.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SizeVariationViewHolder {
            val binding: ItemSizeVariationBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_size_variation,
                parent,
                false
            )
            return SizeVariationViewHolder(binding)
        }

        override fun onBindViewHolder(holder: SizeVariationViewHolder, position: Int) {
            val size = sizeList[position]
            holder.bind(size, listener, sizeSelected, fromBasket)
        }
    }

    /**
     * Builds each page on demand as a LinearLayout holding the optional size guide button and a
     * RecyclerView; the adapter keeps no reference to the pages it creates.
     */
    private class MyPagerAdapter(
        private val context: Context,
        private val variants: ProductDetailVariation?,
        private val colorSelected: String?,
        private val sizeSelected: String?,
        private val isColor: Boolean,
        private val listener: ProductDetailModalOnClickListener,
        private val buttonSizeGuide: Button?,
        private val fromBasket: Boolean
    ) : PagerAdapter() {

        /**
         * Counts non-empty lists: 3 colors and 0 sizes give 1 page, 3 colors and 4 sizes give 2,
         * and a null variants object gives 0.
         */
        override fun getCount(): Int {
            /** Depending on the type of the product and available variants of the product,
            the number of tabLayout is calculated. **/
            var count = 0
            val colorVariationsSize = variants?.colorVariations?.size ?: 0
            val sizeVariationsSize = variants?.sizeVariations?.size ?: 0
            if (colorVariationsSize > 0) count++
            if (sizeVariationsSize > 0) count++
            return count
        }

        /**
         * Builds a fresh vertical page on each call; with two pages the size guide button sits
         * above the list on page 1, the size page, and with one page only when isColor is false,
         * so a single page opened with isColor false shows it.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            /** Initialize vertical linear layout **/
            val linearLayout = LinearLayout(context)
            linearLayout.orientation = LinearLayout.VERTICAL

            /** If product has size guide**/
            buttonSizeGuide?.let {
                /** If product has more than one variants **/
                if (count > 1) {
                    /** If it is size variant, the button is added **/
                    if (position == 1) {
                        linearLayout.addView(it)
                    }
                } else {
                    /** If there is a single variant which is size, the button is added **/
                    if (!isColor) {
                        linearLayout.addView(it)
                    }
                }
            }

            /** Adds recyclerView with the corresponding adapter **/
            val rv = RecyclerView(context)
            rv.layoutManager = LinearLayoutManager(context)
            // The list's adapter comes from getAdapter, which follows the same page rule as
            // getPageTitle, so each tab title matches its contents.
            rv.adapter = getAdapter(position)
            linearLayout.addView(rv)

            // The page is added to the container and returned as its key object, which
            // isViewFromObject compares by equality and destroyItem removes as a View.
            container.addView(linearLayout)
            return linearLayout
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * With two pages the titles are fixed by position; with one page isColor picks the title,
         * so a single page with isColor false is labelled as size.
         */
        override fun getPageTitle(position: Int): CharSequence {
            /** Checks the product type and titles the tab layouts depending the available variants. **/
            return when {
                count > 1 -> {
                    when (position) {
                        0 -> context.getString(R.string.itemDetail_color)
                        1 -> context.getString(R.string.itemDetail_size)
                        else -> ""
                    }
                }
                else -> {
                    if (isColor) context.getString(R.string.itemDetail_color)
                    else context.getString(R.string.itemDetail_size)
                }
            }
        }

        /**
         * Null variant lists become empty lists, so a page with no variants shows an empty list
         * rather than failing.
         */
        private fun getAdapter(position: Int): RecyclerView.Adapter<*> {
            lateinit var adapter: RecyclerView.Adapter<*>
            /** Select the adapter depending on the tab layout position. **/
            if (count > 1) {
                when (position) {
                    0 -> {
                        adapter = ColorItemAdapter(
                            context,
                            variants?.colorVariations ?: emptyList(),
                            listener,
                            colorSelected,
                            sizeSelected,
                            fromBasket
                        )
                    }
                    1 -> {
                        adapter = SizeItemAdapter(
                            context,
                            variants?.sizeVariations ?: emptyList(),
                            listener,
                            sizeSelected,
                            fromBasket
                        )
                    }
                }
            } else {
                // With one page isColor alone picks the adapter, matching the title chosen in
                // getPageTitle.
                adapter = if (isColor) {
                    ColorItemAdapter(
                        context,
                        variants?.colorVariations ?: emptyList(),
                        listener,
                        colorSelected,
                        sizeSelected,
                        fromBasket
                    )
                } else {
                    SizeItemAdapter(
                        context,
                        variants?.sizeVariations ?: emptyList(),
                        listener,
                        sizeSelected,
                        fromBasket
                    )
                }
            }
            return adapter
        }
    }
}
