/*
 * Captures one basket row's state when the listener is built and forwards a tap to
 * BasketProductsViewHolder.handleItemClick, along with the tapped View. All six values are final,
 * so a row bound to a different position, product or enabled flag needs a new listener.
 */
package com.calrebex.parfois.ui.dashboard.basket;

import android.view.View;

import com.calrebex.parfois.domain.products.ProductDetail;

public final class BasketProductItemClickListener implements View.OnClickListener {

    public final BasketProductsViewHolder holder;
    public final boolean enabled;
    public final BasketProductsOnClickListener onClickListener;
    public final String productCode;
    public final int position;
    public final ProductDetail productDetail;

    @Override
    public final void onClick(View view) {
        // Argument order here differs from the quantity and remove listeners. Keep it matched to
        // handleItemClick's own parameter order.
        BasketProductsViewHolder.handleItemClick(holder, enabled, onClickListener, productCode, position, productDetail, view);
    }

    public BasketProductItemClickListener(BasketProductsViewHolder holder, boolean enabled, BasketProductsOnClickListener onClickListener, String productCode, int position, ProductDetail productDetail) {
        this.holder = holder;
        this.enabled = enabled;
        this.onClickListener = onClickListener;
        this.productCode = productCode;
        this.position = position;
        this.productDetail = productDetail;
    }
}
