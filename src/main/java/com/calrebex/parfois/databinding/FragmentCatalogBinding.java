/*
 * Holds typed references to the fragment_catalog layout's views, including a nested binding for an
 * included layout, plus static factories to inflate or bind that layout. The protected constructor
 * sets each final field once from views a subclass has already located. The factory overloads
 * without a component forward to the deprecated ones using the library's default
 * DataBindingComponent.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrebex.parfois.R;

public abstract class FragmentCatalogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivNoResults;

    /**
     * This is a nested binding rather than a view; the included layout's views are reached through
     * it.
     */
    @NonNull
    public final LayoutPlpLoadingBinding loadingContent;

    @NonNull
    public final ConstraintLayout lyFilterOpen;

    @NonNull
    public final ConstraintLayout lyNoResults;

    @NonNull
    public final ConstraintLayout movementsNestedScroll;

    @NonNull
    public final RecyclerView rvFilters;

    @NonNull
    public final RecyclerView rvProducts;

    @NonNull
    public final TextView tvNoResults;

    @NonNull
    public final TextView tvNoResultsContent;

    @NonNull
    public final TextView tvNoResultsSearch;

    /**
     * Parameters follow the alphabetical order of the field names. A subclass must pass its views
     * in this order, each with a matching type.
     */
    protected FragmentCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivNoResults, LayoutPlpLoadingBinding loadingContent,
        ConstraintLayout lyFilterOpen, ConstraintLayout lyNoResults,
        ConstraintLayout movementsNestedScroll, RecyclerView rvFilters, RecyclerView rvProducts,
        TextView tvNoResults, TextView tvNoResultsContent, TextView tvNoResultsSearch) {
        // The base class stores the component and root and uses _localFieldCount to size its
        // observed-field table before the fields below are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoResults = ivNoResults;
        this.loadingContent = loadingContent;
        this.lyFilterOpen = lyFilterOpen;
        this.lyNoResults = lyNoResults;
        this.movementsNestedScroll = movementsNestedScroll;
        this.rvFilters = rvFilters;
        this.rvProducts = rvProducts;
        this.tvNoResults = tvNoResults;
        this.tvNoResultsContent = tvNoResultsContent;
        this.tvNoResultsSearch = tvNoResultsSearch;
    }

    @NonNull
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. A non-null root gives layout parameters even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, R.layout.fragment_catalog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no parent and no attach, so the caller must add the returned root to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // inflateInternal inflates fragment_catalog and builds its binding, passing the component
        // through unchanged.
        return ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, R.layout.fragment_catalog, null, false, component);
    }

    @NonNull
    public static FragmentCatalogBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_catalog instead of inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCatalogBinding bind(@NonNull View view, @Nullable Object component) {
        // The general bind result is cast to this type. The layout id selects which binding to
        // build.
        return (FragmentCatalogBinding)bind(component, view, R.layout.fragment_catalog);
    }
}
