/*
 * Concrete product card binding that writes product, favourite and size values into the card's
 * views. The constructor maps the view tree into a 32-slot array, passes the slots to the parent,
 * and calls invalidateAll to schedule a first full pass. Each setter stores its value, sets one
 * bit in mDirtyFlags under the object lock, notifies listeners with its variable id and requests a
 * rebind. executeBindings takes the mask and clears it, then redoes only the view writes whose
 * inputs changed: bit 0x1 is the favourite flag, 0x2 the product, 0x4 the size name and 0x8 the
 * initial pass.
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.products.ProductDetail;

public class ItemShopLookProductBindingImpl extends ItemShopLookProductBinding {

    /**
     * No included sub-layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots in the bindings array for views that are referenced only by id,
     * slots 10 to 31. Slots 0 to 9 hold the views that bound values are written to, and these are
     * the ones whose tags are cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_product, 10);
        sViewsWithIds.put(R.id.barrier_top, 11);
        sViewsWithIds.put(R.id.tv_new, 12);
        sViewsWithIds.put(R.id.tv_coming_soon, 13);
        sViewsWithIds.put(R.id.barrier_end, 14);
        sViewsWithIds.put(R.id.tv_colors, 15);
        sViewsWithIds.put(R.id.ly_price, 16);
        sViewsWithIds.put(R.id.ly_price_from, 17);
        sViewsWithIds.put(R.id.tv_from, 18);
        sViewsWithIds.put(R.id.ly_price_percentage, 19);
        sViewsWithIds.put(R.id.tv_price_percentage, 20);
        sViewsWithIds.put(R.id.ly_future_discount, 21);
        sViewsWithIds.put(R.id.tv_future_discount, 22);
        sViewsWithIds.put(R.id.tv_future_discount_message, 23);
        sViewsWithIds.put(R.id.btn_add_product, 24);
        sViewsWithIds.put(R.id.fl_shimmer, 25);
        sViewsWithIds.put(R.id.iv_product_placeholder, 26);
        sViewsWithIds.put(R.id.iv_new_placeholder, 27);
        sViewsWithIds.put(R.id.iv_product_name_placeholder, 28);
        sViewsWithIds.put(R.id.iv_price_placeholder, 29);
        sViewsWithIds.put(R.id.iv_size_placeholder, 30);
        sViewsWithIds.put(R.id.iv_add_placeholder, 31);
    }

    /**
     * 32 is the length of the bindings array, one slot for each mapped view from 0 to 31.
     */
    public ItemShopLookProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent constructor expects, in the parent's parameter
     * order. For example, slot 14 becomes barrierEnd, matching the barrier_end entry in
     * sViewsWithIds. The count of 0 means no observable fields are tracked.
     */
    private ItemShopLookProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the views in slots 0 to 9, which were used while mapping, so the
        // views no longer carry them.
        this.btnFavourite.setTag(null);
        this.btnSize.setTag(null);
        this.cvProduct.setTag(null);
        this.tvLastMonthPrize.setTag(null);
        this.tvName.setTag(null);
        this.tvPrize.setTag(null);
        this.tvPrizeFrom.setTag(null);
        this.tvProductPromotion.setTag(null);
        this.tvSalePrize.setTag(null);
        this.tvSalePrizeFrom.setTag(null);
        // Stores this binding on the root view so that later lookups for the view can find it.
        setRootTag(root);
        // Schedules the first pass with only the 0x8 bit set.
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of OR-ing it into the mask. Every mask checked in executeBindings
     * contains 0x8 (0x9, 0xa, 0xc and 0x8), so this single bit makes the next pass rewrite every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter call until executeBindings has taken and cleared the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter: 21 goes to favourite, 39 to product and 47
     * to size name. An unknown id returns false and changes nothing. A value of the wrong type
     * makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setIsFavorite((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setProduct((com.calrebex.parfois.domain.products.ProductDetail) variable);
        }
        else if (47 == variableId) {
            setSizeName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The steps run in order: store the value, mark bit 0x1, notify listeners on id 21, then
     * request a rebind. The views change only later, when executeBindings runs.
     */
    @Override
    public void setIsFavorite(@Nullable Boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2. Any product change recomputes every product-derived text and flag in the next
     * pass.
     */
    @Override
    public void setProduct(@Nullable ProductDetail Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4, which only affects the size button text.
     */
    @Override
    public void setSizeName(@Nullable String SizeName) {
        this.mSizeName = SizeName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Always returns false, because no observable fields are registered (the local field count is
     * 0), so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the mask into a local and zeroes it inside the lock. A setter that runs during this
     * pass sets fresh bits, which a later pass then handles.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals, so the whole pass uses one consistent snapshot
        // even if a setter runs meanwhile.
        java.lang.Boolean isFavorite = mIsFavorite;
        com.calrebex.parfois.domain.products.ProductDetail product = mProduct;
        java.lang.String sizeName = mSizeName;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFavorite = false;
        java.lang.String productName = null;
        java.lang.String productPromotion = null;
        boolean productPromotionIsNotNull = false;
        boolean productPriceSaleGreaterThan0 = false;
        java.lang.String productPriceProductCurrency = null;
        java.lang.String productPriceSaleProductCurrency = null;
        java.lang.String productPriceLastMonthPriceProductCurrency = null;

        // 0x9 combines the favourite bit and the initial-pass bit, so the flag is unboxed whenever
        // either one is set.
        if ((dirtyFlags & 0x9L) != 0) {
                // read safeUnbox(isFavorite)
                androidxDatabindingViewDataBindingSafeUnboxIsFavorite = androidx.databinding.ViewDataBinding.safeUnbox(isFavorite);
        }
        // 0xa combines the product bit and the initial-pass bit. For example, after setProduct
        // alone the mask is 0x2, and 0x2 & 0xa is nonzero, so this block runs.
        if ((dirtyFlags & 0xaL) != 0) {
                // Defaults used when product is null: both prices stay 0.0 and the currency stays
                // null.
                double productPrice = 0.0;
                double productPriceSale = 0.0;
                java.lang.String productCurrency = null;
                com.calrebex.parfois.domain.PriceLastMonth productPriceLastMonth = null;
                java.lang.Double productPriceLastMonthPrice = null;

                // Product fields are read only when a product is set, and otherwise the defaults
                // above remain.
                if (product != null) {
                    // read product.name
                    productName = product.getName();
                    // read product.price
                    productPrice = product.getPrice();
                    // read product.promotion
                    productPromotion = product.getPromotion();
                    // read product.currency
                    productCurrency = product.getCurrency();
                    // read product.priceLastMonth
                    productPriceLastMonth = product.getPriceLastMonth();
                    // read product.priceSale
                    productPriceSale = product.getPriceSale();
                }

                // read product.promotion != null
                productPromotionIsNotNull = (productPromotion) != (null);
                // read product.priceSale > 0.0
                productPriceSaleGreaterThan0 = (productPriceSale) > (0.0);
                // read product.priceLastMonth.price
                productPriceLastMonthPrice = productPriceLastMonth != null ? productPriceLastMonth.getPrice() : null;

                // read (Double.toString(product.price)) + (product.currency)
                productPriceProductCurrency = (java.lang.Double.toString(productPrice)) + (productCurrency);
                // read (Double.toString(product.priceSale)) + (product.currency)
                productPriceSaleProductCurrency = (java.lang.Double.toString(productPriceSale)) + (productCurrency);
                // read (Double.toString(product.priceLastMonth.price)) + (product.currency)
                productPriceLastMonthPriceProductCurrency = (java.lang.Double.toString(androidx.databinding.ViewDataBinding.safeUnbox(productPriceLastMonthPrice))) + (productCurrency);
        }

        // Updates the favourite icon with the unboxed flag, so a null flag is passed as false.
        if ((dirtyFlags & 0x9L) != 0) {
            com.calrebex.parfois.ui.commons.DatabindingKt.setFavoriteIcon(this.btnFavourite, androidxDatabindingViewDataBindingSafeUnboxIsFavorite);
        }
        // 0xc combines the size bit and the initial-pass bit. A null sizeName is passed straight
        // to setText.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSize, sizeName);
        }
        // Runs only on a pass that includes 0x8, such as the first one. It passes a constant true
        // for the last-month price view, and later product changes do not repeat this call.
        if ((dirtyFlags & 0x8L) != 0) {
            com.calrebex.parfois.ui.commons.DatabindingKt.prizeWithSale(this.tvLastMonthPrize, true);
        }
        // Product-driven writes. tvPrize and tvPrizeFrom receive the same text and the same sale
        // flag, and tvSalePrize and tvSalePrizeFrom share the sale text. For example, price 19.99
        // with currency "EUR" gives "19.99EUR". A sale price of 0.0 passes false to prizeWithSale.
        // The promotion view's visibility follows whether promotion is non-null.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastMonthPrize, productPriceLastMonthPriceProductCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, productName);
            com.calrebex.parfois.ui.commons.DatabindingKt.prizeWithSale(this.tvPrize, productPriceSaleGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrize, productPriceProductCurrency);
            com.calrebex.parfois.ui.commons.DatabindingKt.prizeWithSale(this.tvPrizeFrom, productPriceSaleGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrizeFrom, productPriceProductCurrency);
            com.calrebex.parfois.ui.commons.DatabindingKt.setHtmlText(this.tvProductPromotion, productPromotion);
            com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.tvProductPromotion, productPromotionIsNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalePrize, productPriceSaleProductCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalePrizeFrom, productPriceSaleProductCurrency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFavorite
        flag 1 (0x2L): product
        flag 2 (0x4L): sizeName
        flag 3 (0x8L): null
    flag mapping end*/
}
