/*
 * Data binding base for the activity_splash layout. It holds typed references to the layout's
 * views, including the included connection dialog binding, plus a bindable Boolean that a subclass
 * applies through setButonEnabled. Every inflate and bind overload ends in ViewDataBinding's
 * internal helpers with R.layout.activity_splash. Overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.calrebex.parfois.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSaveLang;

  @NonNull
  public final MaterialButton btnStore;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final LinearLayout lyLangSelection;

  /**
   * Binding of the included connection dialog layout, so its views are reached through this object
   * rather than by looking them up from the root.
   */
  @NonNull
  public final DialogConnectionBinding noConnection;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final Spinner spLanguage;

  @NonNull
  public final LinearLayout versionError;

  /**
   * getButonEnabled returns this value as is. Being a boxed Boolean it may be null, and the getter
   * passes that on.
   */
  @Bindable
  protected Boolean mButonEnabled;

  /**
   * Each view reference is assigned once here and is final, so the fields keep pointing at the
   * same views for the binding's whole life.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSaveLang, MaterialButton btnStore, ImageView ivSplash, LinearLayout loading,
      LinearLayout lyLangSelection, DialogConnectionBinding noConnection, Spinner spCountry,
      Spinner spLanguage, LinearLayout versionError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveLang = btnSaveLang;
    this.btnStore = btnStore;
    this.ivSplash = ivSplash;
    this.loading = loading;
    this.lyLangSelection = lyLangSelection;
    this.noConnection = noConnection;
    this.spCountry = spCountry;
    this.spLanguage = spLanguage;
    this.versionError = versionError;
  }

  public abstract void setButonEnabled(@Nullable Boolean butonEnabled);

  @Nullable
  public Boolean getButonEnabled() {
    return mButonEnabled;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_splash, since that layout id is what the returned binding
    // is created for.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
