/*
 * Pushes a Category's name, bold flag and hex colour into one text view whenever the category is
 * set or the binding is invalidated. setCategory stores the object and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings reads the three properties once per pass and hands them
 * to the text, bold and colour adapters on the same view.
 */
package com.calrebex.parfois.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCategoryBindingImpl extends ItemCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no views looked up by id, mapBindings finds the root and the text view by their
        // tags, in slots 0 and 1 of the two-slot array.
        sViewsWithIds = null;
    }

    public ItemCategoryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.clCategory.setTag(null);
        this.tvCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit; together with the category bit it forms the 0x3 mask
                // tested in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and leaves the stored category unchanged.
        if (7 == variableId) {
            setCategory((com.calrebex.parfois.domain.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable com.calrebex.parfois.domain.Category Category) {
        // Held by reference; later edits inside the object are not observed, since onFieldChange
        // returns false, and reach the view only after setCategory or invalidateAll runs again.
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a concurrent setCategory from having its bit wiped
            // after the copy.
            mDirtyFlags = 0;
        }
        com.calrebex.parfois.domain.Category category = mCategory;
        java.lang.String categoryHexColor = null;
        java.lang.String categoryName = null;
        boolean categoryBoldText = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null category the adapters get null name and colour and false for bold,
                // so the view does not keep the previous category's text.
                if (category != null) {
                    // read category.hexColor
                    categoryHexColor = category.getHexColor();
                    // read category.name
                    categoryName = category.getName();
                    // read category.boldText
                    categoryBoldText = category.getBoldText();
                }
        }
        // Both checks use the same 0x3 mask, so any change rewrites text, weight and colour
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, categoryName);
            com.calrebex.parfois.ui.commons.DatabindingKt.setBold(this.tvCategory, categoryBoldText);
            com.calrebex.parfois.ui.commons.DatabindingKt.setColorHex(this.tvCategory, categoryHexColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
