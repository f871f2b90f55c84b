/*
 * Exposes the dashboard layout as a typed binding: each final field holds one view or included
 * dialog binding, set once by the constructor. Four bindable variables (toolbar name, toolbar
 * visibility, view model and back enable) live in protected fields with abstract setters and
 * concrete getters. Static inflate methods create the layout and its binding through
 * ViewDataBinding.inflateInternal, and bind methods attach to a view that already exists.
 * Overloads without a component use DataBindingUtil's default one.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.calrebex.parfois.R;
import com.calrebex.parfois.ui.dashboard.DashboardViewModel;

public abstract class ActivityDashboardBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarDashboard;

    @NonNull
    public final ImageButton btnBackHomeTabLayout;

    @NonNull
    public final ImageButton btnCart;

    @NonNull
    public final ConstraintLayout clImageButton;

    @NonNull
    public final ConstraintLayout clTabLayoutMainMenu;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * This is the binding object for the included error dialog, not a plain view, so that dialog's
     * views are reached through it.
     */
    @NonNull
    public final DialogErrorBinding customError;

    @NonNull
    public final ImageView ivBackArrow;

    @NonNull
    public final ImageView ivBagCounter;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout lyCatalogMenu;

    @NonNull
    public final LinearLayout lyCustomTextSeparator;

    @NonNull
    public final BottomNavigationView navView;

    /**
     * This is the binding object for the included connection dialog and is handled the same way as
     * customError.
     */
    @NonNull
    public final DialogConnectionBinding noConnection;

    @NonNull
    public final ScrollView scrollNavigation;

    @NonNull
    public final TabLayout tlCategoriesMainMenu;

    @NonNull
    public final TextView tvBagCounter;

    @NonNull
    public final TextView tvTopTittle;

    @Bindable
    protected String mToolbarName;

    @Bindable
    protected Boolean mToolbarVisible;

    /**
     * The implementing class reads this view model's basket quantity to drive the bag counter.
     */
    @Bindable
    protected DashboardViewModel mViewModel;

    @Bindable
    protected Boolean mBackEnable;

    /**
     * Receives views that are already located, in field order; _localFieldCount goes to
     * ViewDataBinding and sets how many observable sources the subclass can register, which is
     * three in ActivityDashboardBindingImpl.
     */
    protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appbarDashboard,
        ImageButton btnBackHomeTabLayout, ImageButton btnCart,
        ConstraintLayout clImageButton, ConstraintLayout clTabLayoutMainMenu,
        CollapsingToolbarLayout collapsingToolbar, DialogErrorBinding customError,
        ImageView ivBackArrow, ImageView ivBagCounter, ImageView ivLogo,
        LinearLayout lyCatalogMenu, LinearLayout lyCustomTextSeparator,
        BottomNavigationView navView, DialogConnectionBinding noConnection,
        ScrollView scrollNavigation, TabLayout tlCategoriesMainMenu, TextView tvBagCounter,
        TextView tvTopTittle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarDashboard = appbarDashboard;
        this.btnBackHomeTabLayout = btnBackHomeTabLayout;
        this.btnCart = btnCart;
        this.clImageButton = clImageButton;
        this.clTabLayoutMainMenu = clTabLayoutMainMenu;
        this.collapsingToolbar = collapsingToolbar;
        this.customError = customError;
        this.ivBackArrow = ivBackArrow;
        this.ivBagCounter = ivBagCounter;
        this.ivLogo = ivLogo;
        this.lyCatalogMenu = lyCatalogMenu;
        this.lyCustomTextSeparator = lyCustomTextSeparator;
        this.navView = navView;
        this.noConnection = noConnection;
        this.scrollNavigation = scrollNavigation;
        this.tlCategoriesMainMenu = tlCategoriesMainMenu;
        this.tvBagCounter = tvBagCounter;
        this.tvTopTittle = tvTopTittle;
    }

    /**
     * The setter is abstract so the subclass can both store the value and mark it for rebinding;
     * the getter below only returns what was stored, which is null until a setter runs.
     */
    public abstract void setToolbarName(@Nullable String toolbarName);
    @Nullable
    public String getToolbarName() {
        return mToolbarName;
    }

    public abstract void setToolbarVisible(@Nullable Boolean toolbarVisible);
    @Nullable
    public Boolean getToolbarVisible() {
        return mToolbarVisible;
    }

    public abstract void setViewModel(@Nullable DashboardViewModel viewModel);
    @Nullable
    public DashboardViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setBackEnable(@Nullable Boolean backEnable);
    @Nullable
    public Boolean getBackEnable() {
        return mBackEnable;
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload, passing DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_dashboard, adds it to root when attachToRoot is true,
        // and returns the binding tied to the new view.
        return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller has to place the returned root
        // view itself.
        return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
    }
    public static ActivityDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from activity_dashboard and casts it to
        // this type.
        return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
    }
}
