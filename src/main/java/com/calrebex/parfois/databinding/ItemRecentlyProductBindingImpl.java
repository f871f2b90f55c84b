/*
 * Fills the recently product item from two inputs, a Product and a favorite flag. Each setter
 * stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock, works out the name, the price texts and the visibility
 * flags, and pushes to the views only what the set bits select. The constructor maps all eighteen
 * views into one array, passes them to the base class and calls invalidateAll, so the first rebind
 * fills every view. All access to mDirtyFlags goes through synchronized(this), so the setters and
 * the rebind see a consistent set of bits.
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public class ItemRecentlyProductBindingImpl extends ItemRecentlyProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 7 to 17 for views that no expression writes to. Slots 0 to 6
     * are filled by mapBindings for the root and for the six views the expressions update.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_product, 7);
        sViewsWithIds.put(R.id.iv_product, 8);
        sViewsWithIds.put(R.id.ly_content_name, 9);
        sViewsWithIds.put(R.id.ly_prize, 10);
        sViewsWithIds.put(R.id.ly_price_from, 11);
        sViewsWithIds.put(R.id.tv_from, 12);
        sViewsWithIds.put(R.id.fl_shimmer, 13);
        sViewsWithIds.put(R.id.iv_product_placeholder, 14);
        sViewsWithIds.put(R.id.iv_name_placeholder, 15);
        sViewsWithIds.put(R.id.iv_product_name_two_placeholder, 16);
        sViewsWithIds.put(R.id.iv_price_placeholder, 17);
    }
    /**
     * The root ConstraintLayout from slot 0, held so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRecentlyProductBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 18 is the highest slot index, 17, plus one. Giving a view a new slot in
        // sViewsWithIds needs this count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemRecentlyProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which is why onFieldChange has nothing
        // to handle. Each cast relies on its slot holding the view type the layout declares.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag of the root and of every view an expression writes to, once each is held
        // in a field.
        this.btnFavourite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPrize.setTag(null);
        this.tvPrizeFrom.setTag(null);
        this.tvSalePrize.setTag(null);
        this.tvSalePrizeFrom.setTag(null);
        setRootTag(root);
        // Sets the all-bit, so the first executeBindings passes both the 0x5 and the 0x6 masks and
        // fills every view even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since the all-bit alone already selects every branch of
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including a variable that has been set but not
            // yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric id of a layout variable. An unknown id returns false so the
        // caller can tell this layout lacks that variable. The value is cast without checks, so a
        // value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        // 21: isFavorite
        if (21 == variableId) {
            setIsFavorite((Boolean) variable);
        }
        // 39: product
        else if (39 == variableId) {
            setProduct((com.calrebex.parfois.domain.products.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsFavorite(@Nullable Boolean IsFavorite) {
        // Stores the flag and sets bit 0x1, so the next pass refreshes only the favorite icon. It
        // then notifies listeners of property 21 and schedules the rebind.
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setProduct(@Nullable com.calrebex.parfois.domain.products.Product Product) {
        // Bit 0x2 selects the product branch; a null product is accepted and is shown with zero
        // amounts.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered; the views change only through
        // the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setter that runs during the
            // rebind sets fresh bits and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFavorite = mIsFavorite;
        com.calrebex.parfois.domain.products.Product product = mProduct;
        boolean isFavoriteJavaLangBooleanFalse = false;
        java.lang.String productName = null;
        java.lang.String productPriceJavaLangDoubleToStringProductCurrencyProductCarrouselPriceJavaLangDoubleToStringProductPriceSaleJavaLangDoubleToStringProductPriceSaleProductCurrencyStringProductNameJavaLangDoubleToStringProductPriceProductCurrency = null;
        java.lang.String productPriceSaleJavaLangDoubleToStringProductPriceSaleProductCurrency = null;
        java.lang.String productPriceJavaLangDoubleToStringProductPriceProductCurrency = null;
        boolean productPriceSale0 = false;
        boolean productPriceSaleProductPriceBoolean0Boolean0Boolean0 = false;

        // 0x5 is the favorite bit plus the all-bit; safeUnbox turns a null flag into false.
        if ((dirtyFlags & 0x5L) != 0) {
                    isFavoriteJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isFavorite);
        }
        // 0x6 is the product bit plus the all-bit. With a null product every amount stays 0.0, and
        // the name and currency stay null.
        if ((dirtyFlags & 0x6L) != 0) {
                double productPrice = 0.0;
                java.lang.Double productCarrouselPrice = null;
                java.lang.String productCurrency = null;
                double productPriceSale1 = 0.0;

                // Example: price 25.0, priceSale 19.99 and currency EUR give "25.0EUR" for the
                // regular price and "19.99EUR" for the sale price. The tvPrize text comes from
                // carrouselPrice, which is unboxed to 0.0 when null. With priceSale 0.0 the
                // equality test is true and the greater-than test false. A negative priceSale
                // makes both tests false. With a null product the joined texts read "0.0null".
                if (product != null) {
                    // read product.name
                    productName = product.getName();
                    // read product.price
                    productPrice = product.getPrice();
                    // read product.carrouselPrice
                    productCarrouselPrice = product.getCarrouselPrice();
                    // read product.currency
                    productCurrency = product.getCurrency();
                    // read product.priceSale
                    productPriceSale1 = product.getPriceSale();
                }

                    // read Double.toString(product.price)
                    java.lang.String productPriceJavaLangDoubleToStringProductPrice = Double.toString(productPrice);
                    // read unboxed product.carrouselPrice
                    double productCarrouselPriceJavaLangDoubleToStringProductCarrouselPrice = androidx.databinding.ViewDataBinding.safeUnbox(productCarrouselPrice);
                    // read (product.priceSale) == (0.0)
                    productPriceSaleProductPriceBoolean0Boolean0Boolean0 = (productPriceSale1) == (0.0);
                    // read (product.priceSale) > (0.0)
                    productPriceSale0 = (productPriceSale1) > (0.0);
                    // read Double.toString(product.priceSale)
                    java.lang.String productPriceSaleJavaLangDoubleToStringProductPriceSale = Double.toString(productPriceSale1);


                    // read (Double.toString(product.price)) + (product.currency)
                    productPriceJavaLangDoubleToStringProductPriceProductCurrency = (productPriceJavaLangDoubleToStringProductPrice) + (productCurrency);
                    // read Double.toString(product.carrouselPrice)
                    productPriceJavaLangDoubleToStringProductCurrencyProductCarrouselPriceJavaLangDoubleToStringProductPriceSaleJavaLangDoubleToStringProductPriceSaleProductCurrencyStringProductNameJavaLangDoubleToStringProductPriceProductCurrency = java.lang.Double.toString(productCarrouselPriceJavaLangDoubleToStringProductCarrouselPrice);
                    // read (Double.toString(product.priceSale)) + (product.currency)
                    productPriceSaleJavaLangDoubleToStringProductPriceSaleProductCurrency = (productPriceSaleJavaLangDoubleToStringProductPriceSale) + (productCurrency);
                    // read (Double.toString(product.carrouselPrice)) + (product.currency)
                    productPriceJavaLangDoubleToStringProductCurrencyProductCarrouselPriceJavaLangDoubleToStringProductPriceSaleJavaLangDoubleToStringProductPriceSaleProductCurrencyStringProductNameJavaLangDoubleToStringProductPriceProductCurrency = (productPriceJavaLangDoubleToStringProductCurrencyProductCarrouselPriceJavaLangDoubleToStringProductPriceSaleJavaLangDoubleToStringProductPriceSaleProductCurrencyStringProductNameJavaLangDoubleToStringProductPriceProductCurrency) + (productCurrency);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The icon choice is left to setFavoriteIcon, which receives false when the flag is
            // null.
            com.calrebex.parfois.ui.commons.DatabindingKt.setFavoriteIcon(this.btnFavourite, isFavoriteJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // prizeWithSale runs before its text is set and receives whether priceSale is above
            // zero. The visibleOrGone calls show tvPrizeFrom only when priceSale is exactly 0.0,
            // and show the two sale views only when it is above zero.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, productName);
            com.calrebex.parfois.ui.commons.DatabindingKt.prizeWithSale(this.tvPrize, productPriceSale0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrize, productPriceJavaLangDoubleToStringProductCurrencyProductCarrouselPriceJavaLangDoubleToStringProductPriceSaleJavaLangDoubleToStringProductPriceSaleProductCurrencyStringProductNameJavaLangDoubleToStringProductPriceProductCurrency);
            com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.tvPrizeFrom, productPriceSaleProductPriceBoolean0Boolean0Boolean0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrizeFrom, productPriceJavaLangDoubleToStringProductPriceProductCurrency);
            com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.tvSalePrize, productPriceSale0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalePrize, productPriceSaleJavaLangDoubleToStringProductPriceSaleProductCurrency);
            com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.tvSalePrizeFrom, productPriceSale0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalePrizeFrom, productPriceSaleJavaLangDoubleToStringProductPriceSaleProductCurrency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFavorite
        flag 1 (0x2L): product
        flag 2 (0x4L): null
    flag mapping end*/
}
