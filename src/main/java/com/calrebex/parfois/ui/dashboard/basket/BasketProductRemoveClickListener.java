/*
 * Captures one basket row's state when the listener is built and forwards a tap on its remove
 * control to BasketProductsViewHolder.handleRemoveClick, along with the tapped View. Every field
 * is final, so a rebound row needs a fresh listener.
 */
package com.calrebex.parfois.ui.dashboard.basket;

import android.view.View;

import com.calrebex.parfois.domain.products.ProductDetail;

public final class BasketProductRemoveClickListener implements View.OnClickListener {
    public final BasketProductsOnClickListener onClickListener;
    public final BasketProductsViewHolder holder;
    public final ProductDetail productDetail;
    public final int position;
    public final boolean enabled;
    public final String productCode;

    public BasketProductRemoveClickListener(BasketProductsOnClickListener onClickListener, BasketProductsViewHolder holder, ProductDetail productDetail, int position, boolean enabled, String productCode) {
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
        // left to handleRemoveClick.
        BasketProductsViewHolder.handleRemoveClick(onClickListener, holder, productDetail, position, enabled, productCode, view);
    }
}
