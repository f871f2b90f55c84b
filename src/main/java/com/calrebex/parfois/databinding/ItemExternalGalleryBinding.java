/*
 * Abstract binding for the item_external_gallery layout. It exposes the root ConstraintLayout, a
 * TextureView and a PhotoView as final fields. Its static inflate and bind methods pass the
 * default or a given component to the data binding library, which builds the concrete binding for
 * this layout. It declares no bindable variables, so callers work with the views directly.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.calrebex.parfois.R;

public abstract class ItemExternalGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clExternalProductImage;

  @NonNull
  public final TextureView externalProductTextureView;

  @NonNull
  public final PhotoView ivExternalProductImg;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * ItemExternalGalleryBindingImpl passes 0.
   */
  protected ItemExternalGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clExternalProductImage, TextureView externalProductTextureView,
      PhotoView ivExternalProductImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clExternalProductImage = clExternalProductImage;
    this.externalProductTextureView = externalProductTextureView;
    this.ivExternalProductImg = ivExternalProductImg;
  }

  @NonNull
  public static ItemExternalGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component set in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExternalGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_external_gallery under the given parent and returns
    // the binding created for it.
    return ViewDataBinding.<ItemExternalGalleryBinding>inflateInternal(inflater, R.layout.item_external_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExternalGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExternalGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the root
    // view to a parent.
    return ViewDataBinding.<ItemExternalGalleryBinding>inflateInternal(inflater, R.layout.item_external_gallery, null, false, component);
  }

  public static ItemExternalGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExternalGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated item_external_gallery layout. The cast
    // expects the library to return this binding type for that layout.
    return (ItemExternalGalleryBinding)bind(component, view, R.layout.item_external_gallery);
  }
}
