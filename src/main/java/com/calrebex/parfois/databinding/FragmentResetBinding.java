/*
 * Declares the binding type for the fragment_reset layout. It holds eight views as final fields
 * and a bindable ResetViewModel that a subclass sets through setViewmodel. Each inflate overload
 * ends in inflateInternal with R.layout.fragment_reset. The ones without a component argument pass
 * the default component from DataBindingUtil. bind wraps a view that was already inflated from
 * that layout.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.calrebex.parfois.R;
import com.calrebex.parfois.ui.dashboard.account.login.reset.ResetViewModel;

public abstract class FragmentResetBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final MaterialButton btnReset;
    @NonNull
    public final CardView cvForgot;
    @NonNull
    public final TextInputEditText etEmail;
    @NonNull
    public final LinearLayout loading;
    @NonNull
    public final LottieAnimationView lottieLoading;
    @NonNull
    public final Toolbar toolbarForgot;
    @NonNull
    public final TextView tvToolbarTitle;
    @Bindable
    protected ResetViewModel mViewmodel;

    /**
     * _localFieldCount is forwarded so ViewDataBinding can size its slots for watched observables.
     * The views are taken as already found in the layout.
     */
    protected FragmentResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton btnBack, MaterialButton btnReset, CardView cvForgot, TextInputEditText etEmail,
        LinearLayout loading, LottieAnimationView lottieLoading, Toolbar toolbarForgot,
        TextView tvToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnReset = btnReset;
        this.cvForgot = cvForgot;
        this.etEmail = etEmail;
        this.loading = loading;
        this.lottieLoading = lottieLoading;
        this.toolbarForgot = toolbarForgot;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    public abstract void setViewmodel(@Nullable ResetViewModel viewmodel);

    @Nullable
    public ResetViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * later.
     */
    @NonNull
    public static FragmentResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentResetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentResetBinding>inflateInternal(inflater, R.layout.fragment_reset, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching. Layout parameters that depend on a parent are
     * therefore not applied to the root view.
     */
    @NonNull
    public static FragmentResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentResetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentResetBinding>inflateInternal(inflater, R.layout.fragment_reset, null, false, component);
    }

    /**
     * The view should be the root of a fragment_reset layout. The result is cast to this type.
     */
    public static FragmentResetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentResetBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentResetBinding)bind(component, view, R.layout.fragment_reset);
    }
}
