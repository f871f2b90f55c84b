package com.calrebex.parfois.ui.dashboard.shop.product.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.calrebex.parfois.R
import com.calrebex.parfois.analytics.TrackerDataSource
import com.calrebex.parfois.databinding.FragmentProductDetailBinding
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.domain.products.ProductDetail
import com.calrebex.parfois.ui.dashboard.DashboardViewModel
import com.calrebex.parfois.ui.dashboard.shop.product.details.gallery.GalleryAdapter
import com.calrebex.parfois.ui.dashboard.shop.product.details.gallery.external.CommonGalleriesViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductDetailFragment : Fragment() {

    @Inject
    lateinit var trackerDataSource: TrackerDataSource

    private lateinit var binding: FragmentProductDetailBinding

    private lateinit var productId: String // Product that detail is opened
    private var productSelected: String? = null // Variant chosen
    private val viewModel: ProductDetailsViewModel by viewModels()
    private val dashboardViewModel: DashboardViewModel by activityViewModels()

    private val args: ProductDetailFragmentArgs by navArgs() // To receive arguments from source
    private var productDetail: ProductDetail? = null // Product detail info
    private var galleryAdapter: GalleryAdapter? = null // Adapter for gallery card
    private val galleryList: ArrayList<String> = arrayListOf() // List that will hold the URLs of image gallery
    private var recentlyAdapter: RecentlyProductsAdapter? = null // Adapter for recently viewed products
    private var recommendedAdapter: RecentlyProductsAdapter? = null // Adapter for recommended products
    private var recommendedProducts: List<Product> = listOf() // Recommended products
    private var similarAdapter: RecentlyProductsAdapter? = null // Adapter for similar products
    private var similarProducts: List<Product> = listOf() // Similar products
    var animationAlreadyStarted = false

    private var fromDetail = false
    private var wantToBuy = false
    private var viewPagerExpandedHeight = 0

    private var sendAnalytics =
        false

    private val commonGalleriesViewModel: CommonGalleriesViewModel by viewModels()

    private var uiConstraintsStatus: UIConstraintsStatus = UIConstraintsStatus.NOT_MODIFIED

    private var pausedVideoPos = -1

    private var personalizationTextOrientation = "horizontal"

    companion object {
        /**
         * Kept in the companion object, so every instance shares one value, and each onCreate
         * overwrites it with its own arguments.
         */
        private var viewPagerDetail = false

        private const val ARGS_FROM_DETAIL = "fromDetail"
        private const val ARGS_VIEWPAGER_DETAIL = "viewPagerDetail"
        private const val ARGS_PRODUCT_ID = "productId"

        fun newInstance(productId: String, productSelected: String?): Fragment {
            return ProductDetailFragment().also {
                it.productId = productId
                it.productSelected = productSelected
                // Only the id and the pager flag go into arguments. ARGS_FROM_DETAIL is never set
                // here, so onCreate reads it as false.
                val args = Bundle().apply {
                    putString(ARGS_PRODUCT_ID, productId)
                    putBoolean(ARGS_VIEWPAGER_DETAIL, true)
                }
                it.arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // To check if we opened the PDP with the ViewPager or from deeplink
        arguments?.run {
            // A missing id becomes the text "null" through toString(), not a null value.
            productId = getString(ARGS_PRODUCT_ID).toString()
            // Defaults to false when the key is absent.
            fromDetail = getBoolean(ARGS_FROM_DETAIL,false)
            viewPagerDetail = getBoolean(ARGS_VIEWPAGER_DETAIL, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_product_detail,
            container,
            false
        )
        return binding.root
    }
}
