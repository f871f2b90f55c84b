/*
 * Implements the order details binding: it collects thirty views from the inflated tree, stores an
 * order and a shipping address, and copies their string properties into nine text views when a
 * rebind runs. The setters and setVariable record which value changed as a bit in mDirtyFlags and
 * schedule a rebind. executeBindings then takes and clears the flags under the lock and refreshes
 * only the views tied to what changed. Bit 0x1 is the address, 0x2 the order and 0x4 a full
 * refresh set by invalidateAll, so the masks 0x5 and 0x6 each combine one value with the
 * full-refresh bit.
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.OnlineOrder;
import com.calrebex.parfois.domain.ShippingAddress;

public class FragmentOnlineOrderDetailsBindingImpl extends FragmentOnlineOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a binding expression appear here. The nine text views filled by
        // executeBindings take slots 1 to 9 from their binding tags, and slot 0 is the root, so
        // the ids start at 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_online_order, 10);
        sViewsWithIds.put(R.id.btn_back, 11);
        sViewsWithIds.put(R.id.tv_toolbar_title, 12);
        sViewsWithIds.put(R.id.rv_order_products, 13);
        sViewsWithIds.put(R.id.tv_subtotal_title, 14);
        sViewsWithIds.put(R.id.tv_subtotal, 15);
        sViewsWithIds.put(R.id.tv_shipping_costs_title, 16);
        sViewsWithIds.put(R.id.tv_shipping_costs, 17);
        sViewsWithIds.put(R.id.ly_discount_list, 18);
        sViewsWithIds.put(R.id.tv_shipping_discount_title, 19);
        sViewsWithIds.put(R.id.tv_shipping_discount, 20);
        sViewsWithIds.put(R.id.tv_total_title, 21);
        sViewsWithIds.put(R.id.tv_total, 22);
        sViewsWithIds.put(R.id.tv_address_country, 23);
        sViewsWithIds.put(R.id.ly_invoice_pdf, 24);
        sViewsWithIds.put(R.id.btn_download, 25);
        sViewsWithIds.put(R.id.loading, 26);
        sViewsWithIds.put(R.id.progressBar, 27);
        sViewsWithIds.put(R.id.tv_wait_title, 28);
        sViewsWithIds.put(R.id.tv_wait_description, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOnlineOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots hold the root, nine expression views and twenty id-only views in slots 10
        // to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentOnlineOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads back one slot; for example slot 11 becomes btnBack and slot 1 becomes
        // tvStatus. The arguments follow the parent constructor's parameter order, not the slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ProgressBar) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to locate the expression views.
        this.tvAddressAddress1.setTag(null);
        this.tvAddressAddress2.setTag(null);
        this.tvAddressCity.setTag(null);
        this.tvAddressName.setTag(null);
        this.tvAddressPostalCode.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvPaymentMethod.setTag(null);
        this.tvShippingMethod.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every bound view even if neither
        // setter is called; with both values null those views get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 already satisfies both masks, so any
                // earlier bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 42 = shippingAddress, 29 = onlineOrder
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by id to the typed setter. A value of the wrong class fails at the cast with
        // ClassCastException, and an unknown id returns false without changing any state.
        boolean variableSet = true;
        if (42 == variableId) {
            setShippingAddress((com.calrebex.parfois.domain.ShippingAddress) variable);
        }
        else if (29 == variableId) {
            setOnlineOrder((com.calrebex.parfois.domain.OnlineOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShippingAddress(@Nullable ShippingAddress ShippingAddress) {
        this.mShippingAddress = ShippingAddress;
        synchronized(this) {
            // ORing in 0x1 keeps any order or full-refresh bits still pending, so one rebind can
            // serve several setter calls.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that variable 42 changed, then schedules the
        // rebind that applies it.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setOnlineOrder(@Nullable OnlineOrder OnlineOrder) {
        this.mOnlineOrder = OnlineOrder;
        synchronized(this) {
            // ORing in 0x2 keeps a pending address or full-refresh bit; notifyPropertyChanged(29)
            // then tells observers that the order changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are registered
        // and there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass is either seen now or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressName = null;
        java.lang.String addressPostalCode = null;
        java.lang.String addressAddress1 = null;
        java.lang.String addressAddress2 = null;
        com.calrebex.parfois.domain.ShippingAddress shippingAddress = mShippingAddress;
        java.lang.String addressCity = null;
        java.lang.String paymentMethod = null;
        com.calrebex.parfois.domain.OnlineOrder onlineOrder = mOnlineOrder;
        java.lang.String orderStatus = null;
        java.lang.String orderNoOrderNo = null;
        com.calrebex.parfois.domain.ShippingMethod orderShippingMethod = null;
        java.lang.String shippingMethodName = null;

        // True for an address change or a full refresh. For example, after only setOnlineOrder the
        // flags are 0x2; 0x2 & 0x5 is 0, so the address views keep their current text.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null address leaves all five strings null, which clears those views' text.
                if (shippingAddress != null) {
                    // read shippingAddress.fullName
                    addressName = shippingAddress.getFullName();
                    // read shippingAddress.postalCode
                    addressPostalCode = shippingAddress.getPostalCode();
                    // read shippingAddress.address1
                    addressAddress1 = shippingAddress.getAddress1();
                    // read shippingAddress.address2
                    addressAddress2 = shippingAddress.getAddress2();
                    // read shippingAddress.city
                    addressCity = shippingAddress.getCity();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null order leaves every order string and the shipping method null, so all four
                // order views receive null.
                if (onlineOrder != null) {
                    // read onlineOrder.paymentMethod
                    paymentMethod = onlineOrder.getPaymentMethod();
                    // read onlineOrder.orderStatus
                    orderStatus = onlineOrder.getOrderStatus();
                    // read onlineOrder.orderNo
                    orderNoOrderNo = onlineOrder.getOrderNo();
                    // read onlineOrder.shippingMethod
                    orderShippingMethod = onlineOrder.getShippingMethod();
                }


                // Checked separately because an order can carry a null shipping method; then only
                // the method name stays null.
                if (orderShippingMethod != null) {
                    // read onlineOrder.shippingMethod.name
                    shippingMethodName = orderShippingMethod.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text has not changed, and a
            // null value clears the view.
            TextViewBindingAdapter.setText(this.tvAddressAddress1, addressAddress1);
            TextViewBindingAdapter.setText(this.tvAddressAddress2, addressAddress2);
            TextViewBindingAdapter.setText(this.tvAddressCity, addressCity);
            TextViewBindingAdapter.setText(this.tvAddressName, addressName);
            TextViewBindingAdapter.setText(this.tvAddressPostalCode, addressPostalCode);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderNo, orderNoOrderNo);
            TextViewBindingAdapter.setText(this.tvPaymentMethod, paymentMethod);
            TextViewBindingAdapter.setText(this.tvShippingMethod, shippingMethodName);
            // The raw status string goes to a project-level adapter instead of plain setText, so
            // what the view shows for each status is decided there.
            com.calrebex.parfois.ui.commons.DatabindingKt.setOrderStatus(this.tvStatus, orderStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
