/*
 * Gives typed access to the views of the product-detail screen layout and carries four values that
 * the layout binds to: a product, a favorite flag, a dashboard view model and a size name. Callers
 * obtain an instance through the static inflate or bind factories. These hand the layout id to
 * ViewDataBinding, which builds the instance and passes the found views into the constructor. Each
 * view reference is assigned once there and stays fixed. The bound values start null and change
 * only through the abstract setters.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calrebex.parfois.R;
import com.calrebex.parfois.commons.components.CustomLayout;
import com.calrebex.parfois.domain.products.ProductDetail;
import com.calrebex.parfois.ui.dashboard.DashboardViewModel;
import com.calrebex.parfois.ui.dashboard.shop.product.details.gallery.external.ExternalGalleryViewPager;

import me.relex.circleindicator.CircleIndicator;
import me.relex.circleindicator.CircleIndicator3;

/**
 * Because the class is abstract, the setters here have no body. What the getters return depends on
 * a subclass storing each value into the matching protected field. Code that holds this type
 * should therefore call the setters rather than write the fields directly.
 */
public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final CustomLayout backShadowContent;

  @NonNull
  public final View backView;

  @NonNull
  public final ConstraintLayout bottomButtonsContent;

  @NonNull
  public final MaterialButton btnAddProduct;

  @NonNull
  public final MaterialButton btnColor;

  @NonNull
  public final ImageButton btnFavorite;

  @NonNull
  public final ImageButton btnFavoriteSelected;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final MaterialButton btnSize;

  @NonNull
  public final MaterialButton btnSizeGuide;

  @NonNull
  public final ConstraintLayout buttonAddProductLabelContent;

  @NonNull
  public final ConstraintLayout cartContentLayout;

  @NonNull
  public final ImageView cartImageView;

  @NonNull
  public final CustomLayout cartShadowContent;

  @NonNull
  public final View cartView;

  @NonNull
  public final ConstraintLayout clBottomDetails;

  @NonNull
  public final ConstraintLayout clGlobal;

  @NonNull
  public final ConstraintLayout clTopProductDetails;

  @NonNull
  public final ConstraintLayout clZoomPdp;

  @NonNull
  public final ScrollView detailScrollView;

  @NonNull
  public final TextInputEditText etCustomLettersText;

  @NonNull
  public final TextInputEditText etCustomText;

  @NonNull
  public final FrameLayout flPricePlaceholder;

  @NonNull
  public final FrameLayout flProductCodePlaceholder;

  @NonNull
  public final FrameLayout flProductNamePlaceholder;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library, which animates a shimmer over its
   * children while they load.
   */
  @NonNull
  public final ShimmerFrameLayout flShimmer;

  /**
   * The plain CircleIndicator from the relex library pairs with a classic ViewPager. It is
   * distinct from pagerIndicator below, whose CircleIndicator3 type is the one that attaches to a
   * ViewPager2.
   */
  @NonNull
  public final CircleIndicator indicatorExternal;

  @NonNull
  public final ImageView ivBagCounter;

  @NonNull
  public final ImageView ivMoreDetails;

  @NonNull
  public final FrameLayout ivProductPlaceholder;

  @NonNull
  public final LottieAnimationView lottieCheck;

  @NonNull
  public final LottieAnimationView lottieHeart;

  @NonNull
  public final ConstraintLayout lyColorSize;

  /**
   * This is a nested binding object rather than a view. Its own views are reached through it, for
   * example lyCustomButtonIcon.getRoot() for the top view of that item.
   */
  @NonNull
  public final ItemCustomIconBinding lyCustomButtonIcon;

  @NonNull
  public final ConstraintLayout lyCustomProduct;

  @NonNull
  public final ConstraintLayout lyDiscountPrice;

  @NonNull
  public final ConstraintLayout lyMoreDetails;

  @NonNull
  public final ConstraintLayout lyOpenMoreDetails;

  @NonNull
  public final ConstraintLayout lyPrice;

  @NonNull
  public final ConstraintLayout lyPriceFrom;

  @NonNull
  public final ConstraintLayout lyPriceFuture;

  @NonNull
  public final ConstraintLayout lyPricePercentage;

  @NonNull
  public final ConstraintLayout lyProductDescription;

  @NonNull
  public final ConstraintLayout lyShareFavButtons;

  @NonNull
  public final ConstraintLayout lySizeGuide;

  /**
   * CircleIndicator3 is the relex indicator that attaches to a ViewPager2, such as
   * viewPagerGallery.
   */
  @NonNull
  public final CircleIndicator3 pagerIndicator;

  @NonNull
  public final MaterialButton personalisationButton;

  @NonNull
  public final ConstraintLayout productDetailContent;

  @NonNull
  public final RecyclerView rvRecently;

  @NonNull
  public final RecyclerView rvRecommended;

  @NonNull
  public final RecyclerView rvSimilar;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout svMoreDetails;

  @NonNull
  public final TextInputLayout tfPersonalization;

  @NonNull
  public final TextInputLayout tfPersonalizationLetters;

  @NonNull
  public final ConstraintLayout topBarLayout;

  @NonNull
  public final TextView tvAddProduct;

  @NonNull
  public final TextView tvBagCounter;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvLastMonthPrize;

  @NonNull
  public final TextView tvLastPriceDisclaimer;

  @NonNull
  public final TextView tvLongDescription;

  @NonNull
  public final TextView tvMoreDetails;

  @NonNull
  public final TextView tvMoreProductPrice;

  @NonNull
  public final TextView tvMoreProductSalePrice;

  @NonNull
  public final TextView tvPersonalizationText;

  @NonNull
  public final TextView tvPriceFrom;

  @NonNull
  public final TextView tvPriceFuture;

  @NonNull
  public final TextView tvPriceFutureMessage;

  @NonNull
  public final TextView tvPricePercentage;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPromotion;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSalePriceFrom;

  @NonNull
  public final TextView tvSeeRecently;

  @NonNull
  public final TextView tvShortDescription;

  @NonNull
  public final TextView tvSimilar;

  @NonNull
  public final TextView tvTopProductName;

  @NonNull
  public final TextView tvTopProductPrice;

  @NonNull
  public final ExternalGalleryViewPager viewExternalPagerGallery;

  @NonNull
  public final ViewPager2 viewPagerGallery;

  /**
   * Holds the product bound into the layout. It stays null until setProduct stores a value.
   */
  @Bindable
  protected ProductDetail mProduct;

  /**
   * This is a boxed Boolean, so it has three states: null, true and false. Callers that unbox
   * getIsFavorite() into a boolean must handle null first or they get a NullPointerException.
   */
  @Bindable
  protected Boolean mIsFavorite;

  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * Holds the size label bound into the layout. It is null until setSizeName is called.
   */
  @Bindable
  protected String mSizeName;

  /**
   * ViewDataBinding calls this constructor with the views it finds in the inflated layout. Many
   * parameters share a type (ConstraintLayout, TextView, MaterialButton), so swapping two of them
   * would still compile but point fields at the wrong widgets. The argument order has to match the
   * parameter list exactly.
   */
  protected FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImageView, CustomLayout backShadowContent, View backView,
      ConstraintLayout bottomButtonsContent, MaterialButton btnAddProduct, MaterialButton btnColor,
      ImageButton btnFavorite, ImageButton btnFavoriteSelected, ImageButton btnShare,
      MaterialButton btnSize, MaterialButton btnSizeGuide, ConstraintLayout buttonAddProductLabelContent,
      ConstraintLayout cartContentLayout, ImageView cartImageView, CustomLayout cartShadowContent,
      View cartView, ConstraintLayout clBottomDetails, ConstraintLayout clGlobal,
      ConstraintLayout clTopProductDetails, ConstraintLayout clZoomPdp, ScrollView detailScrollView,
      TextInputEditText etCustomLettersText, TextInputEditText etCustomText,
      FrameLayout flPricePlaceholder, FrameLayout flProductCodePlaceholder,
      FrameLayout flProductNamePlaceholder, ShimmerFrameLayout flShimmer,
      CircleIndicator indicatorExternal, ImageView ivBagCounter, ImageView ivMoreDetails,
      FrameLayout ivProductPlaceholder, LottieAnimationView lottieCheck,
      LottieAnimationView lottieHeart, ConstraintLayout lyColorSize, ItemCustomIconBinding lyCustomButtonIcon,
      ConstraintLayout lyCustomProduct, ConstraintLayout lyDiscountPrice,
      ConstraintLayout lyMoreDetails, ConstraintLayout lyOpenMoreDetails,
      ConstraintLayout lyPrice, ConstraintLayout lyPriceFrom, ConstraintLayout lyPriceFuture,
      ConstraintLayout lyPricePercentage, ConstraintLayout lyProductDescription,
      ConstraintLayout lyShareFavButtons, ConstraintLayout lySizeGuide,
      CircleIndicator3 pagerIndicator, MaterialButton personalisationButton,
      ConstraintLayout productDetailContent, RecyclerView rvRecently, RecyclerView rvRecommended,
      RecyclerView rvSimilar, View separator, ConstraintLayout svMoreDetails,
      TextInputLayout tfPersonalization, TextInputLayout tfPersonalizationLetters,
      ConstraintLayout topBarLayout, TextView tvAddProduct, TextView tvBagCounter, TextView tvFrom,
      TextView tvLastMonthPrize, TextView tvLastPriceDisclaimer, TextView tvLongDescription,
      TextView tvMoreDetails, TextView tvMoreProductPrice, TextView tvMoreProductSalePrice,
      TextView tvPersonalizationText, TextView tvPriceFrom, TextView tvPriceFuture,
      TextView tvPriceFutureMessage, TextView tvPricePercentage, TextView tvPrize,
      TextView tvProductCode, TextView tvProductName, TextView tvProductPromotion,
      TextView tvRecommended, TextView tvSalePrice, TextView tvSalePriceFrom, TextView tvSeeRecently,
      TextView tvShortDescription, TextView tvSimilar, TextView tvTopProductName,
      TextView tvTopProductPrice, ExternalGalleryViewPager viewExternalPagerGallery,
      ViewPager2 viewPagerGallery) {
    // Java requires the superclass constructor to run first. The component, root view and local
    // field count go to ViewDataBinding before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Every view field is final and assigned only in this block. Each one then refers to the same
    // widget for the life of the binding.
    this.backImageView = backImageView;
    this.backShadowContent = backShadowContent;
    this.backView = backView;
    this.bottomButtonsContent = bottomButtonsContent;
    this.btnAddProduct = btnAddProduct;
    this.btnColor = btnColor;
    this.btnFavorite = btnFavorite;
    this.btnFavoriteSelected = btnFavoriteSelected;
    this.btnShare = btnShare;
    this.btnSize = btnSize;
    this.btnSizeGuide = btnSizeGuide;
    this.buttonAddProductLabelContent = buttonAddProductLabelContent;
    this.cartContentLayout = cartContentLayout;
    this.cartImageView = cartImageView;
    this.cartShadowContent = cartShadowContent;
    this.cartView = cartView;
    this.clBottomDetails = clBottomDetails;
    this.clGlobal = clGlobal;
    this.clTopProductDetails = clTopProductDetails;
    this.clZoomPdp = clZoomPdp;
    this.detailScrollView = detailScrollView;
    this.etCustomLettersText = etCustomLettersText;
    this.etCustomText = etCustomText;
    this.flPricePlaceholder = flPricePlaceholder;
    this.flProductCodePlaceholder = flProductCodePlaceholder;
    this.flProductNamePlaceholder = flProductNamePlaceholder;
    this.flShimmer = flShimmer;
    this.indicatorExternal = indicatorExternal;
    this.ivBagCounter = ivBagCounter;
    this.ivMoreDetails = ivMoreDetails;
    this.ivProductPlaceholder = ivProductPlaceholder;
    this.lottieCheck = lottieCheck;
    this.lottieHeart = lottieHeart;
    this.lyColorSize = lyColorSize;
    this.lyCustomButtonIcon = lyCustomButtonIcon;
    this.lyCustomProduct = lyCustomProduct;
    this.lyDiscountPrice = lyDiscountPrice;
    this.lyMoreDetails = lyMoreDetails;
    this.lyOpenMoreDetails = lyOpenMoreDetails;
    this.lyPrice = lyPrice;
    this.lyPriceFrom = lyPriceFrom;
    this.lyPriceFuture = lyPriceFuture;
    this.lyPricePercentage = lyPricePercentage;
    this.lyProductDescription = lyProductDescription;
    this.lyShareFavButtons = lyShareFavButtons;
    this.lySizeGuide = lySizeGuide;
    this.pagerIndicator = pagerIndicator;
    this.personalisationButton = personalisationButton;
    this.productDetailContent = productDetailContent;
    this.rvRecently = rvRecently;
    this.rvRecommended = rvRecommended;
    this.rvSimilar = rvSimilar;
    this.separator = separator;
    this.svMoreDetails = svMoreDetails;
    this.tfPersonalization = tfPersonalization;
    this.tfPersonalizationLetters = tfPersonalizationLetters;
    this.topBarLayout = topBarLayout;
    this.tvAddProduct = tvAddProduct;
    this.tvBagCounter = tvBagCounter;
    this.tvFrom = tvFrom;
    this.tvLastMonthPrize = tvLastMonthPrize;
    this.tvLastPriceDisclaimer = tvLastPriceDisclaimer;
    this.tvLongDescription = tvLongDescription;
    this.tvMoreDetails = tvMoreDetails;
    this.tvMoreProductPrice = tvMoreProductPrice;
    this.tvMoreProductSalePrice = tvMoreProductSalePrice;
    this.tvPersonalizationText = tvPersonalizationText;
    this.tvPriceFrom = tvPriceFrom;
    this.tvPriceFuture = tvPriceFuture;
    this.tvPriceFutureMessage = tvPriceFutureMessage;
    this.tvPricePercentage = tvPricePercentage;
    this.tvPrize = tvPrize;
    this.tvProductCode = tvProductCode;
    this.tvProductName = tvProductName;
    this.tvProductPromotion = tvProductPromotion;
    this.tvRecommended = tvRecommended;
    this.tvSalePrice = tvSalePrice;
    this.tvSalePriceFrom = tvSalePriceFrom;
    this.tvSeeRecently = tvSeeRecently;
    this.tvShortDescription = tvShortDescription;
    this.tvSimilar = tvSimilar;
    this.tvTopProductName = tvTopProductName;
    this.tvTopProductPrice = tvTopProductPrice;
    this.viewExternalPagerGallery = viewExternalPagerGallery;
    this.viewPagerGallery = viewPagerGallery;
  }

  /**
   * Abstract, so a subclass decides how the product is stored and applied. getProduct only reads
   * back mProduct afterwards.
   */
  public abstract void setProduct(@Nullable ProductDetail product);

  @Nullable
  public ProductDetail getProduct() {
    // Returns whatever was last stored in mProduct. It returns null before any product is set or
    // after null is passed in.
    return mProduct;
  }

  /**
   * Takes a nullable Boolean, so null can be passed as well as true or false.
   */
  public abstract void setIsFavorite(@Nullable Boolean isFavorite);

  @Nullable
  public Boolean getIsFavorite() {
    return mIsFavorite;
  }

  /**
   * Abstract like the other setters. A subclass decides how the view model is stored and used.
   */
  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    // Returns the stored view model, or null if none has been set.
    return mViewModel;
  }

  /**
   * Abstract like the other setters. A subclass decides how the size name is stored and applied.
   */
  public abstract void setSizeName(@Nullable String sizeName);

  @Nullable
  public String getSizeName() {
    // Returns the stored size name, or null if none has been set.
    return mSizeName;
  }

  /**
   * This is the usual entry point when a parent is known. It forwards to the component overload,
   * using DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated form that accepts an explicit component. It inflates
   * R.layout.fragment_product_detail through ViewDataBinding.inflateInternal. With attachToRoot
   * true the inflated tree is added to root. With false, root is used only to resolve the layout
   * parameters of the top view.
   */
  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by delegating with the default component.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach. LayoutInflater then ignores the layout_
    // attributes on the top element, so a caller that adds the view to a container later must
    // supply layout parameters itself.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, such as one from a fragment's own inflation,
   * instead of creating a new one. It uses the default component.
   */
  public static FragmentProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id and view. The cast relies on
    // the view having come from fragment_product_detail.
    return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
  }
}
