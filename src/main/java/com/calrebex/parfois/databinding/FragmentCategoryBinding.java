/*
 * Holds the single view-pager reference for its layout and offers static ways to obtain a binding
 * for it. Each inflate or bind overload without a component fills in DataBindingUtil's default
 * component and delegates to the overload that takes one. That overload inflates or binds against
 * the fragment_category layout resource. Subclasses pass the view pager into the protected
 * constructor.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrebex.parfois.R;

public abstract class FragmentCategoryBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 categoryViewPager;
    /**
     * _localFieldCount goes to ViewDataBinding unchanged and sets how many observed fields the
     * subclass tracks.
     */
    protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager2 categoryViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryViewPager = categoryViewPager;
    }
    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, or whether root only
        // supplies layout params.
        return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is not attached to any view
        // group.
        return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
    }
    public static FragmentCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_category, because bind looks up the
        // binding type by that layout id.
        return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
    }
}
