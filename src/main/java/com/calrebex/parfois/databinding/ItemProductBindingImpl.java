/*
 * Implements the product tile binding with a four-bit dirty mask. Each setter marks its own bit
 * and requests a rebind, and invalidateAll marks a fourth bit that means a full refresh.
 * executeBindings takes and clears the mask, derives display strings from the product, and writes
 * only to views whose inputs changed: the favourite icon, prices with currency, promotion HTML and
 * its visibility, and the name. No observable fields are watched, so a change inside a Product
 * object shows only after setProduct or invalidateAll is called again.
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.PriceLastMonth;
import com.calrebex.parfois.domain.products.Product;
import com.calrebex.parfois.ui.commons.DatabindingKt;

public class ItemProductBindingImpl extends ItemProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 9 to 29 are found by view id. Slots 0 to 8 hold the root card and the views that carry
    // binding expressions, which are exactly the views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_product, 9);
    sViewsWithIds.put(R.id.item_product_texture_view, 10);
    sViewsWithIds.put(R.id.barrier_top, 11);
    sViewsWithIds.put(R.id.tv_new, 12);
    sViewsWithIds.put(R.id.tv_coming_soon, 13);
    sViewsWithIds.put(R.id.barrier_end, 14);
    sViewsWithIds.put(R.id.tv_colors, 15);
    sViewsWithIds.put(R.id.ly_discount_price, 16);
    sViewsWithIds.put(R.id.ly_price, 17);
    sViewsWithIds.put(R.id.ly_price_from, 18);
    sViewsWithIds.put(R.id.tv_from, 19);
    sViewsWithIds.put(R.id.ly_price_percentage, 20);
    sViewsWithIds.put(R.id.tv_price_percentage, 21);
    sViewsWithIds.put(R.id.ly_future_discount, 22);
    sViewsWithIds.put(R.id.tv_future_discount, 23);
    sViewsWithIds.put(R.id.tv_future_discount_message, 24);
    sViewsWithIds.put(R.id.fl_shimmer, 25);
    sViewsWithIds.put(R.id.iv_product_placeholder, 26);
    sViewsWithIds.put(R.id.iv_new_placeholder, 27);
    sViewsWithIds.put(R.id.iv_product_name_placeholder, 28);
    sViewsWithIds.put(R.id.iv_price_placeholder, 29);
  }

  public ItemProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 30 is the total slot count, one more than the highest index, 29.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private ItemProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing observable is tracked, which is why onFieldChange has no
    // cases.
    super(bindingComponent, root, 0
      , (Barrier) bindings[14]
      , (Barrier) bindings[11]
      , (ImageButton) bindings[1]
      , (CardView) bindings[0]
      , (ShimmerFrameLayout) bindings[25]
      , (TextureView) bindings[10]
      , (FrameLayout) bindings[27]
      , (FrameLayout) bindings[29]
      , (ImageView) bindings[9]
      , (FrameLayout) bindings[28]
      , (FrameLayout) bindings[26]
      , (LinearLayout) bindings[16]
      , (LinearLayout) bindings[22]
      , (LinearLayout) bindings[17]
      , (LinearLayout) bindings[18]
      , (LinearLayout) bindings[20]
      , (TextView) bindings[15]
      , (TextView) bindings[13]
      , (TextView) bindings[19]
      , (TextView) bindings[23]
      , (TextView) bindings[24]
      , (TextView) bindings[4]
      , (TextView) bindings[2]
      , (TextView) bindings[12]
      , (TextView) bindings[21]
      , (TextView) bindings[3]
      , (TextView) bindings[6]
      , (TextView) bindings[8]
      , (TextView) bindings[5]
      , (TextView) bindings[7]
      );
    this.btnFavourite.setTag(null);
    this.cvProduct.setTag(null);
    this.tvLastMonthPrize.setTag(null);
    this.tvName.setTag(null);
    this.tvPrize.setTag(null);
    this.tvPrizeFrom.setTag(null);
    this.tvProductPromotion.setTag(null);
    this.tvSalePrize.setTag(null);
    this.tvSalePrizeFrom.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 alone marks a full refresh. Every mask in executeBindings (0x9, 0xa, 0xc, 0x8)
        // includes it, so all bound views are rewritten.
        mDirtyFlags = 0x8L;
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
    // 21: isFavorite, 39: product, 40: productName
    if (21 == variableId) {
      setIsFavorite((Boolean) variable);
    }
    else if (39 == variableId) {
      setProduct((Product) variable);
    }
    else if (40 == variableId) {
      setProductName((String) variable);
    }
    else {
      // An unknown id is reported as not set, so the caller can try it on another binding.
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsFavorite(@Nullable Boolean IsFavorite) {
    this.mIsFavorite = IsFavorite;
    synchronized(this) {
      // Bit 0x1 is picked up only by mask 0x9, which touches the favourite button alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  public void setProduct(@Nullable Product Product) {
    this.mProduct = Product;
    synchronized(this) {
      // Bit 0x2 is picked up by mask 0xa, which recomputes every price string and the promotion.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  public void setProductName(@Nullable String ProductName) {
    this.mProductName = ProductName;
    synchronized(this) {
      // Bit 0x4 is picked up only by mask 0xc, which writes tvName.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because the local field count is zero.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing the mask under the lock lets setters that run during this pass mark bits for the
      // next pass.
      mDirtyFlags = 0;
    }
    Boolean isFavorite = mIsFavorite;
    Product product = mProduct;
    String productName = mProductName;
    boolean safeUnboxIsFavorite = false;
    // These defaults stay in place when product is null, so prices read as 0.0.
    double productPrice = 0.0;
    String productPromotion = null;
    String productCurrency = null;
    PriceLastMonth productPriceLastMonth = null;
    double productPriceSale = 0.0;
    Double priceLastMonthPrice = null;
    boolean productPriceSaleGreaterThan0 = false;
    boolean productPromotionNotNull = false;
    String productPriceWithCurrency = null;
    String productPriceSaleWithCurrency = null;
    String priceLastMonthPriceWithCurrency = null;

    if ((dirtyFlags & 0x9L) != 0) {
      safeUnboxIsFavorite = ViewDataBinding.safeUnbox(isFavorite);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      if (product != null) {
        productPrice = product.getPrice();
        productPromotion = product.getPromotion();
        productCurrency = product.getCurrency();
        productPriceLastMonth = product.getPriceLastMonth();
        productPriceSale = product.getPriceSale();
      }

      productPromotionNotNull = (productPromotion) != (null);
      // A sale counts only when the sale price is strictly above zero. A sale price of 0.0, which
      // is also the value for a null product, passes false to prizeWithSale for tvPrize and
      // tvPrizeFrom.
      productPriceSaleGreaterThan0 = (productPriceSale) > (0.0);
      if (productPriceLastMonth != null) {
        priceLastMonthPrice = productPriceLastMonth.getPrice();
      }
      // Double.toString keeps one decimal for whole numbers. For example, a price of 20.0 with
      // currency "€" gives "20.0€", and 19.99 gives "19.99€".
      productPriceWithCurrency = Double.toString(productPrice) + productCurrency;
      productPriceSaleWithCurrency = Double.toString(productPriceSale) + productCurrency;
      // safeUnbox turns a missing last-month price into 0.0, so the text shows 0.0 when
      // priceLastMonth or its price is null.
      priceLastMonthPriceWithCurrency = Double.toString(ViewDataBinding.safeUnbox(priceLastMonthPrice)) + productCurrency;
    }

    if ((dirtyFlags & 0x9L) != 0) {
      DatabindingKt.setFavoriteIcon(this.btnFavourite, safeUnboxIsFavorite);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Only a full refresh applies the sale style here, and it is unconditional. A product change
      // does not revisit it.
      DatabindingKt.prizeWithSale(this.tvLastMonthPrize, true);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.tvLastMonthPrize, priceLastMonthPriceWithCurrency);
      DatabindingKt.prizeWithSale(this.tvPrize, productPriceSaleGreaterThan0);
      TextViewBindingAdapter.setText(this.tvPrize, productPriceWithCurrency);
      DatabindingKt.prizeWithSale(this.tvPrizeFrom, productPriceSaleGreaterThan0);
      TextViewBindingAdapter.setText(this.tvPrizeFrom, productPriceWithCurrency);
      // The promotion is passed even when it is null, and the next line then hides the view in
      // that case.
      DatabindingKt.setHtmlText(this.tvProductPromotion, productPromotion);
      DatabindingKt.visibleOrNot(this.tvProductPromotion, productPromotionNotNull);
      TextViewBindingAdapter.setText(this.tvSalePrize, productPriceSaleWithCurrency);
      TextViewBindingAdapter.setText(this.tvSalePrizeFrom, productPriceSaleWithCurrency);
    }
    // The mask 0xc combines the productName bit 0x4 with the full-refresh bit 0x8.
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.tvName, productName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isFavorite
      flag 1 (0x2L): product
      flag 2 (0x4L): productName
      flag 3 (0x8L): null
    flag mapping end*/
}
