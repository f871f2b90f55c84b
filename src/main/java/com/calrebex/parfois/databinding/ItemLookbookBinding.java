/*
 * Binds the item_lookbook layout: seven views exposed as final fields, plus one bindable Lookbook
 * variable held in mLookbook. Subclasses decide what setLookbook does with the value, while
 * getLookbook returns whatever was last stored. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.item_lookbook. bind casts the result of
 * ViewDataBinding's bind for the same layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.Lookbook;

public abstract class ItemLookbookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView button2;

  @NonNull
  public final ConstraintLayout clItemLookbook;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected Lookbook mLookbook;

  protected ItemLookbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView button2, ConstraintLayout clItemLookbook, ConstraintLayout clName,
      Guideline guideline, Guideline guideline2, ImageView ivImage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.clItemLookbook = clItemLookbook;
    this.clName = clName;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  /**
   * Abstract, so the subclass chooses any dirty-flag or rebind handling; ItemLookbookBindingImpl
   * only stores the value.
   */
  public abstract void setLookbook(@Nullable Lookbook lookbook);

  @Nullable
  public Lookbook getLookbook() {
    // Returns null until setLookbook has been called.
    return mLookbook;
  }

  @NonNull
  public static ItemLookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Binds against the default component, so callers without a custom component use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLookbookBinding>inflateInternal(inflater, R.layout.item_lookbook, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLookbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the root view itself.
    return ViewDataBinding.<ItemLookbookBinding>inflateInternal(inflater, R.layout.item_lookbook, null, false, component);
  }

  public static ItemLookbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLookbookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLookbookBinding)bind(component, view, R.layout.item_lookbook);
  }
}
