/*
 * Shows one level of the shop catalog as a ViewPager2 of pages, paired with a tab menu in the
 * dashboard activity. When the view is created, it reads the locally cached catalog from the view
 * model and walks down it using the navigation argument positions. It fills the pager adapter from
 * the deepest non-empty level, then builds tabs over the level chosen for navigation. A tab tap
 * either switches the visible page in place or re-enters this same destination with new positions
 * through navigateToCategory. A back-press callback bound to the view lifecycle chooses between
 * restoring the catalog menu and navigating up.
 */
package com.calrebex.parfois.ui.dashboard.shop.catalog.category

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.FragmentCategoryBinding
import com.calrebex.parfois.domain.Category
import com.calrebex.parfois.domain.CategoryMenu
import com.calrebex.parfois.ui.dashboard.DashboardActivity
import com.calrebex.parfois.ui.dashboard.enableBackButton
import com.calrebex.parfois.ui.dashboard.removeCatalogMenu
import com.calrebex.parfois.ui.dashboard.resumeCatalogMenu
import com.calrebex.parfois.ui.dashboard.selectCatalogMenu
import com.calrebex.parfois.ui.dashboard.setToolbarTitle
import com.calrebex.parfois.ui.dashboard.showCatalogMenu
import com.calrebex.parfois.ui.dashboard.shop.catalog.CatalogFragment
import com.calrebex.parfois.ui.dashboard.shop.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment() {

    /**
     * Assigned in onCreateView, so it is ready before onViewCreated and the back callback read it.
     */
    private lateinit var binding: FragmentCategoryBinding

    private val viewModel: HomeViewModel by viewModels()

    private var viewPagerAdapter: CategoryViewPagerAdapter? = null
    private var viewPagerListener: ViewPager2.OnPageChangeCallback? = null

    /**
     * Three levels of one tree: the whole catalog, the categories of the chosen catalog entry, and
     * the subcategories of the chosen category; each nullable level stays null when its parent
     * level is empty.
     */
    private lateinit var catalog: List<Category>
    private var catalogCategories: List<Category>? = null
    private var categorySubCategories: List<Category>? = null

    private val args: CategoryFragmentArgs by navArgs()

    private var navigateOut = false
    /**
     * When set, it overrides the tab index selected by loadCategories; a tab tap on a page without
     * subcategories sets it.
     */
    var lastCurrentPosition: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPagerAdapter = CategoryViewPagerAdapter(childFragmentManager, lifecycle)
        // Example: catalogPosition 2 and categoryPosition 1 give catalogCategories =
        // catalog[2].subCategories and categorySubCategories = catalogCategories[1].subCategories.
        catalog = viewModel.getLocalCatalog()
        if (catalog.isNotEmpty()) catalogCategories = catalog[args.catalogPosition].subCategories
        if (!catalogCategories.isNullOrEmpty()) categorySubCategories =
            catalogCategories!![args.categoryPosition].subCategories
        setCatalogPages(categorySubCategories, catalogCategories, catalog)
        enableBackButton(this, true)
        // Tabs use subcategories when they exist, otherwise categories, otherwise the whole
        // catalog, which is flagged as the catalog level.
        if (!catalogCategories.isNullOrEmpty()) {
            if (categorySubCategories.isNullOrEmpty()) loadCategories(catalogCategories) else loadCategories(
                categorySubCategories, isSubCategory = true
            )
        } else loadCategories(catalog, isCatalog = true)
        // Tied to viewLifecycleOwner, so the callback is dropped when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!navigateOut) {
                        // Away from the first page, search navigation leaves the screen, while
                        // normal navigation restores the catalog menu.
                        if (binding.categoryViewPager.currentItem != 0) {
                            if (args.searchNavigation) {
                                findNavController().navigateUp()
                            } else {
                                resumeCatalogMenu(this@CategoryFragment)
                            }
                        } else {
                            // The callback unregisters itself before navigating up, so later back
                            // presses reach the default handling.
                            super.remove()
                            if (binding.categoryViewPager.currentItem > 0) {
                                if (!args.searchNavigation) {
                                    navigateToCategory(args.catalogPosition, 0, 0)
                                } else findNavController().navigateUp()
                            } else findNavController().navigateUp()
                        }
                    } else super.remove()
                }
            })
        navigateOut = false
    }

    private fun loadCategories(
        category: List<Category>?, isCatalog: Boolean = false, isSubCategory: Boolean = false
    ) {
        // The catalog level adds 1 for the leading Home tab, so catalogPosition 2 selects tab 3.
        var selectedPosition = if (isCatalog) args.catalogPosition + 1 else if (isSubCategory) {
            args.subCategoryPosition
        } else args.categoryPosition
        binding.categoryViewPager.adapter = viewPagerAdapter
        binding.categoryViewPager.setCurrentItem(selectedPosition, false)
        // Swiping is off, so only tab taps change pages.
        binding.categoryViewPager.isUserInputEnabled = false
        binding.categoryViewPager.offscreenPageLimit = 2
        // This runs after setCurrentItem, so it changes only the tab that gets selected and the
        // titles, not the pager's page.
        lastCurrentPosition?.let { position -> selectedPosition = position }
        // The catalog level gets a leading Home tab
        val pages = if (isCatalog) listOf(
            Category(
                "-1", requireContext().getString(R.string.shop_home), false, null, null, CategoryMenu.HOME
            )
        ) + category!! else category ?: emptyList()
        viewPagerListener = object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                // On the catalog level, the title stays on the selected entry's name rather than
                // the page being scrolled.
                setToolbarTitle(
                    this@CategoryFragment, pages[if (!isCatalog) position else selectedPosition].name
                )
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Looks up the child page by the tag "f" plus its position, so a catalog page can
                // resume its paused videos.
                val frg = childFragmentManager.findFragmentByTag("f$position")
                if (frg is CatalogFragment) {
                    frg.playPausedVideosOnPageSelected()
                }
            }
        }.also { listener -> binding.categoryViewPager.registerOnPageChangeCallback(listener) }
        showCatalogMenu(this, pages, object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    if (isCatalog) {
                        // Catalog tabs navigate after a 600 ms delay, unless the tapped tab is
                        // already selected; tag minus 1 removes the Home offset, so Home (tag 0)
                        // passes -1, which only navigates up.
                        lifecycleScope.launch {
                            delay(600)
                            val tag = tab.tag as Int
                            if (tag != selectedPosition) navigateToCategory(tag - 1, 0, 0)
                        }
                    } else {
                        val tag = tab.tag as Int
                        val subCategories = pages[tag].subCategories
                        // A page with its own subcategories opens one level deeper by
                        // re-navigating with this tag as categoryPosition.
                        if (!subCategories.isNullOrEmpty()) {
                            navigateToCategory(args.catalogPosition, tag, 0)
                        } else {
                            (requireActivity() as DashboardActivity).positionTab = tab.position
                            lastCurrentPosition = tab.position
                            binding.categoryViewPager.setCurrentItem(tab.position, false)
                        }
                    }
                }
            }
        }, !isCatalog)
        // The tab selection is posted 100 ms later on the main looper instead of running
        // immediately after the menu is shown.
        Handler(Looper.getMainLooper()).postDelayed(
            { selectCatalogMenu(this@CategoryFragment, selectedPosition) }, 100
        )
    }

    /**
     * The adapter gets the deepest non-empty level; at the catalog level, it gets only the
     * selected entry, as a single page. The title is set only when the matching position argument
     * is in range.
     */
    private fun setCatalogPages(
        subCategory: List<Category>?, category: List<Category>?, catalog: List<Category>?
    ) {
        if (!subCategory.isNullOrEmpty()) {
            if (subCategory.size > args.subCategoryPosition && subCategory.indices.contains(args.subCategoryPosition)) {
                setToolbarTitle(this, subCategory[args.subCategoryPosition].name)
            }
            viewPagerAdapter?.addCatalog(subCategory)
        } else if (!category.isNullOrEmpty()) {
            if (category.indices.contains(args.categoryPosition)) {
                setToolbarTitle(this, category[args.categoryPosition].name)
            }
            viewPagerAdapter?.addCatalog(category)
        } else if (!catalog.isNullOrEmpty()) {
            if (catalog.indices.contains(args.catalogPosition)) {
                setToolbarTitle(this@CategoryFragment, catalog[args.catalogPosition].name)
                viewPagerAdapter?.addCatalog(listOf(catalog[args.catalogPosition]))
            }
        }
    }

    /**
     * Pops the current destination, then pushes a new category destination whose bundle keys match
     * the navArgs names; a catalogPosition of -1 only pops.
     */
    internal fun navigateToCategory(catalogPosition: Int, categoryPosition: Int, subCategoryPosition: Int) {
        removeCatalogMenu(this)
        val bundle = Bundle()
        bundle.putInt("catalogPosition", catalogPosition)
        bundle.putInt("categoryPosition", categoryPosition)
        bundle.putInt("subCategoryPosition", subCategoryPosition)
        if (catalogPosition == -1) {
            findNavController().navigateUp()
        } else {
            findNavController().navigateUp()
            findNavController().navigate(R.id.action_global_categoryFragment, bundle)
        }
    }

    /**
     * Resets the activity's tab position, so the next screen starts from tab 0.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewPagerListener = null
        (activity as DashboardActivity).positionTab = 0
    }

}
