/*
 * Concrete binding for the basket layout. It finds 38 views by id, plus the root, in one tree walk
 * and hands them to FragmentBasketBinding's constructor. The layout has no variables or binding
 * expressions, so the dirty flags track only one full-refresh bit. invalidateAll sets that bit,
 * and an executeBindings pass that touches no view clears it. setVariable and onFieldChange do no
 * view work.
 */
package com.calrebex.parfois.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrebex.parfois.R;

public class FragmentBasketBindingImpl extends FragmentBasketBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is the slot the constructor reads that view from. Slot 0 is left for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_shopping_bag, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.tv_toolbar_quantity, 4);
        sViewsWithIds.put(R.id.cv_summary, 5);
        sViewsWithIds.put(R.id.ly_summary, 6);
        sViewsWithIds.put(R.id.tv_subtotal_title, 7);
        sViewsWithIds.put(R.id.tv_subtotal, 8);
        sViewsWithIds.put(R.id.tv_shipping_costs_title, 9);
        sViewsWithIds.put(R.id.tv_shipping_costs, 10);
        sViewsWithIds.put(R.id.ly_discount_list, 11);
        sViewsWithIds.put(R.id.tv_shipping_discount_title, 12);
        sViewsWithIds.put(R.id.tv_shipping_discount, 13);
        sViewsWithIds.put(R.id.tv_total_title, 14);
        sViewsWithIds.put(R.id.tv_total, 15);
        sViewsWithIds.put(R.id.ly_including_vat, 16);
        sViewsWithIds.put(R.id.tv_including_vat, 17);
        sViewsWithIds.put(R.id.ly_not_including_vat, 18);
        sViewsWithIds.put(R.id.tv_not_including_vat, 19);
        sViewsWithIds.put(R.id.btn_checkout, 20);
        sViewsWithIds.put(R.id.fl_summary_shimmer, 21);
        sViewsWithIds.put(R.id.iv_subtotal_placeholder, 22);
        sViewsWithIds.put(R.id.iv_subtotal_price_placeholder, 23);
        sViewsWithIds.put(R.id.iv_shipping_placeholder, 24);
        sViewsWithIds.put(R.id.iv_shipping_price_placeholder, 25);
        sViewsWithIds.put(R.id.ly_spacer_placeholder, 26);
        sViewsWithIds.put(R.id.iv_total_placeholder, 27);
        sViewsWithIds.put(R.id.iv_total_price_placeholder, 28);
        sViewsWithIds.put(R.id.iv_vat_placeholder, 29);
        sViewsWithIds.put(R.id.iv_button_placeholder, 30);
        sViewsWithIds.put(R.id.cl_empty_basket, 31);
        sViewsWithIds.put(R.id.cv_cart_message, 32);
        sViewsWithIds.put(R.id.iv_message, 33);
        sViewsWithIds.put(R.id.tv_title_message, 34);
        sViewsWithIds.put(R.id.tv_content_message, 35);
        sViewsWithIds.put(R.id.rv_products, 36);
        sViewsWithIds.put(R.id.loading, 37);
        sViewsWithIds.put(R.id.lottie_loading, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBasketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 39 holds slots 0 to 38, and 38 is the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to each field's declared class in FragmentBasketBinding's alphabetical
        // parameter order. For example, btnBack comes first and is read from slot 2, the slot
        // btn_back was given above. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[37]
            , (com.airbnb.lottie.LottieAnimationView) bindings[38]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // The root is kept in a private field and its tag is cleared after mapping. setRootTag
        // then stores this binding on the root so it can be looked up from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single refresh bit and schedules a pass, and that pass clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Any non-zero value keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Any id returns true, and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing registers for change callbacks, so this always
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the flags. It takes the same
        // lock as the other code that reads or writes mDirtyFlags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
