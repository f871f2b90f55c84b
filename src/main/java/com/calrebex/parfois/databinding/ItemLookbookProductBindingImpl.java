/*
 * Fills the lookbook product card from a Product. setProduct stores it, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later reads the product's fields and writes text, the image
 * and visibility to the views. invalidateAll sets bit 0x2 to force a full rebind. Because the
 * single mask 0x3 guards both the reading and the writing steps, either bit triggers the whole
 * update. The flags are read and cleared under the object's lock, while the view work happens
 * outside it.
 */
package com.calrebex.parfois.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.products.Product;

public class ItemLookbookProductBindingImpl extends ItemLookbookProductBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slots 12 to 15 hold views needed only by id; slots 0 to 11 are filled by mapBindings from
    // the layout, with the root CardView at 0.
    sViewsWithIds.put(R.id.barrier_top, 12);
    sViewsWithIds.put(R.id.barrier_end, 13);
    sViewsWithIds.put(R.id.ly_price, 14);
    sViewsWithIds.put(R.id.tv_from, 15);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemLookbookProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots, covering indexes 0 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ItemLookbookProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the base constructor's parameters, not slot order. For example,
    // barrierEnd is slot 13 and barrierTop is slot 12, so swapping casts would bind the wrong
    // view.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[13]
        , (androidx.constraintlayout.widget.Barrier) bindings[12]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        );
    // Clears tags on the root and on the views executeBindings writes to; setRootTag then ties
    // this binding to the root.
    this.cvProduct.setTag(null);
    this.ivProduct.setTag(null);
    this.lyPriceFrom.setTag(null);
    this.tvColors.setTag(null);
    this.tvComingSoon.setTag(null);
    this.tvName.setTag(null);
    this.tvNew.setTag(null);
    this.tvPrize.setTag(null);
    this.tvPrizeFrom.setTag(null);
    this.tvProductPromotion.setTag(null);
    this.tvSalePrize.setTag(null);
    this.tvSalePrizeFrom.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (39 == variableId) {
      setProduct((Product) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable Product Product) {
    this.mProduct = Product;
    synchronized(this) {
      // Bit 0x1 means the product changed; it is OR-ed in so that a pending 0x2 full rebind is
      // kept.
      mDirtyFlags |= 0x1L;
    }
    // 39 is the same id that setVariable accepts for the product.
    notifyPropertyChanged(39);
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
      // Copying and zeroing the flags in one locked step means a setProduct that arrives during
      // binding sets a fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String productName = null;
    java.lang.String productPrize = null;
    java.lang.String productPrizeMobile = null;
    java.lang.String productSale = null;
    java.lang.String productSaleMobile = null;
    java.lang.String productPromotion = null;
    java.lang.String productImageUrl = null;
    java.lang.String productCurrency = null;
    double productPriceNumber = 0.0;
    double productSaleNumber = 0.0;
    boolean isNew = false;
    boolean promotionDisplayVisibility = false;
    boolean isPriceRange = false;
    boolean priceFromDisplayVisibility = false;
    boolean comingSoon = false;
    boolean isMultipleColor = false;
    com.calrebex.parfois.domain.products.Product product = mProduct;
    // With a null product every read is skipped, so the strings stay null, the numbers stay 0.0
    // and the flags stay false before the derived values are computed.
    if ((dirtyFlags & 0x3L) != 0) {
        if (product != null) {
          // read product.image
          productImageUrl = product.getImage();
          // read product.name
          productName = product.getName();
          // read product.isNew
          isNew = product.isNew();
          // read product.price
          productPriceNumber = product.getPrice();
          // read product.isPriceRange
          isPriceRange = product.isPriceRange();
          // read product.promotion
          productPromotion = product.getPromotion();
          // read product.currency
          productCurrency = product.getCurrency();
          // read product.comingSoon
          comingSoon = product.getComingSoon();
          // read product.multipleColor
          isMultipleColor = product.getMultipleColor();
          // read product.priceSale
          productSaleNumber = product.getPriceSale();
        }

        // read Double.toString(product.price)
        productPrize = java.lang.Double.toString(productPriceNumber);
        // read product.promotion != null
        promotionDisplayVisibility = (productPromotion) != (null);
        // read (product.priceSale) > (0)
        priceFromDisplayVisibility = (productSaleNumber) > (0);
        // read Double.toString(product.priceSale)
        productSale = java.lang.Double.toString(productSaleNumber);

        // Example: a price of 29.99 with currency "€" gives "29.99€". A priceSale of 19.99 gives
        // "19.99€" for the sale text and makes priceFromDisplayVisibility true, since 19.99 > 0.
        productPrizeMobile = (productPrize) + (productCurrency);
        productSaleMobile = (productSale) + (productCurrency);
    }
    // Applies every value in one pass whenever bit 0x1 or 0x2 is set; the visibility, HTML and
    // price-style calls go to helpers in DatabindingKt.
    if ((dirtyFlags & 0x3L) != 0) {
      com.calrebex.parfois.ui.commons.DatabindingKt.loadProductImageUrl(this.ivProduct, productImageUrl);
      com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.lyPriceFrom, isPriceRange);
      com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.tvColors, isMultipleColor);
      com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.tvComingSoon, comingSoon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, productName);
      com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.tvNew, isNew);
      // tvPrize receives the sale flag through prizeWithSale before its text is set; with a
      // priceSale of 0 the flag is false.
      com.calrebex.parfois.ui.commons.DatabindingKt.prizeWithSale(this.tvPrize, priceFromDisplayVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrize, productPrizeMobile);
      com.calrebex.parfois.ui.commons.DatabindingKt.prizeWithSale(this.tvPrizeFrom, priceFromDisplayVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrizeFrom, productPrizeMobile);
      // The promotion is set as HTML text, and the view is then shown only when the promotion
      // string is non-null.
      com.calrebex.parfois.ui.commons.DatabindingKt.setHtmlText(this.tvProductPromotion, productPromotion);
      com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.tvProductPromotion, promotionDisplayVisibility);
      // Both sale views share one flag, so they appear together only when priceSale is above zero.
      com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.tvSalePrize, priceFromDisplayVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalePrize, productSaleMobile);
      com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.tvSalePrizeFrom, priceFromDisplayVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalePrizeFrom, productSaleMobile);
    }
  }
}
