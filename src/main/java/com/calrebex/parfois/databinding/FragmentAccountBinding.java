/*
 * Declares the account screen's views that callers reach directly, and one bindable String,
 * accountLogin, which the concrete subclass shows. The static inflate and bind overloads build a
 * binding for R.layout.fragment_account, using DataBindingUtil's default component unless the
 * caller supplies one. The value is written through the abstract setAccountLogin and read back
 * through getAccountLogin.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.calrebex.parfois.R;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardViewLogoff;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivLogged;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final LinearLayout lyConfiguration;

  @NonNull
  public final LinearLayout lyMyPurchases;

  @NonNull
  public final LinearLayout lyMyaccount;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewMyPurchases;

  /**
   * Written only by the subclass's setAccountLogin; it is null until that setter runs.
   */
  @Bindable
  protected String mAccountLogin;

  /**
   * Stores the twelve view references after the base class is set up; the subclass supplies them
   * from its mapped array.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CardView cardViewLogoff, CollapsingToolbarLayout collapsingToolbar,
      ImageView ivLogged, LinearLayout loading, LinearLayout lyConfiguration,
      LinearLayout lyMyPurchases, LinearLayout lyMyaccount, RecyclerView rvOptions,
      TextView tvAccountLogin, TextView tvVersion, View viewMyPurchases) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cardViewLogoff = cardViewLogoff;
    this.collapsingToolbar = collapsingToolbar;
    this.ivLogged = ivLogged;
    this.loading = loading;
    this.lyConfiguration = lyConfiguration;
    this.lyMyPurchases = lyMyPurchases;
    this.lyMyaccount = lyMyaccount;
    this.rvOptions = rvOptions;
    this.tvAccountLogin = tvAccountLogin;
    this.tvVersion = tvVersion;
    this.viewMyPurchases = viewMyPurchases;
  }

  /**
   * The subclass stores the value, marks it dirty and asks for a rebind, so the text view updates
   * on the next pass rather than at once.
   */
  public abstract void setAccountLogin(@Nullable String accountLogin);

  @Nullable
  public String getAccountLogin() {
    // Returns the last value given to setAccountLogin, not the text the view currently shows.
    return mAccountLogin;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_account under the given parent; attachToRoot decides whether the new tree
    // is added to it.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the returned view tree is detached.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given here matching this binding type.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
