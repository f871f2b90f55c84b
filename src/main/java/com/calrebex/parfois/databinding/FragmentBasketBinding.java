/*
 * Declares typed view references for the fragment_basket layout, plus static factories that
 * inflate or bind it. Each public field is final and annotated non-null. The protected constructor
 * sets each field once from views a subclass has already located; FragmentBasketBindingImpl does
 * that lookup and passes the views in the order this constructor lists. The inflate overloads
 * create the view hierarchy and its binding together, while bind wraps a hierarchy that already
 * exists. The overloads without a component forward to the deprecated ones using the library's
 * default DataBindingComponent.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.calrebex.parfois.R;

/**
 * Abstract, so only a subclass that knows how to find the views can be created. Callers hold this
 * type and reach views through its fields.
 */
public abstract class FragmentBasketBinding extends ViewDataBinding {

    /**
     * Every view field is assigned once in the constructor and never reassigned, so it refers to
     * the same view for the binding's whole life.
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
    public final ShimmerFrameLayout flSummaryShimmer;

    @NonNull
    public final FrameLayout ivButtonPlaceholder;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final FrameLayout ivShippingPlaceholder;

    @NonNull
    public final FrameLayout ivShippingPricePlaceholder;

    @NonNull
    public final FrameLayout ivSubtotalPlaceholder;

    @NonNull
    public final FrameLayout ivSubtotalPricePlaceholder;

    @NonNull
    public final FrameLayout ivTotalPlaceholder;

    @NonNull
    public final FrameLayout ivTotalPricePlaceholder;

    @NonNull
    public final FrameLayout ivVatPlaceholder;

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
    public final LinearLayout lySpacerPlaceholder;

    @NonNull
    public final LinearLayout lySummary;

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
     * Parameters follow the alphabetical order of the field names, not the layout order, and
     * FragmentBasketBindingImpl passes its slots in this same order. Adding or reordering a
     * parameter needs the matching change there, or a view of the wrong type or role ends up in a
     * field. _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass
     * passes 0.
     */
    protected FragmentBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton btnBack, MaterialButton btnCheckout, ConstraintLayout clEmptyBasket,
        CardView cvCartMessage, CardView cvSummary, ShimmerFrameLayout flSummaryShimmer,
        FrameLayout ivButtonPlaceholder, ImageView ivMessage, FrameLayout ivShippingPlaceholder,
        FrameLayout ivShippingPricePlaceholder, FrameLayout ivSubtotalPlaceholder,
        FrameLayout ivSubtotalPricePlaceholder, FrameLayout ivTotalPlaceholder,
        FrameLayout ivTotalPricePlaceholder, FrameLayout ivVatPlaceholder, LinearLayout loading,
        LottieAnimationView lottieLoading, LinearLayout lyDiscountList,
        LinearLayout lyIncludingVat, LinearLayout lyNotIncludingVat, LinearLayout lySpacerPlaceholder,
        LinearLayout lySummary, RecyclerView rvProducts, Toolbar toolbarShoppingBag,
        TextView tvContentMessage, MaterialTextView tvIncludingVat,
        MaterialTextView tvNotIncludingVat, MaterialTextView tvShippingCosts,
        MaterialTextView tvShippingCostsTitle, MaterialTextView tvShippingDiscount,
        MaterialTextView tvShippingDiscountTitle, MaterialTextView tvSubtotal,
        MaterialTextView tvSubtotalTitle, TextView tvTitleMessage, TextView tvToolbarQuantity,
        TextView tvToolbarTitle, MaterialTextView tvTotal, MaterialTextView tvTotalTitle) {
        // The base class stores the component and root and sets up its observer slots before any
        // view field below is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnCheckout = btnCheckout;
        this.clEmptyBasket = clEmptyBasket;
        this.cvCartMessage = cvCartMessage;
        this.cvSummary = cvSummary;
        this.flSummaryShimmer = flSummaryShimmer;
        this.ivButtonPlaceholder = ivButtonPlaceholder;
        this.ivMessage = ivMessage;
        this.ivShippingPlaceholder = ivShippingPlaceholder;
        this.ivShippingPricePlaceholder = ivShippingPricePlaceholder;
        this.ivSubtotalPlaceholder = ivSubtotalPlaceholder;
        this.ivSubtotalPricePlaceholder = ivSubtotalPricePlaceholder;
        this.ivTotalPlaceholder = ivTotalPlaceholder;
        this.ivTotalPricePlaceholder = ivTotalPricePlaceholder;
        this.ivVatPlaceholder = ivVatPlaceholder;
        this.loading = loading;
        this.lottieLoading = lottieLoading;
        this.lyDiscountList = lyDiscountList;
        this.lyIncludingVat = lyIncludingVat;
        this.lyNotIncludingVat = lyNotIncludingVat;
        this.lySpacerPlaceholder = lySpacerPlaceholder;
        this.lySummary = lySummary;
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
     * A non-null root supplies layout parameters for the inflated root even when attachToRoot is
     * false. The view is added to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_basket and returns the binding built for that
        // hierarchy. The component is passed through unchanged and may be null.
        return ViewDataBinding.<FragmentBasketBinding>inflateInternal(inflater, R.layout.fragment_basket, root, attachToRoot, component);
    }

    /**
     * With no parent, the returned root is detached and gets no parent-derived layout parameters,
     * so the caller must add it to a container itself.
     */
    @NonNull
    public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a fixed null parent and no attach, matching the one-argument form.
        return ViewDataBinding.<FragmentBasketBinding>inflateInternal(inflater, R.layout.fragment_basket, null, false, component);
    }

    @NonNull
    public static FragmentBasketBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_basket instead of inflating the layout
        // again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBasketBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a general binding type, hence the cast. The layout id tells
        // it which binding to build for the view.
        return (FragmentBasketBinding)bind(component, view, R.layout.fragment_basket);
    }
}
