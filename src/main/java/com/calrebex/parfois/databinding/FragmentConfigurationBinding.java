/*
 * Holds typed, non-null references to the views of the configuration layout, plus static factories
 * that either inflate that layout or attach to a view already inflated from it. A subclass passes
 * every view to the protected constructor, which copies each one into a final field, so the set of
 * views is fixed for the life of the binding. The factories that take no component argument
 * forward to the component-taking versions, using the default component from DataBindingUtil.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.calrebex.parfois.R;

/**
 * Abstract because a subclass supplies the view lookup and the binding pass; callers work through
 * the fields and factories here.
 */
public abstract class FragmentConfigurationBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it cannot be reassigned
   * after construction.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CardView cvCookies;

  @NonNull
  public final CardView cvCountry;

  @NonNull
  public final CardView cvData;

  @NonNull
  public final CardView cvNotifications;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageButton imageButtonCookies;

  @NonNull
  public final SwitchMaterial switchData;

  @NonNull
  public final SwitchMaterial switchNotifications;

  @NonNull
  public final Toolbar toolbarConfiguration;

  @NonNull
  public final TextView tvChangeCookies;

  @NonNull
  public final TextView tvCookies;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryCurrent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvLoggedWith;

  @NonNull
  public final TextView tvNotifications;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * The subclass passes the views by position, so they must arrive in exactly this order; the
   * local field count goes straight to ViewDataBinding.
   */
  protected FragmentConfigurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, CardView cvCookies, CardView cvCountry, CardView cvData,
      CardView cvNotifications, ImageButton imageButton, ImageButton imageButtonCookies,
      SwitchMaterial switchData, SwitchMaterial switchNotifications,
      Toolbar toolbarConfiguration, TextView tvChangeCookies, TextView tvCookies, TextView tvCountry,
      TextView tvCountryCurrent, TextView tvData, TextView tvLoggedWith, TextView tvNotifications,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.cvCookies = cvCookies;
    this.cvCountry = cvCountry;
    this.cvData = cvData;
    this.cvNotifications = cvNotifications;
    this.imageButton = imageButton;
    this.imageButtonCookies = imageButtonCookies;
    this.switchData = switchData;
    this.switchNotifications = switchNotifications;
    this.toolbarConfiguration = toolbarConfiguration;
    this.tvChangeCookies = tvChangeCookies;
    this.tvCookies = tvCookies;
    this.tvCountry = tvCountry;
    this.tvCountryCurrent = tvCountryCurrent;
    this.tvData = tvData;
    this.tvLoggedWith = tvLoggedWith;
    this.tvNotifications = tvNotifications;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Inflates fragment_configuration and attaches it to root only when attachToRoot is true; with
   * false and a non-null root, root supplies only the layout parameters.
   */
  @NonNull
  public static FragmentConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component-taking version: the component is typed as Object and passed to inflateInternal
   * together with the layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigurationBinding>inflateInternal(inflater, R.layout.fragment_configuration, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag give the same parent-less result as the overload above.
    return ViewDataBinding.<FragmentConfigurationBinding>inflateInternal(inflater, R.layout.fragment_configuration, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_configuration, using the default
   * component.
   */
  @NonNull
  public static FragmentConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigurationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the result is cast to this type.
    return (FragmentConfigurationBinding)bind(component, view, R.layout.fragment_configuration);
  }
}
