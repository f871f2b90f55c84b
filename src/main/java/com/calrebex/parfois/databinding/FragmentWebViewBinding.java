/*
 * Declares typed view fields for the web view fragment layout and static factories that produce a
 * binding for it. Every inflate overload ends in inflateInternal with R.layout.fragment_web_view.
 * The bind overloads attach to a view already inflated from that layout. Overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated ones. The
 * protected constructor only stores views that a subclass has already located and cast, so each
 * field is final and set once.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnBackPayment;

  @NonNull
  public final ImageButton btnCart;

  @NonNull
  public final CardView cvMultibank;

  @NonNull
  public final ImageView ivBagCounter;

  @NonNull
  public final Toolbar toolbarWebView;

  @NonNull
  public final TextView tvBagCounter;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final WebView webView;

  /**
   * Parameter order is fixed and must match the order in which the subclass passes its views,
   * which is not their slot order.
   */
  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageButton btnBackPayment, ImageButton btnCart, CardView cvMultibank,
      ImageView ivBagCounter, Toolbar toolbarWebView, TextView tvBagCounter,
      TextView tvToolbarTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnBackPayment = btnBackPayment;
    this.btnCart = btnCart;
    this.cvMultibank = cvMultibank;
    this.ivBagCounter = ivBagCounter;
    this.toolbarWebView = toolbarWebView;
    this.tvBagCounter = tvBagCounter;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webView = webView;
  }

  /**
   * Passes root to the inflater for layout params; the new view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  /**
   * Use this for a view already inflated from fragment_web_view; it supplies the default
   * component.
   */
  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }
}
