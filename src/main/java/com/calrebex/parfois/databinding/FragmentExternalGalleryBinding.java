/*
 * Gives typed access to the two views of the fragment_external_gallery layout, a CircleIndicator
 * and an ExternalGalleryViewPager, and holds one bindable ProductDetail. The static inflate and
 * bind methods pass that layout id to ViewDataBinding, and the concrete subclass it creates fills
 * the final view fields. setProduct is abstract so the subclass decides what storing a product
 * triggers, while getProduct just returns the protected field.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.products.ProductDetail;
import com.calrebex.parfois.ui.dashboard.shop.product.details.gallery.external.ExternalGalleryViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class FragmentExternalGalleryBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator indicatorExternal;

  @NonNull
  public final ExternalGalleryViewPager viewExternalPagerGallery;

  @Bindable
  protected ProductDetail mProduct;

  /**
   * Receives views the subclass has already found in the inflated tree; _localFieldCount is the
   * number of observable slots the base class reserves for change listeners.
   */
  protected FragmentExternalGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator indicatorExternal, ExternalGalleryViewPager viewExternalPagerGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorExternal = indicatorExternal;
    this.viewExternalPagerGallery = viewExternalPagerGallery;
  }

  public abstract void setProduct(@Nullable ProductDetail product);

  @Nullable
  public ProductDetail getProduct() {
    return mProduct;
  }

  @NonNull
  public static FragmentExternalGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and delegates to the four-argument overload, so both
    // paths inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExternalGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, and the returned binding still
    // wraps the layout's own root view.
    return ViewDataBinding.<FragmentExternalGalleryBinding>inflateInternal(inflater, R.layout.fragment_external_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExternalGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExternalGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FragmentExternalGalleryBinding>inflateInternal(inflater, R.layout.fragment_external_gallery, null, false, component);
  }

  public static FragmentExternalGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExternalGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_external_gallery, because the base bind looks up the
    // binding class by that layout id before the cast.
    return (FragmentExternalGalleryBinding)bind(component, view, R.layout.fragment_external_gallery);
  }
}
