/*
 * Holds typed references to the ten views of the lookbook image screen. These are the back and
 * cart buttons, a bag counter image and text, a guideline, horizontal and vertical scroll views, a
 * linear layout of product images, a ViewPager2 of lookbook products and a Lottie loading view.
 * All are final and are set once in the constructor, from the tree the concrete subclass walks.
 * inflate creates that tree from fragment_lookbook_image and bind wraps an existing one. The
 * overloads lacking a component forward to their deprecated twins with DataBindingUtil's default
 * component.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calrebex.parfois.R;

public abstract class FragmentLookbookImageBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnBack;

  @NonNull
  public final FloatingActionButton btnCart;

  @NonNull
  public final Guideline guideGallery;

  @NonNull
  public final ImageView ivBagCounter;

  @NonNull
  public final LinearLayout llProductsImagesScrollable;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final HorizontalScrollView svProductDetails;

  @NonNull
  public final ScrollView svProductDetailsVertical;

  @NonNull
  public final TextView tvBagCounter;

  @NonNull
  public final ViewPager2 vpLookbookProducts;

  /**
   * Parameters come in alphabetical field order, which differs from the slot order the subclass
   * maps. For example, btnCart comes second here but sits in slot 4. A subclass must therefore
   * match each view to its parameter by name and type, never by position in the tree.
   */
  protected FragmentLookbookImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton btnBack, FloatingActionButton btnCart,
      Guideline guideGallery, ImageView ivBagCounter, LinearLayout llProductsImagesScrollable,
      LottieAnimationView loading, HorizontalScrollView svProductDetails,
      ScrollView svProductDetailsVertical, TextView tvBagCounter, ViewPager2 vpLookbookProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCart = btnCart;
    this.guideGallery = guideGallery;
    this.ivBagCounter = ivBagCounter;
    this.llProductsImagesScrollable = llProductsImagesScrollable;
    this.loading = loading;
    this.svProductDetails = svProductDetails;
    this.svProductDetailsVertical = svProductDetailsVertical;
    this.tvBagCounter = tvBagCounter;
    this.vpLookbookProducts = vpLookbookProducts;
  }

  @NonNull
  public static FragmentLookbookImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookbookImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal passes this layout id to the library's inflation. With attachToRoot true,
    // the tree is added to root immediately.
    return ViewDataBinding.<FragmentLookbookImageBinding>inflateInternal(inflater, R.layout.fragment_lookbook_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLookbookImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookbookImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree whose root layout params are not
    // resolved until it is added somewhere.
    return ViewDataBinding.<FragmentLookbookImageBinding>inflateInternal(inflater, R.layout.fragment_lookbook_image, null, false, component);
  }

  public static FragmentLookbookImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLookbookImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind for this layout id and casts the result to this abstract
    // type.
    return (FragmentLookbookImageBinding)bind(component, view, R.layout.fragment_lookbook_image);
  }
}
