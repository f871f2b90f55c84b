/*
 * Declares the view fields for the search screen layout, plus the static entry points that inflate
 * that layout or bind an already inflated view. The object returned is a concrete subclass that
 * fills the fields. Every field is final and set once in the constructor, so the view references
 * never change for the life of a binding. There are no data variables or setters here, only views.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calrebex.parfois.R;

/**
 * The class is abstract, so callers see only the view fields and obtain instances through inflate
 * or bind.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnBarcode;

  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final Button btnNewQuery;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final EditText etQuery;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout lyCatalog;

  @NonNull
  public final LinearLayout lyCategory;

  @NonNull
  public final LinearLayout lySearchFocus;

  @NonNull
  public final LinearLayout lyViewAll;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCatalog;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCategory;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProductsResult;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecently;

  @NonNull
  public final ScrollView svNoResult;

  @NonNull
  public final ScrollView svSearchResult;

  @NonNull
  public final Toolbar toolbarSearch;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvChooseCategory;

  @NonNull
  public final TextView tvNoResultsTitle;

  @NonNull
  public final TextView tvQueryNotFound;

  @NonNull
  public final TextView tvResultSize;

  @NonNull
  public final TextView tvSeeRecently;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed objects. The view
   * arguments are stored as given and must match the views in the layout.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageButton btnBarcode, ImageButton btnClear, Button btnNewQuery,
      ImageButton btnSearch, EditText etQuery, LottieAnimationView loading, LinearLayout lyCatalog,
      LinearLayout lyCategory, LinearLayout lySearchFocus, LinearLayout lyViewAll,
      androidx.recyclerview.widget.RecyclerView rvCatalog,
      androidx.recyclerview.widget.RecyclerView rvCategory,
      androidx.recyclerview.widget.RecyclerView rvProductsResult,
      androidx.recyclerview.widget.RecyclerView rvRecently, ScrollView svNoResult,
      ScrollView svSearchResult, Toolbar toolbarSearch, TextView tvCategoryTitle,
      TextView tvChooseCategory, TextView tvNoResultsTitle, TextView tvQueryNotFound,
      TextView tvResultSize, TextView tvSeeRecently) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnBarcode = btnBarcode;
    this.btnClear = btnClear;
    this.btnNewQuery = btnNewQuery;
    this.btnSearch = btnSearch;
    this.etQuery = etQuery;
    this.loading = loading;
    this.lyCatalog = lyCatalog;
    this.lyCategory = lyCategory;
    this.lySearchFocus = lySearchFocus;
    this.lyViewAll = lyViewAll;
    this.rvCatalog = rvCatalog;
    this.rvCategory = rvCategory;
    this.rvProductsResult = rvProductsResult;
    this.rvRecently = rvRecently;
    this.svNoResult = svNoResult;
    this.svSearchResult = svSearchResult;
    this.toolbarSearch = toolbarSearch;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvChooseCategory = tvChooseCategory;
    this.tvNoResultsTitle = tvNoResultsTitle;
    this.tvQueryNotFound = tvQueryNotFound;
    this.tvResultSize = tvResultSize;
    this.tvSeeRecently = tvSeeRecently;
  }

  /**
   * Uses the app-wide default DataBindingComponent from DataBindingUtil. With attachToRoot true,
   * the inflated tree is added to root, and root may be null.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.fragment_search fixes which layout is inflated, and inflateInternal
    // returns the binding for it, using the component passed in.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Serves callers with no parent view by forwarding to the overload below with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // With a null parent and attach set to false, the view is created detached, so a parent must
    // add it later.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_search, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_search, since bind is keyed on that layout id.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
