/*
 * Holds typed references to the id-bearing views of the fragment_shopping_bag layout: the toolbar,
 * the summary card with its price rows, the empty-basket panel, the product list and the loading
 * views. The static inflate and bind methods are the entry points. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one, and those hand the layout id to ViewDataBinding. The views found in the inflated tree reach
 * the protected constructor, which stores each one once in a final field.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.calrebex.parfois.R;

public abstract class FragmentShoppingBagBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and annotated non-null, as is each view field below; the values
     * are the views found in the inflated layout.
     */
    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final MaterialButton btnCheckout;

    @NonNull
    public final ConstraintLayout clEmptyBasket;

    @NonNull
    public final CardView cvCartMessage;

    @NonNull
    public final CardView cvSummary;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final LinearLayout loading;

    @NonNull
    public final LottieAnimationView lottieLoading;

    @NonNull
    public final LinearLayout lyDiscountList;

    @NonNull
    public final LinearLayout lyIncludingVat;

    @NonNull
    public final LinearLayout lyNotIncludingVat;

    @NonNull
    public final RecyclerView rvProducts;

    @NonNull
    public final Toolbar toolbarShoppingBag;

    @NonNull
    public final TextView tvContentMessage;

    @NonNull
    public final MaterialTextView tvIncludingVat;

    @NonNull
    public final MaterialTextView tvNotIncludingVat;

    @NonNull
    public final MaterialTextView tvShippingCosts;

    @NonNull
    public final MaterialTextView tvShippingCostsTitle;

    @NonNull
    public final MaterialTextView tvShippingDiscount;

    @NonNull
    public final MaterialTextView tvShippingDiscountTitle;

    @NonNull
    public final MaterialTextView tvSubtotal;

    @NonNull
    public final MaterialTextView tvSubtotalTitle;

    @NonNull
    public final TextView tvTitleMessage;

    @NonNull
    public final TextView tvToolbarQuantity;

    @NonNull
    public final TextView tvToolbarTitle;

    @NonNull
    public final MaterialTextView tvTotal;

    @NonNull
    public final MaterialTextView tvTotalTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the Impl subclass passes 0. Arguments
     * are positional and many share a type such as MaterialTextView, so reordering these
     * parameters still compiles but swaps views unless the subclass's super call changes in step.
     */
    protected FragmentShoppingBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton btnBack, MaterialButton btnCheckout, ConstraintLayout clEmptyBasket,
            CardView cvCartMessage, CardView cvSummary, ImageView ivMessage, LinearLayout loading,
            LottieAnimationView lottieLoading, LinearLayout lyDiscountList, LinearLayout lyIncludingVat,
            LinearLayout lyNotIncludingVat, RecyclerView rvProducts, Toolbar toolbarShoppingBag,
            TextView tvContentMessage, MaterialTextView tvIncludingVat, MaterialTextView tvNotIncludingVat,
            MaterialTextView tvShippingCosts, MaterialTextView tvShippingCostsTitle,
            MaterialTextView tvShippingDiscount, MaterialTextView tvShippingDiscountTitle,
            MaterialTextView tvSubtotal, MaterialTextView tvSubtotalTitle, TextView tvTitleMessage,
            TextView tvToolbarQuantity, TextView tvToolbarTitle, MaterialTextView tvTotal,
            MaterialTextView tvTotalTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnCheckout = btnCheckout;
        this.clEmptyBasket = clEmptyBasket;
        this.cvCartMessage = cvCartMessage;
        this.cvSummary = cvSummary;
        this.ivMessage = ivMessage;
        this.loading = loading;
        this.lottieLoading = lottieLoading;
        this.lyDiscountList = lyDiscountList;
        this.lyIncludingVat = lyIncludingVat;
        this.lyNotIncludingVat = lyNotIncludingVat;
        this.rvProducts = rvProducts;
        this.toolbarShoppingBag = toolbarShoppingBag;
        this.tvContentMessage = tvContentMessage;
        this.tvIncludingVat = tvIncludingVat;
        this.tvNotIncludingVat = tvNotIncludingVat;
        this.tvShippingCosts = tvShippingCosts;
        this.tvShippingCostsTitle = tvShippingCostsTitle;
        this.tvShippingDiscount = tvShippingDiscount;
        this.tvShippingDiscountTitle = tvShippingDiscountTitle;
        this.tvSubtotal = tvSubtotal;
        this.tvSubtotalTitle = tvSubtotalTitle;
        this.tvTitleMessage = tvTitleMessage;
        this.tvToolbarQuantity = tvToolbarQuantity;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvTotal = tvTotal;
        this.tvTotalTitle = tvTotalTitle;
    }

    /**
     * Uses the default binding component. With attachToRoot true the new views are added to root;
     * with false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentShoppingBagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component. The layout id passed here decides which binding comes back, so
     * it has to stay the layout this class describes.
     */
    @NonNull
    @Deprecated
    public static FragmentShoppingBagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShoppingBagBinding>inflateInternal(inflater, R.layout.fragment_shopping_bag, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent; see the overload below.
     */
    @NonNull
    public static FragmentShoppingBagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShoppingBagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root is detached and the
        // caller must add it to a hierarchy itself.
        return ViewDataBinding.<FragmentShoppingBagBinding>inflateInternal(inflater, R.layout.fragment_shopping_bag, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, again with the default component.
     */
    @NonNull
    public static FragmentShoppingBagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShoppingBagBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind works from the layout id and returns a ViewDataBinding, which is
        // cast here to this type.
        return (FragmentShoppingBagBinding)bind(component, view, R.layout.fragment_shopping_bag);
    }
}
