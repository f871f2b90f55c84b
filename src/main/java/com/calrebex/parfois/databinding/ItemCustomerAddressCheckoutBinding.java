/*
 * Declares the view references of the customer address checkout row and two bindable values, a
 * CustomerAddress and a country name. It also provides static methods that inflate
 * R.layout.item_customer_address_checkout or attach to a view inflated from it. The setters are
 * abstract, so storing a value and rebinding the views happen in a subclass. The getters return
 * the protected fields as last stored.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.CustomerAddress;

public abstract class ItemCustomerAddressCheckoutBinding extends ViewDataBinding {
    /**
     * There are twelve final view fields, set once in the constructor: an edit button, two
     * layouts, a radio button and eight text views.
     */
    @NonNull
    public final MaterialButton btnEditAddress;
    @NonNull
    public final LinearLayout lyCustomerAddress;
    @NonNull
    public final LinearLayout lyDivider;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final MaterialTextView tvAddress1;
    @NonNull
    public final MaterialTextView tvAddress2;
    @NonNull
    public final MaterialTextView tvAddressId;
    @NonNull
    public final MaterialTextView tvCity;
    @NonNull
    public final MaterialTextView tvCountry;
    @NonNull
    public final MaterialTextView tvFirstName;
    @NonNull
    public final MaterialTextView tvLastName;
    @NonNull
    public final MaterialTextView tvPostalCode;
    /**
     * Null until a subclass's setCustomerAddress stores a value; getCustomerAddress returns it as
     * is.
     */
    @Bindable
    protected CustomerAddress mCustomerAddress;
    /**
     * Kept apart from mCustomerAddress, so the country name is supplied on its own through
     * setCountryName.
     */
    @Bindable
    protected String mCountryName;
    /**
     * Parameter order must match the subclass's casts. Eight of the parameters are
     * MaterialTextView, so a swap among them compiles but binds the wrong view.
     */
    protected ItemCustomerAddressCheckoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton btnEditAddress,
            LinearLayout lyCustomerAddress, LinearLayout lyDivider, RadioButton radioButton,
            MaterialTextView tvAddress1, MaterialTextView tvAddress2,
            MaterialTextView tvAddressId, MaterialTextView tvCity, MaterialTextView tvCountry,
            MaterialTextView tvFirstName, MaterialTextView tvLastName,
            MaterialTextView tvPostalCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEditAddress = btnEditAddress;
        this.lyCustomerAddress = lyCustomerAddress;
        this.lyDivider = lyDivider;
        this.radioButton = radioButton;
        this.tvAddress1 = tvAddress1;
        this.tvAddress2 = tvAddress2;
        this.tvAddressId = tvAddressId;
        this.tvCity = tvCity;
        this.tvCountry = tvCountry;
        this.tvFirstName = tvFirstName;
        this.tvLastName = tvLastName;
        this.tvPostalCode = tvPostalCode;
    }
    /**
     * Abstract, so the subclass decides how storing the address marks views for rebinding.
     */
    public abstract void setCustomerAddress(@Nullable CustomerAddress customerAddress);
    @Nullable
    public CustomerAddress getCustomerAddress() {
        return mCustomerAddress;
    }
    public abstract void setCountryName(@Nullable String countryName);
    @Nullable
    public String getCountryName() {
        return mCountryName;
    }
    /**
     * Delegates with DataBindingUtil's default component; attachToRoot decides whether the
     * inflated row is added to root.
     */
    @NonNull
    public static ItemCustomerAddressCheckoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCustomerAddressCheckoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCustomerAddressCheckoutBinding>inflateInternal(inflater, R.layout.item_customer_address_checkout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCustomerAddressCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCustomerAddressCheckoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
        // itself.
        return ViewDataBinding.<ItemCustomerAddressCheckoutBinding>inflateInternal(inflater, R.layout.item_customer_address_checkout, null, false, component);
    }
    /**
     * Binds to an existing view instead of inflating; the cast below expects a view from this
     * layout.
     */
    public static ItemCustomerAddressCheckoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCustomerAddressCheckoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemCustomerAddressCheckoutBinding)bind(component, view, R.layout.item_customer_address_checkout);
    }
}
