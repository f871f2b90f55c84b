/*
 * Declares one method through which an injecting component fills in a ProductDetailFragment's
 * dependencies.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details;

public interface ProductDetailFragment_GeneratedInjector {
    void injectProductDetailFragment(ProductDetailFragment productDetailFragment);
}
