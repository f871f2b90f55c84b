/*
 * Binds one shopping-bag product row layout to four variables using the Android data binding
 * library: a product, its total price, its total sale price and a gift flag. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, then updates only the views whose inputs changed. The constructor finds its
 * views through the slot table built in the static block, and the masks in executeBindings rely on
 * the bit layout noted above mDirtyFlags. No observable fields are watched, so views change only
 * through the setters or invalidateAll.
 */
package com.calrebex.parfois.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrebex.parfois.R;

public class ItemProductShoppingbagBindingImpl extends ItemProductShoppingbagBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slot in the bindings
        // array, here slots 8 to 31. Slot 0 is the root and slots 1 to 7 are the bound views found
        // by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_available, 8);
        sViewsWithIds.put(R.id.tv_no_available_description, 9);
        sViewsWithIds.put(R.id.tv_no_stock, 10);
        sViewsWithIds.put(R.id.tv_no_stock_description, 11);
        sViewsWithIds.put(R.id.ly_prices, 12);
        sViewsWithIds.put(R.id.btn_delete, 13);
        sViewsWithIds.put(R.id.tv_color_title, 14);
        sViewsWithIds.put(R.id.ly_select_color, 15);
        sViewsWithIds.put(R.id.iv_color_selected, 16);
        sViewsWithIds.put(R.id.tv_size_title, 17);
        sViewsWithIds.put(R.id.ly_select_size, 18);
        sViewsWithIds.put(R.id.iv_size_selected, 19);
        sViewsWithIds.put(R.id.ly_amount, 20);
        sViewsWithIds.put(R.id.tv_amount_title, 21);
        sViewsWithIds.put(R.id.ly_select_ammount, 22);
        sViewsWithIds.put(R.id.tv_amount_selected, 23);
        sViewsWithIds.put(R.id.iv_amount_selected, 24);
        sViewsWithIds.put(R.id.ly_amount_separator, 25);
        sViewsWithIds.put(R.id.ly_custom_text, 26);
        sViewsWithIds.put(R.id.tv_custom_title, 27);
        sViewsWithIds.put(R.id.ly_select_custom, 28);
        sViewsWithIds.put(R.id.tv_custom_selected, 29);
        sViewsWithIds.put(R.id.iv_custom_selected, 30);
        sViewsWithIds.put(R.id.ly_custom_text_separator, 31);
    }
    /**
     * Root LinearLayout at slot 0. It is kept here because it is not one of the views passed to
     * the superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProductShoppingbagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the size of the bindings array (slots 0 to 31), one more than the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ItemProductShoppingbagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of locally observed fields, which is why onFieldChange never has work
        // to do. Each cast takes a view from a fixed slot, so this argument order must match the
        // superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tag each bound view carried so mapBindings could find it, leaving the tag
        // free for other use.
        this.ivGift.setTag(null);
        this.ivProductImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvColorSelected.setTag(null);
        this.tvName.setTag(null);
        this.tvPrize.setTag(null);
        this.tvSalePrize.setTag(null);
        this.tvSizeSelected.setTag(null);
        // Links the root view to this binding so it can be looked up again from the view.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is part of every mask in executeBindings
                // and on its own forces every view to update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one left by a setter called since the last pass, means some view
        // is stale.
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
        if (53 == variableId) {
            setTotalSalePrice((java.lang.Double) variable);
        }
        else if (36 == variableId) {
            setProduct((com.calrebex.parfois.domain.products.ProductDetail) variable);
        }
        else if (52 == variableId) {
            setTotalPrice((java.lang.Double) variable);
        }
        else if (23 == variableId) {
            setIsGiftProduct((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the value, set its dirty bit under the lock so
     * executeBindings cannot lose it, then notify listeners and schedule a rebind. Passing the
     * same value again still re-runs every view tied to that bit.
     */
    @Override
    public void setTotalSalePrice(@Nullable java.lang.Double TotalSalePrice) {
        this.mTotalSalePrice = TotalSalePrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.calrebex.parfois.domain.products.ProductDetail Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setTotalPrice(@Nullable java.lang.Double TotalPrice) {
        this.mTotalPrice = TotalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setIsGiftProduct(@Nullable java.lang.Boolean IsGiftProduct) {
        this.mIsGiftProduct = IsGiftProduct;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Returning false means no change inside a bound object is acted on. After editing a
     * ProductDetail in place, call setProduct again to refresh the row.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step. A setter that runs during this pass then
        // sets its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local so the whole pass works from one consistent set of
        // values.
        java.lang.Double totalSalePrice = mTotalSalePrice;
        com.calrebex.parfois.domain.products.ProductDetail product = mProduct;
        java.lang.Double totalPrice = mTotalPrice;
        java.lang.Boolean isGiftProduct = mIsGiftProduct;
        java.util.List<java.lang.String> productGallery = null;
        java.lang.String productGalleryFirstImage = null;
        java.lang.String productName = null;
        java.lang.String productSizeName = null;
        java.lang.String productCurrency = null;
        java.lang.String productColorName = null;
        double totalSalePricePrimitive = 0.0;
        boolean totalSalePriceGetValue = false;
        java.lang.String totalSalePriceString = null;
        java.lang.String concatStringTotalSalePriceConcatProductCurrency = null;
        java.lang.String concatStringTotalPriceConcatProductCurrency = null;
        boolean isGiftProductPrimitive = false;

        // 0x13 covers the sale price, the product and invalidate-all, because the sale text also
        // needs the product's currency. safeUnbox turns a null price into 0.0.
        if ((dirtyFlags & 0x13L) != 0) {

                // read safeUnbox(totalSalePrice)
                totalSalePricePrimitive = androidx.databinding.ViewDataBinding.safeUnbox(totalSalePrice);
            // Only the sale price or invalidate-all can change whether a sale exists. For example
            // 12.5 gives true, while null or 0.0 gives false.
            if ((dirtyFlags & 0x11L) != 0) {
                // read safeUnbox(totalSalePrice) > 0
                totalSalePriceGetValue = (totalSalePricePrimitive) > (0);
            }
                // read Double.toString(safeUnbox(totalSalePrice))
                totalSalePriceString = java.lang.Double.toString(totalSalePricePrimitive);
        }
        // 0x17 is every bit except the gift flag, since the product views and both price texts
        // draw on values read here.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (product != null) {
                    productName = product.getName();
                    productColorName = product.getColorName();
                    productSizeName = product.getSizeName();
                    productGallery = product.getGallery();
                }

                // getFromList returns null for an empty list, so a product with no images passes
                // null to loadProductImageUrl.
                if (productGallery != null) {
                    // first image of the product gallery
                    productGalleryFirstImage = getFromList(productGallery, 0);
                }
            }

            // Currency is read on a price change as well as a product change, because both price
            // texts end with it.
            if (product != null) {
                // read product.getCurrency()
                productCurrency = product.getCurrency();
            }
            if ((dirtyFlags & 0x13L) != 0) {
                // read Double.toString(safeUnbox(totalSalePrice)) + product.getCurrency()
                concatStringTotalSalePriceConcatProductCurrency = totalSalePriceString + productCurrency;
            }
        }
        // The price text is Double.toString of the total followed by the currency; for example
        // 20.0 and € give "20.0€". A null total becomes 0.0.
        if ((dirtyFlags & 0x16L) != 0) {
            // read Double.toString(safeUnbox(totalPrice)) + product.getCurrency()
            concatStringTotalPriceConcatProductCurrency = java.lang.Double.toString(androidx.databinding.ViewDataBinding.safeUnbox(totalPrice)) + productCurrency;
        }
        // safeUnbox turns a null gift flag into false.
        if ((dirtyFlags & 0x18L) != 0) {
            // read safeUnbox(isGiftProduct)
            isGiftProductPrimitive = androidx.databinding.ViewDataBinding.safeUnbox(isGiftProduct);
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            com.calrebex.parfois.ui.commons.DatabindingKt.setGiftIcon(this.ivGift, isGiftProductPrimitive);
        }
        // Only a new product or a full refresh updates the image, name, colour and size views.
        if ((dirtyFlags & 0x12L) != 0) {
            com.calrebex.parfois.ui.commons.DatabindingKt.loadProductImageUrl(this.ivProductImage, productGalleryFirstImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColorSelected, productColorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSizeSelected, productSizeName);
        }
        // Both views react to whether the sale price is above zero. tvPrize gets its text
        // separately in the 0x16 block, so a change to totalPrice alone does not re-run these two
        // calls.
        if ((dirtyFlags & 0x11L) != 0) {
            com.calrebex.parfois.ui.commons.DatabindingKt.prizeWithSale(this.tvPrize, totalSalePriceGetValue);
            com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.tvSalePrize, totalSalePriceGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrize, concatStringTotalPriceConcatProductCurrency);
        }
        // Sale text is rebuilt when either the sale price or the product's currency may have
        // changed.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalePrize, concatStringTotalSalePriceConcatProductCurrency);
        }
    }
    // dirty flags: 0x1 totalSalePrice, 0x2 product, 0x4 totalPrice, 0x8 isGiftProduct, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
