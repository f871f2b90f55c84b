/*
 * Captures one basket row's state when the listener is built and forwards a tap on its quantity
 * control to BasketProductsViewHolder.handleQuantityClick, along with the tapped View. Every field
 * is final, so a rebound row needs a fresh listener.
 */
package com.calrebex.parfois.ui.dashboard.basket;

import android.view.View;

import com.calrebex.parfois.domain.products.ProductDetail;

public final class BasketProductQuantityClickListener implements View.OnClickListener {
    public final BasketProductsOnClickListener onClickListener;
    public final BasketProductsViewHolder holder;
    public final ProductDetail productDetail;
    public final int position;
    public final boolean enabled;
    public final String productCode;

    public BasketProductQuantityClickListener(BasketProductsOnClickListener onClickListener, BasketProductsViewHolder holder, ProductDetail productDetail, int position, boolean enabled, String productCode) {
        this.onClickListener = onClickListener;
        this.holder = holder;
        this.productDetail = productDetail;
        this.position = position;
        this.enabled = enabled;
        this.productCode = productCode;
    }

    @Override
    public final void onClick(View view) {
        // The enabled flag is passed through unchanged. Deciding whether a disabled row reacts is
        // left to handleQuantityClick.
        BasketProductsViewHolder.handleQuantityClick(onClickListener, holder, productDetail, position, enabled, productCode, view);
    }
}
