/*
 * Implements the checkout product binding by mapping ten views and giving each of the five strings
 * its own dirty bit, so a binding pass rewrites only the views whose value changed. Setters store
 * the value, set their bit and request a rebind. executeBindings copies and clears the bits, then
 * sends the image through loadProductImageUrl and the four other strings to text views. Bits run
 * 0x1 image, 0x2 name, 0x4 custom text, 0x8 personalization and 0x10 variation, and 0x20 forces a
 * full refresh.
 */
package com.calrebex.parfois.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public class ItemCheckoutProductBindingImpl extends ItemCheckoutProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four containers and the personalization label are found by id into slots 6 to 9;
        // slots 0 to 5 are the root and the views with bound values, found by their tags.
        sViewsWithIds.put(R.id.ly_checkout_product, 6);
        sViewsWithIds.put(R.id.ly_checkout_personalization, 7);
        sViewsWithIds.put(R.id.tv_checkout_personalization, 8);
        sViewsWithIds.put(R.id.ly_isGift, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemCheckoutProductBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the name view is slot 2 and the variation view
        // slot 3, while the two layouts come from slots 7 and 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivCheckoutProduct.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This text view has no public field; it is the one that receives the personalization
        // text.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCheckoutCustom.setTag(null);
        this.tvCheckoutProduct.setTag(null);
        this.tvCheckoutProductName.setTag(null);
        setRootTag(root);
        // Sets the refresh bit so the first pass writes all five views even if only some setters
        // are ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the one bit common to every mask in executeBindings, so replacing the
                // pending bits with it still refreshes everything.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // Routes each id to its setter with an unchecked cast; a non-String value for a matched id
        // throws ClassCastException, and an unknown id returns false.
        if (20 == variableId) {
            setImage((String) variable);
        }
        else if (28 == variableId) {
            setName((String) variable);
        }
        else if (12 == variableId) {
            setCustomText((String) variable);
        }
        else if (32 == variableId) {
            setPersonalizationText((String) variable);
        }
        else if (61 == variableId) {
            setVariation((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable String Image) {
        // Null is stored as is; loadProductImageUrl receives null on the next pass.
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // The bit is set before the rebind request so the scheduled pass sees this change.
        super.requestRebind();
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setCustomText(@Nullable String CustomText) {
        this.mCustomText = CustomText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setPersonalizationText(@Nullable String PersonalizationText) {
        // Only bit 0x8 is set, which the 0x28 mask maps to mboundView5.
        this.mPersonalizationText = PersonalizationText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setVariation(@Nullable String Variation) {
        this.mVariation = Variation;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable fields are tracked; only the setters and
        // invalidateAll cause views to update.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets setters running during the pass leave their
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String image = mImage;
        java.lang.String name = mName;
        java.lang.String customText = mCustomText;
        java.lang.String personalizationText = mPersonalizationText;
        java.lang.String variation = mVariation;

        // Example: after setName and setVariation the flags are 0x12; 0x22 and 0x30 match, while
        // 0x21, 0x28 and 0x24 do not, so only the name and variation views are written.
        if ((dirtyFlags & 0x21L) != 0) {
            com.calrebex.parfois.ui.commons.DatabindingKt.loadProductImageUrl(this.ivCheckoutProduct, image);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, personalizationText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckoutCustom, customText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckoutProduct, variation);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckoutProductName, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
