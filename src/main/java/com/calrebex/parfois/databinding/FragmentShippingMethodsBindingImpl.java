/*
 * Concrete binding for fragment_shipping_methods: it maps the layout's views into one array slot
 * per view, hands them to the parent constructor, and keeps a two-bit dirty mask guarded by this
 * object's monitor. Setting shippingSelected, directly or through setVariable with id 44, sets bit
 * 0 and requests a rebind, while invalidateAll sets bit 1. executeBindings snapshots and clears
 * the mask, and when either bit is set it unboxes shippingSelected, turning null into false, and
 * passes it to DatabindingKt.enableButton for btnDone. btnDone is the only view that receives a
 * bound value.
 */
package com.calrebex.parfois.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public class FragmentShippingMethodsBindingImpl extends FragmentShippingMethodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 have no entry, so
        // mapBindings fills them from the views' binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_shipping_methods, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tv_toolbar_title, 4);
        sViewsWithIds.put(R.id.tv_select_billing, 5);
        sViewsWithIds.put(R.id.cv_billing_methods, 6);
        sViewsWithIds.put(R.id.rv_shipping_methods, 7);
        sViewsWithIds.put(R.id.ly_shipping_banner, 8);
        sViewsWithIds.put(R.id.tv_shipping_banner, 9);
        sViewsWithIds.put(R.id.loading, 10);
        sViewsWithIds.put(R.id.lottie_loading, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShippingMethodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, covering slots 0 through 11 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentShippingMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched; each cast picks a view
        // by slot, for example slot 3 becomes btnBack.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags from the two tagged views once mapBindings has used them to find
        // those views.
        this.btnDone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // Queues a first binding pass, so btnDone starts out handled as false while
        // shippingSelected is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 1 (0x2) stands for "rebind everything", which is
                // enough on its own to pass the test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or from invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the same id this class passes to notifyPropertyChanged for shippingSelected; a
        // value that is not a Boolean fails the cast with ClassCastException.
        if (44 == variableId) {
            setShippingSelected((Boolean) variable);
        }
        else {
            // Any other id is rejected without touching state, so a caller can try ids against
            // several bindings.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShippingSelected(@Nullable Boolean ShippingSelected) {
        // The value is stored before the flag is set, so a pass triggered by the flag always reads
        // the new value.
        this.mShippingSelected = ShippingSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property 44 before the views are rebound.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered there is nothing to react to, so every call reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask in one locked step, so a setter running during this pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean shippingSelected = mShippingSelected;
        boolean shippingSelectedGetValue = false;

        // 0x3 matches either bit: after invalidateAll the mask is 0x2, and 0x2 & 0x3 = 2, so the
        // value is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // read shippingSelected.getValue()
                shippingSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(shippingSelected);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the unboxed flag for btnDone to the shared enableButton helper, which applies
            // it to the button.
            com.calrebex.parfois.ui.commons.DatabindingKt.enableButton(this.btnDone, shippingSelectedGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shippingSelected
        flag 1 (0x2L): null
    flag mapping end*/
}
