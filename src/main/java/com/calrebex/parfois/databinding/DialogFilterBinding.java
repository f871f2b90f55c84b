/*
 * Abstract binding for the catalog filter dialog. It exposes the dialog's layouts, radio group,
 * range seek bar, scroll view and text views as final fields, plus a bindable CatalogViewModel.
 * The constructor is the only place the view fields are set. The view model is read back with
 * getViewmodel and set through the abstract setViewmodel, which a concrete binding implements.
 * Instances come from the inflate overloads or from bind on an existing view. All of them resolve
 * against R.layout.dialog_filter and use the default component from DataBindingUtil when none is
 * passed.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.calrebex.parfois.R;
import com.calrebex.parfois.ui.dashboard.shop.catalog.CatalogViewModel;

public abstract class DialogFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRangeSeekbar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout lyCheckBox;

  @NonNull
  public final LinearLayout lyLeftButtons;

  @NonNull
  public final LinearLayout lyRadioButtons;

  @NonNull
  public final LinearLayout lyRightButtons;

  @NonNull
  public final LinearLayout lyShowResults;

  @NonNull
  public final LinearLayout lyViewBottom;

  @NonNull
  public final LinearLayout lyViewTop;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Widget from the CrystalRangeSeekbar library that selects a minimum and a maximum on one bar.
   */
  @NonNull
  public final CrystalRangeSeekbar rangeSeekbar;

  @NonNull
  public final ScrollView svCheckbox;

  @NonNull
  public final TextView tvFilterTitle;

  @NonNull
  public final TextView tvMaxRange;

  @NonNull
  public final TextView tvMinRange;

  @NonNull
  public final TextView tvShowResults;

  @NonNull
  public final TextView tvTotalResults;

  /**
   * Bindable, so changes can be announced with notifyPropertyChanged; assign it through
   * setViewmodel.
   */
  @Bindable
  protected CatalogViewModel mViewmodel;

  /**
   * Parameters arrive in alphabetical field order and are stored unchanged. Several share a type,
   * such as the seven LinearLayouts, so a swapped argument still compiles but binds the wrong
   * view.
   */
  protected DialogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRangeSeekbar, ConstraintLayout constraintLayout, LinearLayout lyCheckBox,
      LinearLayout lyLeftButtons, LinearLayout lyRadioButtons, LinearLayout lyRightButtons,
      LinearLayout lyShowResults, LinearLayout lyViewBottom, LinearLayout lyViewTop,
      RadioGroup radioGroup, CrystalRangeSeekbar rangeSeekbar, ScrollView svCheckbox,
      TextView tvFilterTitle, TextView tvMaxRange, TextView tvMinRange, TextView tvShowResults,
      TextView tvTotalResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRangeSeekbar = clRangeSeekbar;
    this.constraintLayout = constraintLayout;
    this.lyCheckBox = lyCheckBox;
    this.lyLeftButtons = lyLeftButtons;
    this.lyRadioButtons = lyRadioButtons;
    this.lyRightButtons = lyRightButtons;
    this.lyShowResults = lyShowResults;
    this.lyViewBottom = lyViewBottom;
    this.lyViewTop = lyViewTop;
    this.radioGroup = radioGroup;
    this.rangeSeekbar = rangeSeekbar;
    this.svCheckbox = svCheckbox;
    this.tvFilterTitle = tvFilterTitle;
    this.tvMaxRange = tvMaxRange;
    this.tvMinRange = tvMinRange;
    this.tvShowResults = tvShowResults;
    this.tvTotalResults = tvTotalResults;
  }

  @Nullable
  public CatalogViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Null is allowed, as the annotation states.
   */
  public abstract void setViewmodel(@Nullable CatalogViewModel viewmodel);

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is unattached.
    return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, null, false, component);
  }

  public static DialogFilterBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated dialog_filter layout, since the cast relies on
    // that.
    return (DialogFilterBinding)bind(component, view, R.layout.dialog_filter);
  }
}
