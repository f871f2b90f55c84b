/*
 * Holds typed references to the views of the fragment_barcode layout and three Boolean variables
 * that its binding expressions can read: isFlashOn, isFrontCamera and showManually. inflate builds
 * the tree from R.layout.fragment_barcode, and bind wraps a tree already inflated from it. The
 * setters are abstract, while the getters only return the protected fields.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.calrebex.parfois.R;

public abstract class FragmentBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnGive;

  @NonNull
  public final ImageButton btnInput;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final LinearLayout lyPermisions;

  @NonNull
  public final LottieAnimationView scanning;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final Toolbar toolbarBarcode;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepThree;

  @NonNull
  public final TextView tvStepTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * A boxed Boolean, so it starts null rather than false, as do the other two below. Code that
   * unboxes a getter result, as in if (getIsFlashOn()), throws a NullPointerException before any
   * value has been set.
   */
  @Bindable
  protected Boolean mIsFlashOn;

  @Bindable
  protected Boolean mIsFrontCamera;

  @Bindable
  protected Boolean mShowManually;

  /**
   * Views are matched by position. Several arguments share a type (two ImageButton, two ImageView,
   * six TextView), so their order must match the field order or the fields point at the wrong
   * views.
   */
  protected FragmentBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, MaterialButton btnGive, ImageButton btnInput, ImageView ivFlash,
      ImageView ivRotate, LinearLayout lyPermisions, LottieAnimationView scanning,
      SurfaceView surfaceView, Toolbar toolbarBarcode, TextView tvDescription, TextView tvStepOne,
      TextView tvStepThree, TextView tvStepTwo, TextView tvTitle, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnGive = btnGive;
    this.btnInput = btnInput;
    this.ivFlash = ivFlash;
    this.ivRotate = ivRotate;
    this.lyPermisions = lyPermisions;
    this.scanning = scanning;
    this.surfaceView = surfaceView;
    this.toolbarBarcode = toolbarBarcode;
    this.tvDescription = tvDescription;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
    this.tvStepTwo = tvStepTwo;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Abstract like the other two setters, and null is accepted. getIsFlashOn reads mIsFlashOn
   * directly and does not go through this setter.
   */
  public abstract void setIsFlashOn(@Nullable Boolean isFlashOn);

  @Nullable
  public Boolean getIsFlashOn() {
    return mIsFlashOn;
  }

  public abstract void setIsFrontCamera(@Nullable Boolean isFrontCamera);

  @Nullable
  public Boolean getIsFrontCamera() {
    return mIsFrontCamera;
  }

  public abstract void setShowManually(@Nullable Boolean showManually);

  @Nullable
  public Boolean getShowManually() {
    return mShowManually;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or whether root only lends
   * layout params. The component used is DataBindingUtil's default.
   */
  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBarcodeBinding>inflateInternal(inflater, R.layout.fragment_barcode, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach getRoot() to a container itself.
   */
  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBarcodeBinding>inflateInternal(inflater, R.layout.fragment_barcode, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from R.layout.fragment_barcode, because the
   * result is cast to this type.
   */
  public static FragmentBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBarcodeBinding)bind(component, view, R.layout.fragment_barcode);
  }
}
