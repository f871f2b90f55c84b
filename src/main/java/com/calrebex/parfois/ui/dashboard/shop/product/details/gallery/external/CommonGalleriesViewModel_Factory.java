/*
 * Supplies CommonGalleriesViewModel instances to Dagger; the view model takes no dependencies, so
 * one shared factory object serves every request and each get builds a new view model.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details.gallery.external;

import dagger.internal.Factory;

public final class CommonGalleriesViewModel_Factory implements Factory<CommonGalleriesViewModel> {
  @Override
  public CommonGalleriesViewModel get() {
    return newInstance();
  }

  public static CommonGalleriesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonGalleriesViewModel newInstance() {
    return new CommonGalleriesViewModel();
  }

  /**
   * Holder class delays building the single factory until create first reads INSTANCE, relying on
   * the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final CommonGalleriesViewModel_Factory INSTANCE = new CommonGalleriesViewModel_Factory();
  }
}
