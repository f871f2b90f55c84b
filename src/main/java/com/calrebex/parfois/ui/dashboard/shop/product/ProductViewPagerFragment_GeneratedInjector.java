/*
 * Declares one method through which an injecting component fills in a ProductViewPagerFragment's
 * dependencies.
 */
package com.calrebex.parfois.ui.dashboard.shop.product;

public interface ProductViewPagerFragment_GeneratedInjector {
    void injectProductViewPagerFragment(ProductViewPagerFragment productViewPagerFragment);
}
