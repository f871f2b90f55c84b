/*
 * Concrete binding for the shopping bag fragment layout. A static table maps each view id to a
 * slot in an array that mapBindings fills from the inflated tree, and the private constructor
 * casts those slots into the parent's view fields. No variables are kept and no fields are
 * observed. As a result, the dirty-flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings only sets and clears a flag and never writes to a view.
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public class FragmentShoppingBagBindingImpl extends FragmentShoppingBagBinding  {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is kept for the root,
        // which is why the public constructor sizes the array at 28 for 27 ids. For example,
        // R.id.btn_back maps to 2, so bindings[2] becomes btnBack. Adding a view means adding an
        // entry here, raising that size and passing the new slot to the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_shopping_bag, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.tv_toolbar_quantity, 4);
        sViewsWithIds.put(R.id.cv_summary, 5);
        sViewsWithIds.put(R.id.tv_subtotal_title, 6);
        sViewsWithIds.put(R.id.tv_subtotal, 7);
        sViewsWithIds.put(R.id.tv_shipping_costs_title, 8);
        sViewsWithIds.put(R.id.tv_shipping_costs, 9);
        sViewsWithIds.put(R.id.ly_discount_list, 10);
        sViewsWithIds.put(R.id.tv_shipping_discount_title, 11);
        sViewsWithIds.put(R.id.tv_shipping_discount, 12);
        sViewsWithIds.put(R.id.tv_total_title, 13);
        sViewsWithIds.put(R.id.tv_total, 14);
        sViewsWithIds.put(R.id.ly_including_vat, 15);
        sViewsWithIds.put(R.id.tv_including_vat, 16);
        sViewsWithIds.put(R.id.ly_not_including_vat, 17);
        sViewsWithIds.put(R.id.tv_not_including_vat, 18);
        sViewsWithIds.put(R.id.btn_checkout, 19);
        sViewsWithIds.put(R.id.cl_empty_basket, 20);
        sViewsWithIds.put(R.id.cv_cart_message, 21);
        sViewsWithIds.put(R.id.iv_message, 22);
        sViewsWithIds.put(R.id.tv_title_message, 23);
        sViewsWithIds.put(R.id.tv_content_message, 24);
        sViewsWithIds.put(R.id.rv_products, 25);
        sViewsWithIds.put(R.id.loading, 26);
        sViewsWithIds.put(R.id.lottie_loading, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set. Afterwards only 0x1 or 0 is ever written, and 0 means nothing is
     * waiting to be rebound.
     */
    private long mDirtyFlags = -1L;

    public FragmentShoppingBagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's views and places each mapped view at its table index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 agrees with onFieldChange tracking nothing. Each cast index
        // must match the id table above.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            );
        // Slot 0 holds the root. Its tag is cleared, and the root is then tagged with this binding
        // so that later lookups of the view's binding find this instance.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first binding pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes happen under this object's lock, the same lock that hasPendingBindings and
        // executeBindings use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; asks the superclass to schedule a binding pass instead of
        // running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written because nothing is bound.
            mDirtyFlags = 0;
        }
    }
}
