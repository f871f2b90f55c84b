/*
 * Abstract binding for the fragment_restore layout. It holds typed references to eleven views and
 * the RestoreViewModel variable. Static factories either inflate the layout or attach to a view
 * that is already inflated, and subclasses supply setViewmodel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.calrebex.parfois.R;
import com.calrebex.parfois.ui.dashboard.account.login.restore.RestoreViewModel;

public abstract class FragmentRestoreBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final MaterialButton btnRestore;
    @NonNull
    public final CardView cvForgot;
    @NonNull
    public final ConstraintLayout cvResetYourPass;
    @NonNull
    public final TextInputEditText etConfirmPassword;
    @NonNull
    public final TextInputEditText etPassword;
    @NonNull
    public final LinearLayout loading;
    @NonNull
    public final LottieAnimationView lottieLoading;
    @NonNull
    public final Toolbar toolbarForgot;
    @NonNull
    public final TextView tvAlreadyAccount;
    @NonNull
    public final TextView tvToolbarTitle;
    @Bindable
    protected RestoreViewModel mViewmodel;

    protected FragmentRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnBack, MaterialButton btnRestore, CardView cvForgot, ConstraintLayout cvResetYourPass, TextInputEditText etConfirmPassword, TextInputEditText etPassword, LinearLayout loading, LottieAnimationView lottieLoading, Toolbar toolbarForgot, TextView tvAlreadyAccount, TextView tvToolbarTitle) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnRestore = btnRestore;
        this.cvForgot = cvForgot;
        this.cvResetYourPass = cvResetYourPass;
        this.etConfirmPassword = etConfirmPassword;
        this.etPassword = etPassword;
        this.loading = loading;
        this.lottieLoading = lottieLoading;
        this.toolbarForgot = toolbarForgot;
        this.tvAlreadyAccount = tvAlreadyAccount;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    public static FragmentRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<FragmentRestoreBinding>inflateInternal(inflater, R.layout.fragment_restore, root, attachToRoot, component);
    }

    public static FragmentRestoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated root gets no layout parameters from a container and
        // is not attached to one.
        return ViewDataBinding.<FragmentRestoreBinding>inflateInternal(inflater, R.layout.fragment_restore, null, false, component);
    }

    public static FragmentRestoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRestoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_restore instead of inflating a new one.
        return (FragmentRestoreBinding) bind(component, view, R.layout.fragment_restore);
    }

    public abstract void setViewmodel(RestoreViewModel viewmodel);

    /**
     * Returns the last stored view model, which is null until one is set.
     */
    public RestoreViewModel getViewmodel() {
        return mViewmodel;
    }
}
