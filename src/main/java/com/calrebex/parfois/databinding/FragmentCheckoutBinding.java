/*
 * Declares the view references and two bindable address values for the fragment_checkout layout,
 * plus static factories that inflate or bind it. A subclass looks up each view and hands it to the
 * protected constructor, which stores it in a public final field so callers reach views directly
 * without searching the tree. Billing and shipping addresses sit in protected fields that plain
 * getters read. Their setters are abstract, so the subclass decides what storing a new value sets
 * off. The factory overloads without a component fill in DataBindingUtil's default component and
 * delegate to the overloads that take one.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.BillingAddress;
import com.calrebex.parfois.domain.ShippingAddress;

public abstract class FragmentCheckoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowAddress;
    @NonNull
    public final ImageView arrowAddressDefault;
    @NonNull
    public final ImageView arrowAddressShipping;
    @NonNull
    public final ImageView arrowShipping;
    @NonNull
    public final ImageView btnBack;
    /**
     * The confirm and login buttons are MaterialButton while btnSaveCoupon is an AppCompatButton,
     * so MaterialButton-only calls work on the first two but not on the third.
     */
    @NonNull
    public final MaterialButton btnConfirmOrder;
    @NonNull
    public final MaterialButton btnLogin;
    @NonNull
    public final AppCompatButton btnSaveCoupon;
    /**
     * clCheckoutLogin and cvAlreadyAccount are ConstraintLayouts, unlike the CardView fields
     * around them, so CardView-only calls do not apply to these two.
     */
    @NonNull
    public final ConstraintLayout clCheckoutLogin;
    @NonNull
    public final CardView cvAddress;
    @NonNull
    public final CardView cvAddressDefault;
    @NonNull
    public final CardView cvAddressShipping;
    @NonNull
    public final ConstraintLayout cvAlreadyAccount;
    @NonNull
    public final CardView cvBillingAddress;
    @NonNull
    public final CardView cvConfirmOrder;
    @NonNull
    public final CardView cvDeliveryAddress;
    @NonNull
    public final CardView cvNewCoupon;
    @NonNull
    public final CardView cvOrderList;
    @NonNull
    public final CardView cvShipping;
    @NonNull
    public final CardView cvTotals;
    /**
     * Six separate error images, one per section, let callers show or hide each section's error on
     * its own.
     */
    @NonNull
    public final ImageView errorAddress;
    @NonNull
    public final ImageView errorAddressDefault;
    @NonNull
    public final ImageView errorAddressDelivery;
    @NonNull
    public final ImageView errorAddressShipping;
    @NonNull
    public final ImageView errorBilingAddress;
    @NonNull
    public final ImageView errorShipping;
    /**
     * etCouponQuery is the only editable text field in this binding; the coupon text is read from
     * it.
     */
    @NonNull
    public final EditText etCouponQuery;
    /**
     * The only FlexboxLayout here, so it is the one field that needs the flexbox library on the
     * classpath.
     */
    @NonNull
    public final FlexboxLayout flDeliveryFullName;
    @NonNull
    public final ImageView ivAddCoupon;
    @NonNull
    public final ImageView ivAddress;
    @NonNull
    public final ImageView ivAddressDefault;
    @NonNull
    public final ImageView ivAddressShipping;
    @NonNull
    public final ImageView ivBillingAddress;
    @NonNull
    public final ImageView ivDeliveryAddress;
    @NonNull
    public final ImageView ivShippingMethod;
    /**
     * loading is a LinearLayout distinct from progressBar, so callers can show or hide the whole
     * container and the bar separately.
     */
    @NonNull
    public final LinearLayout loading;
    @NonNull
    public final LinearLayout lyAddCoupon;
    @NonNull
    public final LinearLayout lyAddress;
    @NonNull
    public final LinearLayout lyAddressDefault;
    @NonNull
    public final LinearLayout lyBillingAddress;
    @NonNull
    public final LinearLayout lyCoupon;
    @NonNull
    public final LinearLayout lyDeliveryAddress;
    @NonNull
    public final LinearLayout lyDiscountList;
    @NonNull
    public final LinearLayout lyIncludingVat;
    @NonNull
    public final LinearLayout lyNewCoupon;
    @NonNull
    public final LinearLayout lyNotIncludingVat;
    @NonNull
    public final LinearLayout lyShipping;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Nothing in this class sets an adapter or layout manager on these two lists, so calling code
     * must supply both before any rows appear.
     */
    @NonNull
    public final RecyclerView rvCoupons;
    @NonNull
    public final RecyclerView rvOrderList;
    /**
     * svCheckout is the scrolling container; scroll position is read or set through this field.
     */
    @NonNull
    public final NestedScrollView svCheckout;
    @NonNull
    public final Toolbar toolbarCheckout;
    @NonNull
    public final MaterialTextView tvAddCoupon;
    @NonNull
    public final MaterialTextView tvAddress;
    @NonNull
    public final MaterialTextView tvAddressDefault;
    @NonNull
    public final MaterialTextView tvAddressShipping;
    @NonNull
    public final TextView tvAddressTitle;
    @NonNull
    public final TextView tvAddressTitleDefault;
    @NonNull
    public final TextView tvAlreadyAccount;
    @NonNull
    public final TextView tvBillingAddress;
    /**
     * Billing text fields come one per address part, and each takes its value separately from the
     * others.
     */
    @NonNull
    public final MaterialTextView tvBillingAddressOne;
    @NonNull
    public final MaterialTextView tvBillingAddressTwo;
    @NonNull
    public final MaterialTextView tvBillingCity;
    @NonNull
    public final MaterialTextView tvBillingCountry;
    @NonNull
    public final MaterialTextView tvBillingName;
    @NonNull
    public final MaterialTextView tvBillingPostalCode;
    @NonNull
    public final MaterialTextView tvBillingSurname;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvDeliveryAddress;
    /**
     * The delivery text fields mirror the billing set and add pickup fields alongside the address
     * parts.
     */
    @NonNull
    public final MaterialTextView tvDeliveryAddressOne;
    @NonNull
    public final MaterialTextView tvDeliveryAddressTwo;
    @NonNull
    public final MaterialTextView tvDeliveryCity;
    @NonNull
    public final MaterialTextView tvDeliveryCountry;
    @NonNull
    public final MaterialTextView tvDeliveryName;
    @NonNull
    public final MaterialTextView tvDeliveryPickup;
    @NonNull
    public final MaterialTextView tvDeliveryPickupPoint;
    @NonNull
    public final MaterialTextView tvDeliveryPostalCode;
    @NonNull
    public final MaterialTextView tvDeliverySurname;
    @NonNull
    public final TextView tvGuestPayment;
    /**
     * The VAT, shipping, subtotal and total views hold the order totals, and each title view is
     * kept apart from its value view.
     */
    @NonNull
    public final MaterialTextView tvIncludingVat;
    @NonNull
    public final MaterialTextView tvNotIncludingVat;
    @NonNull
    public final TextView tvOrderList;
    @NonNull
    public final MaterialTextView tvShipping;
    @NonNull
    public final MaterialTextView tvShippingCosts;
    @NonNull
    public final MaterialTextView tvShippingCostsTitle;
    @NonNull
    public final MaterialTextView tvShippingDiscount;
    @NonNull
    public final MaterialTextView tvShippingDiscountTitle;
    @NonNull
    public final TextView tvShippingMethod;
    @NonNull
    public final MaterialTextView tvStorePickupName;
    @NonNull
    public final MaterialTextView tvSubtotal;
    @NonNull
    public final MaterialTextView tvSubtotalTitle;
    @NonNull
    public final TextView tvToolbarTitle;
    @NonNull
    public final MaterialTextView tvTotal;
    @NonNull
    public final MaterialTextView tvTotalTitle;
    @NonNull
    public final TextView tvTotals;
    @NonNull
    public final TextView tvWaitDescription;
    @NonNull
    public final TextView tvWaitTitle;
    @Bindable
    protected BillingAddress mBillingAddress;
    /**
     * Same arrangement as the billing address, for the shipping address.
     */
    @Bindable
    protected ShippingAddress mShippingAddress;
    /**
     * Many parameters share a type, with dozens of MaterialTextView and ImageView among them.
     * Swapping two arguments in the subclass call would still compile but would point fields at
     * the wrong views, so the argument order must match this list exactly.
     */
    protected FragmentCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView arrowAddress, ImageView arrowAddressDefault, ImageView arrowAddressShipping,
        ImageView arrowShipping, ImageView btnBack, MaterialButton btnConfirmOrder,
        MaterialButton btnLogin, AppCompatButton btnSaveCoupon, ConstraintLayout clCheckoutLogin,
        CardView cvAddress, CardView cvAddressDefault, CardView cvAddressShipping,
        ConstraintLayout cvAlreadyAccount, CardView cvBillingAddress, CardView cvConfirmOrder,
        CardView cvDeliveryAddress, CardView cvNewCoupon, CardView cvOrderList, CardView cvShipping,
        CardView cvTotals, ImageView errorAddress, ImageView errorAddressDefault,
        ImageView errorAddressDelivery, ImageView errorAddressShipping, ImageView errorBilingAddress,
        ImageView errorShipping, EditText etCouponQuery, FlexboxLayout flDeliveryFullName,
        ImageView ivAddCoupon, ImageView ivAddress, ImageView ivAddressDefault,
        ImageView ivAddressShipping, ImageView ivBillingAddress, ImageView ivDeliveryAddress,
        ImageView ivShippingMethod, LinearLayout loading, LinearLayout lyAddCoupon,
        LinearLayout lyAddress, LinearLayout lyAddressDefault, LinearLayout lyBillingAddress,
        LinearLayout lyCoupon, LinearLayout lyDeliveryAddress, LinearLayout lyDiscountList,
        LinearLayout lyIncludingVat, LinearLayout lyNewCoupon, LinearLayout lyNotIncludingVat,
        LinearLayout lyShipping, ProgressBar progressBar, RecyclerView rvCoupons,
        RecyclerView rvOrderList, NestedScrollView svCheckout, Toolbar toolbarCheckout,
        MaterialTextView tvAddCoupon, MaterialTextView tvAddress, MaterialTextView tvAddressDefault,
        MaterialTextView tvAddressShipping, TextView tvAddressTitle, TextView tvAddressTitleDefault,
        TextView tvAlreadyAccount, TextView tvBillingAddress, MaterialTextView tvBillingAddressOne,
        MaterialTextView tvBillingAddressTwo, MaterialTextView tvBillingCity,
        MaterialTextView tvBillingCountry, MaterialTextView tvBillingName,
        MaterialTextView tvBillingPostalCode, MaterialTextView tvBillingSurname, TextView tvCoupon,
        TextView tvDeliveryAddress, MaterialTextView tvDeliveryAddressOne,
        MaterialTextView tvDeliveryAddressTwo, MaterialTextView tvDeliveryCity,
        MaterialTextView tvDeliveryCountry, MaterialTextView tvDeliveryName,
        MaterialTextView tvDeliveryPickup, MaterialTextView tvDeliveryPickupPoint,
        MaterialTextView tvDeliveryPostalCode, MaterialTextView tvDeliverySurname,
        TextView tvGuestPayment, MaterialTextView tvIncludingVat, MaterialTextView tvNotIncludingVat,
        TextView tvOrderList, MaterialTextView tvShipping, MaterialTextView tvShippingCosts,
        MaterialTextView tvShippingCostsTitle, MaterialTextView tvShippingDiscount,
        MaterialTextView tvShippingDiscountTitle, TextView tvShippingMethod,
        MaterialTextView tvStorePickupName, MaterialTextView tvSubtotal,
        MaterialTextView tvSubtotalTitle, TextView tvToolbarTitle, MaterialTextView tvTotal,
        MaterialTextView tvTotalTitle, TextView tvTotals, TextView tvWaitDescription,
        TextView tvWaitTitle) {
        // Must run first: ViewDataBinding keeps the component, root and local field count before
        // any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowAddress = arrowAddress;
        this.arrowAddressDefault = arrowAddressDefault;
        this.arrowAddressShipping = arrowAddressShipping;
        this.arrowShipping = arrowShipping;
        this.btnBack = btnBack;
        this.btnConfirmOrder = btnConfirmOrder;
        this.btnLogin = btnLogin;
        this.btnSaveCoupon = btnSaveCoupon;
        this.clCheckoutLogin = clCheckoutLogin;
        this.cvAddress = cvAddress;
        this.cvAddressDefault = cvAddressDefault;
        this.cvAddressShipping = cvAddressShipping;
        this.cvAlreadyAccount = cvAlreadyAccount;
        this.cvBillingAddress = cvBillingAddress;
        this.cvConfirmOrder = cvConfirmOrder;
        this.cvDeliveryAddress = cvDeliveryAddress;
        this.cvNewCoupon = cvNewCoupon;
        this.cvOrderList = cvOrderList;
        this.cvShipping = cvShipping;
        this.cvTotals = cvTotals;
        this.errorAddress = errorAddress;
        this.errorAddressDefault = errorAddressDefault;
        this.errorAddressDelivery = errorAddressDelivery;
        this.errorAddressShipping = errorAddressShipping;
        this.errorBilingAddress = errorBilingAddress;
        this.errorShipping = errorShipping;
        this.etCouponQuery = etCouponQuery;
        this.flDeliveryFullName = flDeliveryFullName;
        this.ivAddCoupon = ivAddCoupon;
        this.ivAddress = ivAddress;
        this.ivAddressDefault = ivAddressDefault;
        this.ivAddressShipping = ivAddressShipping;
        this.ivBillingAddress = ivBillingAddress;
        this.ivDeliveryAddress = ivDeliveryAddress;
        this.ivShippingMethod = ivShippingMethod;
        this.loading = loading;
        this.lyAddCoupon = lyAddCoupon;
        this.lyAddress = lyAddress;
        this.lyAddressDefault = lyAddressDefault;
        this.lyBillingAddress = lyBillingAddress;
        this.lyCoupon = lyCoupon;
        this.lyDeliveryAddress = lyDeliveryAddress;
        this.lyDiscountList = lyDiscountList;
        this.lyIncludingVat = lyIncludingVat;
        this.lyNewCoupon = lyNewCoupon;
        this.lyNotIncludingVat = lyNotIncludingVat;
        this.lyShipping = lyShipping;
        this.progressBar = progressBar;
        this.rvCoupons = rvCoupons;
        this.rvOrderList = rvOrderList;
        this.svCheckout = svCheckout;
        this.toolbarCheckout = toolbarCheckout;
        this.tvAddCoupon = tvAddCoupon;
        this.tvAddress = tvAddress;
        this.tvAddressDefault = tvAddressDefault;
        this.tvAddressShipping = tvAddressShipping;
        this.tvAddressTitle = tvAddressTitle;
        this.tvAddressTitleDefault = tvAddressTitleDefault;
        this.tvAlreadyAccount = tvAlreadyAccount;
        this.tvBillingAddress = tvBillingAddress;
        this.tvBillingAddressOne = tvBillingAddressOne;
        this.tvBillingAddressTwo = tvBillingAddressTwo;
        this.tvBillingCity = tvBillingCity;
        this.tvBillingCountry = tvBillingCountry;
        this.tvBillingName = tvBillingName;
        this.tvBillingPostalCode = tvBillingPostalCode;
        this.tvBillingSurname = tvBillingSurname;
        this.tvCoupon = tvCoupon;
        this.tvDeliveryAddress = tvDeliveryAddress;
        this.tvDeliveryAddressOne = tvDeliveryAddressOne;
        this.tvDeliveryAddressTwo = tvDeliveryAddressTwo;
        this.tvDeliveryCity = tvDeliveryCity;
        this.tvDeliveryCountry = tvDeliveryCountry;
        this.tvDeliveryName = tvDeliveryName;
        this.tvDeliveryPickup = tvDeliveryPickup;
        this.tvDeliveryPickupPoint = tvDeliveryPickupPoint;
        this.tvDeliveryPostalCode = tvDeliveryPostalCode;
        this.tvDeliverySurname = tvDeliverySurname;
        this.tvGuestPayment = tvGuestPayment;
        this.tvIncludingVat = tvIncludingVat;
        this.tvNotIncludingVat = tvNotIncludingVat;
        this.tvOrderList = tvOrderList;
        this.tvShipping = tvShipping;
        this.tvShippingCosts = tvShippingCosts;
        this.tvShippingCostsTitle = tvShippingCostsTitle;
        this.tvShippingDiscount = tvShippingDiscount;
        this.tvShippingDiscountTitle = tvShippingDiscountTitle;
        this.tvShippingMethod = tvShippingMethod;
        this.tvStorePickupName = tvStorePickupName;
        this.tvSubtotal = tvSubtotal;
        this.tvSubtotalTitle = tvSubtotalTitle;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvTotal = tvTotal;
        this.tvTotalTitle = tvTotalTitle;
        this.tvTotals = tvTotals;
        this.tvWaitDescription = tvWaitDescription;
        this.tvWaitTitle = tvWaitTitle;
    }
    /**
     * Abstract so that the implementing subclass decides what storing a new billing address does.
     * The getter below only reads the field.
     */
    public abstract void setBillingAddress(BillingAddress billingAddress);
    /**
     * Returns whatever was last stored in mBillingAddress, and null until something is stored.
     */
    public BillingAddress getBillingAddress() {
        return mBillingAddress;
    }
    /**
     * Abstract for the same reason as setBillingAddress. It pairs with getShippingAddress, which
     * returns the stored field.
     */
    public abstract void setShippingAddress(ShippingAddress shippingAddress);
    public ShippingAddress getShippingAddress() {
        return mShippingAddress;
    }
    /**
     * The usual entry point: it passes the default component so callers need not supply one.
     */
    @NonNull
    public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated; the overload without a component passes the default component instead.
     */
    @NonNull
    @Deprecated
    public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_checkout under root, attaches it only when
        // attachToRoot is true, and returns its binding.
        return ViewDataBinding.<FragmentCheckoutBinding>inflateInternal(inflater, R.layout.fragment_checkout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, using the default component. This suits callers that attach the
     * root themselves.
     */
    @NonNull
    public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, no layout params from a container are applied to the inflated root.
        return ViewDataBinding.<FragmentCheckoutBinding>inflateInternal(inflater, R.layout.fragment_checkout, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static FragmentCheckoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding by the fragment_checkout layout id, so the cast holds only for
        // views inflated from that layout.
        return (FragmentCheckoutBinding)bind(component, view, R.layout.fragment_checkout);
    }
}
