/*
 * Turns an inflated layout's root view into its matching binding object, and answers the reverse
 * lookups the data binding library asks of an app mapper. A caller passes an R.layout id.
 * getDataBinder maps it through INTERNAL_LAYOUT_ID_LOOKUP to a dense number from 1 to 93, switches
 * on that number, and checks the root view's tag before it builds the binding. getLayoutId goes
 * the other way, from a tag string to the R.layout id, and convertBrIdToString turns a small
 * integer id into a property name. All tables are static, filled once at class initialization, and
 * only read afterwards.
 */
package com.calrebex.parfois;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.databinding.ActivityDashboardBindingImpl;
import com.calrebex.parfois.databinding.ActivitySplashBindingImpl;
import com.calrebex.parfois.databinding.BottomSheetPersonalizationBindingImpl;
import com.calrebex.parfois.databinding.BottomSheetProductBindingImpl;
import com.calrebex.parfois.databinding.DialogAmountBindingImpl;
import com.calrebex.parfois.databinding.DialogCartMessageBindingImpl;
import com.calrebex.parfois.databinding.DialogConnectionBindingImpl;
import com.calrebex.parfois.databinding.DialogCustomTextBindingImpl;
import com.calrebex.parfois.databinding.DialogErrorBindingImpl;
import com.calrebex.parfois.databinding.DialogFilterBindingImpl;
import com.calrebex.parfois.databinding.DialogInputBarcodeBindingImpl;
import com.calrebex.parfois.databinding.FragmentAccountBindingImpl;
import com.calrebex.parfois.databinding.FragmentAddressesBindingImpl;
import com.calrebex.parfois.databinding.FragmentBarcodeBindingImpl;
import com.calrebex.parfois.databinding.FragmentBasketBindingImpl;
import com.calrebex.parfois.databinding.FragmentCatalogBindingImpl;
import com.calrebex.parfois.databinding.FragmentCategoryBindingImpl;
import com.calrebex.parfois.databinding.FragmentCheckoutBindingImpl;
import com.calrebex.parfois.databinding.FragmentConfigurationBindingImpl;
import com.calrebex.parfois.databinding.FragmentConfirmationBindingImpl;
import com.calrebex.parfois.databinding.FragmentCountryBindingImpl;
import com.calrebex.parfois.databinding.FragmentDeleteAccountBindingImpl;
import com.calrebex.parfois.databinding.FragmentExternalGalleryBindingImpl;
import com.calrebex.parfois.databinding.FragmentFavoritesBindingImpl;
import com.calrebex.parfois.databinding.FragmentHomeBindingImpl;
import com.calrebex.parfois.databinding.FragmentHomeProductsBindingImpl;
import com.calrebex.parfois.databinding.FragmentLoginBindingImpl;
import com.calrebex.parfois.databinding.FragmentLookbookBindingImpl;
import com.calrebex.parfois.databinding.FragmentLookbookDetailsBindingImpl;
import com.calrebex.parfois.databinding.FragmentLookbookImageBindingImpl;
import com.calrebex.parfois.databinding.FragmentLookbookProductsBindingImpl;
import com.calrebex.parfois.databinding.FragmentMyAccountBindingImpl;
import com.calrebex.parfois.databinding.FragmentMyPurchasesBindingImpl;
import com.calrebex.parfois.databinding.FragmentOnlineOrderDetailsBindingImpl;
import com.calrebex.parfois.databinding.FragmentOnlineOrdersBindingImpl;
import com.calrebex.parfois.databinding.FragmentProductDetailBindingImpl;
import com.calrebex.parfois.databinding.FragmentProductViewPagerBindingImpl;
import com.calrebex.parfois.databinding.FragmentRecentlyBindingImpl;
import com.calrebex.parfois.databinding.FragmentRegisterBindingImpl;
import com.calrebex.parfois.databinding.FragmentResetBindingImpl;
import com.calrebex.parfois.databinding.FragmentRestoreBindingImpl;
import com.calrebex.parfois.databinding.FragmentSearchBindingImpl;
import com.calrebex.parfois.databinding.FragmentShippingMethodsBindingImpl;
import com.calrebex.parfois.databinding.FragmentShippingPickupBindingImpl;
import com.calrebex.parfois.databinding.FragmentShopBindingImpl;
import com.calrebex.parfois.databinding.FragmentShopLookBindingImpl;
import com.calrebex.parfois.databinding.FragmentStoreOrderDetailsBindingImpl;
import com.calrebex.parfois.databinding.FragmentStoreOrdersBindingImpl;
import com.calrebex.parfois.databinding.FragmentWebViewBindingImpl;
import com.calrebex.parfois.databinding.ItemAccountOptionsBindingImpl;
import com.calrebex.parfois.databinding.ItemArrowDialogBindingImpl;
import com.calrebex.parfois.databinding.ItemBasketProductBindingImpl;
import com.calrebex.parfois.databinding.ItemCatalogMenuBindingImpl;
import com.calrebex.parfois.databinding.ItemCategoryBindingImpl;
import com.calrebex.parfois.databinding.ItemCheckoutCouponBindingImpl;
import com.calrebex.parfois.databinding.ItemCheckoutProductBindingImpl;
import com.calrebex.parfois.databinding.ItemColorVariationBindingImpl;
import com.calrebex.parfois.databinding.ItemConfirmationProductBindingImpl;
import com.calrebex.parfois.databinding.ItemCustomIconBindingImpl;
import com.calrebex.parfois.databinding.ItemCustomerAddressCheckoutBindingImpl;
import com.calrebex.parfois.databinding.ItemExternalGalleryBindingImpl;
import com.calrebex.parfois.databinding.ItemFilterBindingImpl;
import com.calrebex.parfois.databinding.ItemHomeCountdownBindingImpl;
import com.calrebex.parfois.databinding.ItemHomeImageslideBindingImpl;
import com.calrebex.parfois.databinding.ItemHomeOneImageBindingImpl;
import com.calrebex.parfois.databinding.ItemHomeRecentlyBindingImpl;
import com.calrebex.parfois.databinding.ItemHomeSliderBindingImpl;
import com.calrebex.parfois.databinding.ItemHomeTwoImagesBindingImpl;
import com.calrebex.parfois.databinding.ItemHomeVideoBindingImpl;
import com.calrebex.parfois.databinding.ItemHomeVideoSlideBindingImpl;
import com.calrebex.parfois.databinding.ItemLookbookBindingImpl;
import com.calrebex.parfois.databinding.ItemLookbookDetailsBindingImpl;
import com.calrebex.parfois.databinding.ItemLookbookImageBindingImpl;
import com.calrebex.parfois.databinding.ItemLookbookProductBindingImpl;
import com.calrebex.parfois.databinding.ItemOnlineOrderBindingImpl;
import com.calrebex.parfois.databinding.ItemOrderProductBindingImpl;
import com.calrebex.parfois.databinding.ItemPersonalisationColorBindingImpl;
import com.calrebex.parfois.databinding.ItemPersonalisationFontBindingImpl;
import com.calrebex.parfois.databinding.ItemPickupPointBindingImpl;
import com.calrebex.parfois.databinding.ItemPlpProductBannerBindingImpl;
import com.calrebex.parfois.databinding.ItemPlpProductImageBindingImpl;
import com.calrebex.parfois.databinding.ItemPlpProductInfoBindingImpl;
import com.calrebex.parfois.databinding.ItemPlpProductVideoBindingImpl;
import com.calrebex.parfois.databinding.ItemProductBindingImpl;
import com.calrebex.parfois.databinding.ItemRecentlyProductBindingImpl;
import com.calrebex.parfois.databinding.ItemSelectCountryBindingImpl;
import com.calrebex.parfois.databinding.ItemShippingMethodBindingImpl;
import com.calrebex.parfois.databinding.ItemShopLookProductBindingImpl;
import com.calrebex.parfois.databinding.ItemSizeVariationBindingImpl;
import com.calrebex.parfois.databinding.ItemStoreOrderBindingImpl;
import com.calrebex.parfois.databinding.ItemStorePickupBindingImpl;
import com.calrebex.parfois.databinding.LayoutPlpItemShimmerBindingImpl;
import com.calrebex.parfois.databinding.LayoutPlpLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data binding library can ask it for bindings by layout id. It
 * declares no instance fields, so every instance gives the same answers and one can be created
 * whenever needed. Adding a layout takes four matching edits: a new constant, a put in the static
 * block, a case in the single-view getDataBinder, and an entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The dense numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as "not one of ours" and returns null, so no real layout may ever be
   * given 0.
   */
  private static final int LAYOUT_ACTIVITYDASHBOARD = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_BOTTOMSHEETPERSONALIZATION = 3;

  private static final int LAYOUT_BOTTOMSHEETPRODUCT = 4;

  /**
   * Values run without gaps in the same order as the imports and the static block. The switch
   * doesn't depend on that order. Two constants with the same value, though, would give two equal
   * case labels, and the class would then fail to compile.
   */
  private static final int LAYOUT_DIALOGAMOUNT = 5;

  private static final int LAYOUT_DIALOGCARTMESSAGE = 6;

  private static final int LAYOUT_DIALOGCONNECTION = 7;

  private static final int LAYOUT_DIALOGCUSTOMTEXT = 8;

  private static final int LAYOUT_DIALOGERROR = 9;

  private static final int LAYOUT_DIALOGFILTER = 10;

  private static final int LAYOUT_DIALOGINPUTBARCODE = 11;

  /**
   * The fragment layouts take 12 through 49. A new layout can take the next free number, 94, but
   * the capacities of 93 given to the two lookup tables only set starting sizes, so exceeding them
   * costs a resize and nothing breaks.
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 12;

  private static final int LAYOUT_FRAGMENTADDRESSES = 13;

  private static final int LAYOUT_FRAGMENTBARCODE = 14;

  private static final int LAYOUT_FRAGMENTBASKET = 15;

  private static final int LAYOUT_FRAGMENTCATALOG = 16;

  private static final int LAYOUT_FRAGMENTCATEGORY = 17;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 18;

  private static final int LAYOUT_FRAGMENTCONFIGURATION = 19;

  private static final int LAYOUT_FRAGMENTCONFIRMATION = 20;

  private static final int LAYOUT_FRAGMENTCOUNTRY = 21;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 22;

  private static final int LAYOUT_FRAGMENTEXTERNALGALLERY = 23;

  private static final int LAYOUT_FRAGMENTFAVORITES = 24;

  /**
   * Value 25 is the one used in the worked example on getDataBinder. There, R.layout.fragment_home
   * is translated to 25, and the case for 25 checks for the tag "layout/fragment_home_0".
   */
  private static final int LAYOUT_FRAGMENTHOME = 25;

  private static final int LAYOUT_FRAGMENTHOMEPRODUCTS = 26;

  private static final int LAYOUT_FRAGMENTLOGIN = 27;

  private static final int LAYOUT_FRAGMENTLOOKBOOK = 28;

  private static final int LAYOUT_FRAGMENTLOOKBOOKDETAILS = 29;

  private static final int LAYOUT_FRAGMENTLOOKBOOKIMAGE = 30;

  private static final int LAYOUT_FRAGMENTLOOKBOOKPRODUCTS = 31;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 32;

  private static final int LAYOUT_FRAGMENTMYPURCHASES = 33;

  private static final int LAYOUT_FRAGMENTONLINEORDERDETAILS = 34;

  private static final int LAYOUT_FRAGMENTONLINEORDERS = 35;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 36;

  private static final int LAYOUT_FRAGMENTPRODUCTVIEWPAGER = 37;

  private static final int LAYOUT_FRAGMENTRECENTLY = 38;

  private static final int LAYOUT_FRAGMENTREGISTER = 39;

  private static final int LAYOUT_FRAGMENTRESET = 40;

  private static final int LAYOUT_FRAGMENTRESTORE = 41;

  private static final int LAYOUT_FRAGMENTSEARCH = 42;

  private static final int LAYOUT_FRAGMENTSHIPPINGMETHODS = 43;

  private static final int LAYOUT_FRAGMENTSHIPPINGPICKUP = 44;

  private static final int LAYOUT_FRAGMENTSHOP = 45;

  private static final int LAYOUT_FRAGMENTSHOPLOOK = 46;

  private static final int LAYOUT_FRAGMENTSTOREORDERDETAILS = 47;

  private static final int LAYOUT_FRAGMENTSTOREORDERS = 48;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 49;

  /**
   * The item layouts take 50 through 91. Each lookup costs the same whatever the layout: a binary
   * search in the SparseIntArray followed by one switch on the dense value.
   */
  private static final int LAYOUT_ITEMACCOUNTOPTIONS = 50;

  private static final int LAYOUT_ITEMARROWDIALOG = 51;

  private static final int LAYOUT_ITEMBASKETPRODUCT = 52;

  private static final int LAYOUT_ITEMCATALOGMENU = 53;

  private static final int LAYOUT_ITEMCATEGORY = 54;

  private static final int LAYOUT_ITEMCHECKOUTCOUPON = 55;

  private static final int LAYOUT_ITEMCHECKOUTPRODUCT = 56;

  private static final int LAYOUT_ITEMCOLORVARIATION = 57;

  private static final int LAYOUT_ITEMCONFIRMATIONPRODUCT = 58;

  private static final int LAYOUT_ITEMCUSTOMICON = 59;

  private static final int LAYOUT_ITEMCUSTOMERADDRESSCHECKOUT = 60;

  private static final int LAYOUT_ITEMEXTERNALGALLERY = 61;

  private static final int LAYOUT_ITEMFILTER = 62;

  private static final int LAYOUT_ITEMHOMECOUNTDOWN = 63;

  private static final int LAYOUT_ITEMHOMEIMAGESLIDE = 64;

  private static final int LAYOUT_ITEMHOMEONEIMAGE = 65;

  private static final int LAYOUT_ITEMHOMERECENTLY = 66;

  private static final int LAYOUT_ITEMHOMESLIDER = 67;

  private static final int LAYOUT_ITEMHOMETWOIMAGES = 68;

  private static final int LAYOUT_ITEMHOMEVIDEO = 69;

  private static final int LAYOUT_ITEMHOMEVIDEOSLIDE = 70;

  private static final int LAYOUT_ITEMLOOKBOOK = 71;

  private static final int LAYOUT_ITEMLOOKBOOKDETAILS = 72;

  private static final int LAYOUT_ITEMLOOKBOOKIMAGE = 73;

  private static final int LAYOUT_ITEMLOOKBOOKPRODUCT = 74;

  private static final int LAYOUT_ITEMONLINEORDER = 75;

  private static final int LAYOUT_ITEMORDERPRODUCT = 76;

  private static final int LAYOUT_ITEMPERSONALISATIONCOLOR = 77;

  private static final int LAYOUT_ITEMPERSONALISATIONFONT = 78;

  private static final int LAYOUT_ITEMPICKUPPOINT = 79;

  private static final int LAYOUT_ITEMPLPPRODUCTBANNER = 80;

  private static final int LAYOUT_ITEMPLPPRODUCTIMAGE = 81;

  private static final int LAYOUT_ITEMPLPPRODUCTINFO = 82;

  /**
   * Values 80 to 83 cover the four item_plp_product layouts. Their names differ only in the last
   * word, so their tags differ only there too, and only an exact match selects one of them.
   */
  private static final int LAYOUT_ITEMPLPPRODUCTVIDEO = 83;

  private static final int LAYOUT_ITEMPRODUCT = 84;

  private static final int LAYOUT_ITEMRECENTLYPRODUCT = 85;

  private static final int LAYOUT_ITEMSELECTCOUNTRY = 86;

  private static final int LAYOUT_ITEMSHIPPINGMETHOD = 87;

  private static final int LAYOUT_ITEMSHOPLOOKPRODUCT = 88;

  private static final int LAYOUT_ITEMSIZEVARIATION = 89;

  private static final int LAYOUT_ITEMSTOREORDER = 90;

  private static final int LAYOUT_ITEMSTOREPICKUP = 91;

  /**
   * The last two constants, 92 and 93, set the top of the range. The capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP equals this count, 93.
   */
  private static final int LAYOUT_LAYOUTPLPITEMSHIMMER = 92;

  private static final int LAYOUT_LAYOUTPLPLOADING = 93;

  /**
   * Maps each R.layout resource id, an arbitrary large int, to the dense constant above so the
   * switch can work on small values. The initial capacity of 93 equals the number of puts in the
   * static block, so the table doesn't need to grow while that block runs. SparseIntArray keeps
   * its keys sorted and finds them by binary search, not by hashing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // The static block runs once, when the class is initialized, so the table is complete before
    // any getDataBinder call can read it. Each put pairs one layout resource id with one constant.
    // Because different layout names have different resource ids, no put overwrites an earlier
    // one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_personalization, LAYOUT_BOTTOMSHEETPERSONALIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_product, LAYOUT_BOTTOMSHEETPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_amount, LAYOUT_DIALOGAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cart_message, LAYOUT_DIALOGCARTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_connection, LAYOUT_DIALOGCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_text, LAYOUT_DIALOGCUSTOMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error, LAYOUT_DIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter, LAYOUT_DIALOGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_barcode, LAYOUT_DIALOGINPUTBARCODE);
    // From here the fragment layouts are paired with 12 onward. The constant on the right must be
    // the same one named in that layout's case label, or a correct tag would be checked in the
    // wrong case and rejected.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_addresses, LAYOUT_FRAGMENTADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode, LAYOUT_FRAGMENTBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basket, LAYOUT_FRAGMENTBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalog, LAYOUT_FRAGMENTCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_configuration, LAYOUT_FRAGMENTCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirmation, LAYOUT_FRAGMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country, LAYOUT_FRAGMENTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_external_gallery, LAYOUT_FRAGMENTEXTERNALGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_products, LAYOUT_FRAGMENTHOMEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lookbook, LAYOUT_FRAGMENTLOOKBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lookbook_details, LAYOUT_FRAGMENTLOOKBOOKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lookbook_image, LAYOUT_FRAGMENTLOOKBOOKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lookbook_products, LAYOUT_FRAGMENTLOOKBOOKPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_purchases, LAYOUT_FRAGMENTMYPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_order_details, LAYOUT_FRAGMENTONLINEORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_orders, LAYOUT_FRAGMENTONLINEORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_view_pager, LAYOUT_FRAGMENTPRODUCTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recently, LAYOUT_FRAGMENTRECENTLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset, LAYOUT_FRAGMENTRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restore, LAYOUT_FRAGMENTRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipping_methods, LAYOUT_FRAGMENTSHIPPINGMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipping_pickup, LAYOUT_FRAGMENTSHIPPINGPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_look, LAYOUT_FRAGMENTSHOPLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_order_details, LAYOUT_FRAGMENTSTOREORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_orders, LAYOUT_FRAGMENTSTOREORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    // The item entries begin here. If a layout file is renamed, the R.layout reference in this
    // block and the tag strings further down must change together. Otherwise getDataBinder finds
    // the id but then rejects the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_options, LAYOUT_ITEMACCOUNTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_arrow_dialog, LAYOUT_ITEMARROWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basket_product, LAYOUT_ITEMBASKETPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_menu, LAYOUT_ITEMCATALOGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_coupon, LAYOUT_ITEMCHECKOUTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_product, LAYOUT_ITEMCHECKOUTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_variation, LAYOUT_ITEMCOLORVARIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirmation_product, LAYOUT_ITEMCONFIRMATIONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_icon, LAYOUT_ITEMCUSTOMICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_address_checkout, LAYOUT_ITEMCUSTOMERADDRESSCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_external_gallery, LAYOUT_ITEMEXTERNALGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_countdown, LAYOUT_ITEMHOMECOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_imageslide, LAYOUT_ITEMHOMEIMAGESLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_one_image, LAYOUT_ITEMHOMEONEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recently, LAYOUT_ITEMHOMERECENTLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_slider, LAYOUT_ITEMHOMESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_two_images, LAYOUT_ITEMHOMETWOIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_video, LAYOUT_ITEMHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_video_slide, LAYOUT_ITEMHOMEVIDEOSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lookbook, LAYOUT_ITEMLOOKBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lookbook_details, LAYOUT_ITEMLOOKBOOKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lookbook_image, LAYOUT_ITEMLOOKBOOKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lookbook_product, LAYOUT_ITEMLOOKBOOKPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_order, LAYOUT_ITEMONLINEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product, LAYOUT_ITEMORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personalisation_color, LAYOUT_ITEMPERSONALISATIONCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personalisation_font, LAYOUT_ITEMPERSONALISATIONFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pickup_point, LAYOUT_ITEMPICKUPPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plp_product_banner, LAYOUT_ITEMPLPPRODUCTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plp_product_image, LAYOUT_ITEMPLPPRODUCTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plp_product_info, LAYOUT_ITEMPLPPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plp_product_video, LAYOUT_ITEMPLPPRODUCTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recently_product, LAYOUT_ITEMRECENTLYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_country, LAYOUT_ITEMSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipping_method, LAYOUT_ITEMSHIPPINGMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_look_product, LAYOUT_ITEMSHOPLOOKPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_size_variation, LAYOUT_ITEMSIZEVARIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_order, LAYOUT_ITEMSTOREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_pickup, LAYOUT_ITEMSTOREPICKUP);
    // The final two puts reach value 93, so the table now holds exactly one entry for each
    // constant from 1 to 93.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_plp_item_shimmer, LAYOUT_LAYOUTPLPITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_plp_loading, LAYOUT_LAYOUTPLPLOADING);
  }

  /**
   * Returns a binding for a single root view. It translates layoutId, returns null when the layout
   * is unknown, requires a tag, and then compares the tag in the chosen case. Example: for
   * R.layout.fragment_home the table yields 25. If the tag equals "layout/fragment_home_0", a
   * FragmentHomeBindingImpl built from component and view is returned. Any other non-null tag
   * throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table comes back as 0, which is why the next check is for a
    // value greater than zero rather than a separate contains test. Any id that was never put in
    // the static block takes this path and ends with null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so views from other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // An untagged root of a known layout throws a plain RuntimeException. Unlike the mismatch
      // messages below, this one names no layout, so the message alone doesn't show which layout
      // failed.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares its own fixed string with the tag through literal.equals(tag). That
      // returns false for a tag that isn't a String, so such a view also reaches the
      // IllegalArgumentException of its case. No case falls through: every one of the 93 either
      // returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDASHBOARD: {
          // The comparison is exact and case-sensitive. A tag such as
          // "Layout/activity_dashboard_0", or one with a different trailing number, fails here and
          // reaches the throw below.
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          // The message includes the tag actually received, so a mismatch shows what the view
          // carried. That is the quickest clue when a layout file and this switch disagree.
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPERSONALIZATION: {
          if ("layout/bottom_sheet_personalization_0".equals(tag)) {
            return new BottomSheetPersonalizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_personalization is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPRODUCT: {
          if ("layout/bottom_sheet_product_0".equals(tag)) {
            return new BottomSheetProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_product is invalid. Received: " + tag);
        }
        // Value 5 lands here. The resource name inside the tag is the same one used in the static
        // block. The binding class name is that name in camel case with BindingImpl added, a
        // pattern every case in this switch follows.
        case  LAYOUT_DIALOGAMOUNT: {
          if ("layout/dialog_amount_0".equals(tag)) {
            return new DialogAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCARTMESSAGE: {
          if ("layout/dialog_cart_message_0".equals(tag)) {
            return new DialogCartMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cart_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONNECTION: {
          if ("layout/dialog_connection_0".equals(tag)) {
            return new DialogConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMTEXT: {
          if ("layout/dialog_custom_text_0".equals(tag)) {
            return new DialogCustomTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGERROR: {
          if ("layout/dialog_error_0".equals(tag)) {
            return new DialogErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILTER: {
          if ("layout/dialog_filter_0".equals(tag)) {
            return new DialogFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTBARCODE: {
          if ("layout/dialog_input_barcode_0".equals(tag)) {
            return new DialogInputBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_barcode is invalid. Received: " + tag);
        }
        // This is the first fragment case, 12. Like the others, it builds the binding from the
        // component and view that were passed in, and hands nothing else from this class to the
        // new object.
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSES: {
          if ("layout/fragment_addresses_0".equals(tag)) {
            return new FragmentAddressesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_addresses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBARCODE: {
          if ("layout/fragment_barcode_0".equals(tag)) {
            return new FragmentBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASKET: {
          if ("layout/fragment_basket_0".equals(tag)) {
            return new FragmentBasketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATALOG: {
          if ("layout/fragment_catalog_0".equals(tag)) {
            return new FragmentCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUT: {
          if ("layout/fragment_checkout_0".equals(tag)) {
            return new FragmentCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGURATION: {
          if ("layout/fragment_configuration_0".equals(tag)) {
            return new FragmentConfigurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_configuration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMATION: {
          if ("layout/fragment_confirmation_0".equals(tag)) {
            return new FragmentConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRY: {
          if ("layout/fragment_country_0".equals(tag)) {
            return new FragmentCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEACCOUNT: {
          if ("layout/fragment_delete_account_0".equals(tag)) {
            return new FragmentDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTERNALGALLERY: {
          if ("layout/fragment_external_gallery_0".equals(tag)) {
            return new FragmentExternalGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_external_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITES: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Value 26 sits next to 25 for fragment_home. Because equals compares the whole string,
        // "layout/fragment_home_0" can never satisfy this case, and
        // "layout/fragment_home_products_0" can never satisfy that one, even though one name
        // begins with the other.
        case  LAYOUT_FRAGMENTHOMEPRODUCTS: {
          if ("layout/fragment_home_products_0".equals(tag)) {
            return new FragmentHomeProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKBOOK: {
          if ("layout/fragment_lookbook_0".equals(tag)) {
            return new FragmentLookbookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lookbook is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKBOOKDETAILS: {
          if ("layout/fragment_lookbook_details_0".equals(tag)) {
            return new FragmentLookbookDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lookbook_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKBOOKIMAGE: {
          if ("layout/fragment_lookbook_image_0".equals(tag)) {
            return new FragmentLookbookImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lookbook_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKBOOKPRODUCTS: {
          if ("layout/fragment_lookbook_products_0".equals(tag)) {
            return new FragmentLookbookProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lookbook_products is invalid. Received: " + tag);
        }
        // fragment_my_account and fragment_account (value 12) are separate layouts with separate
        // constants, tags and binding classes. A view tagged for one of them that is passed with
        // the other's layout id throws.
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if ("layout/fragment_my_account_0".equals(tag)) {
            return new FragmentMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPURCHASES: {
          if ("layout/fragment_my_purchases_0".equals(tag)) {
            return new FragmentMyPurchasesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_purchases is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINEORDERDETAILS: {
          if ("layout/fragment_online_order_details_0".equals(tag)) {
            return new FragmentOnlineOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINEORDERS: {
          if ("layout/fragment_online_orders_0".equals(tag)) {
            return new FragmentOnlineOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
          if ("layout/fragment_product_detail_0".equals(tag)) {
            return new FragmentProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTVIEWPAGER: {
          if ("layout/fragment_product_view_pager_0".equals(tag)) {
            return new FragmentProductViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTLY: {
          if ("layout/fragment_recently_0".equals(tag)) {
            return new FragmentRecentlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recently is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESET: {
          if ("layout/fragment_reset_0".equals(tag)) {
            return new FragmentResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESTORE: {
          if ("layout/fragment_restore_0".equals(tag)) {
            return new FragmentRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPPINGMETHODS: {
          if ("layout/fragment_shipping_methods_0".equals(tag)) {
            return new FragmentShippingMethodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipping_methods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPPINGPICKUP: {
          if ("layout/fragment_shipping_pickup_0".equals(tag)) {
            return new FragmentShippingPickupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipping_pickup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPLOOK: {
          if ("layout/fragment_shop_look_0".equals(tag)) {
            return new FragmentShopLookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_look is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREORDERDETAILS: {
          if ("layout/fragment_store_order_details_0".equals(tag)) {
            return new FragmentStoreOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREORDERS: {
          if ("layout/fragment_store_orders_0".equals(tag)) {
            return new FragmentStoreOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        // The item cases begin here. Each call constructs a new binding and nothing is cached in
        // this class, so asking twice for the same view produces two separate objects.
        case  LAYOUT_ITEMACCOUNTOPTIONS: {
          if ("layout/item_account_options_0".equals(tag)) {
            return new ItemAccountOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARROWDIALOG: {
          if ("layout/item_arrow_dialog_0".equals(tag)) {
            return new ItemArrowDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_arrow_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASKETPRODUCT: {
          if ("layout/item_basket_product_0".equals(tag)) {
            return new ItemBasketProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_basket_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATALOGMENU: {
          if ("layout/item_catalog_menu_0".equals(tag)) {
            return new ItemCatalogMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTCOUPON: {
          if ("layout/item_checkout_coupon_0".equals(tag)) {
            return new ItemCheckoutCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTPRODUCT: {
          if ("layout/item_checkout_product_0".equals(tag)) {
            return new ItemCheckoutProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORVARIATION: {
          if ("layout/item_color_variation_0".equals(tag)) {
            return new ItemColorVariationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_variation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFIRMATIONPRODUCT: {
          if ("layout/item_confirmation_product_0".equals(tag)) {
            return new ItemConfirmationProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_confirmation_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMICON: {
          if ("layout/item_custom_icon_0".equals(tag)) {
            return new ItemCustomIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERADDRESSCHECKOUT: {
          if ("layout/item_customer_address_checkout_0".equals(tag)) {
            return new ItemCustomerAddressCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_address_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXTERNALGALLERY: {
          if ("layout/item_external_gallery_0".equals(tag)) {
            return new ItemExternalGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_external_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTER: {
          if ("layout/item_filter_0".equals(tag)) {
            return new ItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECOUNTDOWN: {
          if ("layout/item_home_countdown_0".equals(tag)) {
            return new ItemHomeCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_countdown is invalid. Received: " + tag);
        }
        // The resource name is item_home_imageslide, with no underscore between image and slide.
        // The tag, the R.layout reference and the class name ItemHomeImageslideBindingImpl all
        // keep that spelling, so a change to one has to be matched in the others.
        case  LAYOUT_ITEMHOMEIMAGESLIDE: {
          if ("layout/item_home_imageslide_0".equals(tag)) {
            return new ItemHomeImageslideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_imageslide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEONEIMAGE: {
          if ("layout/item_home_one_image_0".equals(tag)) {
            return new ItemHomeOneImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_one_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECENTLY: {
          if ("layout/item_home_recently_0".equals(tag)) {
            return new ItemHomeRecentlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recently is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESLIDER: {
          if ("layout/item_home_slider_0".equals(tag)) {
            return new ItemHomeSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETWOIMAGES: {
          if ("layout/item_home_two_images_0".equals(tag)) {
            return new ItemHomeTwoImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_two_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEVIDEO: {
          if ("layout/item_home_video_0".equals(tag)) {
            return new ItemHomeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_video is invalid. Received: " + tag);
        }
        // The tag "layout/item_home_video_slide_0" begins with the same characters as the one for
        // item_home_video at value 69. Only the exact comparison keeps the two cases apart, so
        // neither tag can be accepted by the other's case.
        case  LAYOUT_ITEMHOMEVIDEOSLIDE: {
          if ("layout/item_home_video_slide_0".equals(tag)) {
            return new ItemHomeVideoSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_video_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOOKBOOK: {
          if ("layout/item_lookbook_0".equals(tag)) {
            return new ItemLookbookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lookbook is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOOKBOOKDETAILS: {
          if ("layout/item_lookbook_details_0".equals(tag)) {
            return new ItemLookbookDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lookbook_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOOKBOOKIMAGE: {
          if ("layout/item_lookbook_image_0".equals(tag)) {
            return new ItemLookbookImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lookbook_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOOKBOOKPRODUCT: {
          if ("layout/item_lookbook_product_0".equals(tag)) {
            return new ItemLookbookProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lookbook_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONLINEORDER: {
          if ("layout/item_online_order_0".equals(tag)) {
            return new ItemOnlineOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_online_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPRODUCT: {
          if ("layout/item_order_product_0".equals(tag)) {
            return new ItemOrderProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_product is invalid. Received: " + tag);
        }
        // The spelling here is personalisation, while bottom_sheet_personalization at value 3 uses
        // personalization. Each tag copies the spelling of its own layout name exactly, so the two
        // spellings can't be swapped.
        case  LAYOUT_ITEMPERSONALISATIONCOLOR: {
          if ("layout/item_personalisation_color_0".equals(tag)) {
            return new ItemPersonalisationColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personalisation_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALISATIONFONT: {
          if ("layout/item_personalisation_font_0".equals(tag)) {
            return new ItemPersonalisationFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personalisation_font is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKUPPOINT: {
          if ("layout/item_pickup_point_0".equals(tag)) {
            return new ItemPickupPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pickup_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLPPRODUCTBANNER: {
          if ("layout/item_plp_product_banner_0".equals(tag)) {
            return new ItemPlpProductBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plp_product_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLPPRODUCTIMAGE: {
          if ("layout/item_plp_product_image_0".equals(tag)) {
            return new ItemPlpProductImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plp_product_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLPPRODUCTINFO: {
          if ("layout/item_plp_product_info_0".equals(tag)) {
            return new ItemPlpProductInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plp_product_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLPPRODUCTVIDEO: {
          if ("layout/item_plp_product_video_0".equals(tag)) {
            return new ItemPlpProductVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plp_product_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new ItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTLYPRODUCT: {
          if ("layout/item_recently_product_0".equals(tag)) {
            return new ItemRecentlyProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recently_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCOUNTRY: {
          if ("layout/item_select_country_0".equals(tag)) {
            return new ItemSelectCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIPPINGMETHOD: {
          if ("layout/item_shipping_method_0".equals(tag)) {
            return new ItemShippingMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shipping_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPLOOKPRODUCT: {
          if ("layout/item_shop_look_product_0".equals(tag)) {
            return new ItemShopLookProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_look_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIZEVARIATION: {
          if ("layout/item_size_variation_0".equals(tag)) {
            return new ItemSizeVariationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_size_variation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOREORDER: {
          if ("layout/item_store_order_0".equals(tag)) {
            return new ItemStoreOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOREPICKUP: {
          if ("layout/item_store_pickup_0".equals(tag)) {
            return new ItemStorePickupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_pickup is invalid. Received: " + tag);
        }
        // Values 92 and 93 are the two layouts whose names start with layout_. Their tags
        // therefore read "layout/layout_...", with the word repeated, and must be written that way
        // to match.
        case  LAYOUT_LAYOUTPLPITEMSHIMMER: {
          if ("layout/layout_plp_item_shimmer_0".equals(tag)) {
            return new LayoutPlpItemShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_plp_item_shimmer is invalid. Received: " + tag);
        }
        // This is the highest value, 93. Every value from 1 to 93 has a case, so any positive
        // localizedLayoutId returns or throws inside the switch and never reaches the return after
        // it.
        case  LAYOUT_LAYOUTPLPLOADING: {
          if ("layout/layout_plp_loading_0".equals(tag)) {
            return new LayoutPlpLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_plp_loading is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when localizedLayoutId was 0, meaning the layout id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * This overload takes several root views and checks only the tag of the first one. A null or
   * empty array returns null before any table lookup, so it can never cause an index error on
   * views[0].
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as the single-view overload: 0 means the layout is unknown and the
    // method skips straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. The other elements of the array are neither checked nor passed on.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag still throws here, even though the switch below
      // has no case that would use the tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view falls through to the
      // null below. All 93 layouts get their bindings only from the single-view overload.
      switch(localizedLayoutId) {
      }
    }
    // Null here covers both an unknown layout and a known one, because the switch above returns
    // nothing.
    return null;
  }

  /**
   * Reverse of the tag check. Given a tag such as "layout/item_filter_0", it returns
   * R.layout.item_filter. A null or unknown tag gives 0, the same not-found value the
   * SparseIntArray lookup produces above.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here triggers that class's initialization. Its
    // HashMap is therefore built on the first call to this method, not when DataBinderMapperImpl
    // itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing. Returning tmpVal directly for a missing tag
    // would throw a NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for an integer id in InnerBrLookup. For example, 28 gives "name"
   * and 62 gives "viewModel". Any id outside 0 to 63 returns null, because SparseArray.get returns
   * null for a missing key and no default is supplied.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here also initializes InnerBrLookup. That happens apart from the layout
    // tables, which can already be in use.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one further mapper from the library's base adapters package. A new list and a new
   * mapper are created on every call, so a caller may keep or change the result without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for property ids 0 to 63 in a SparseArray sized for exactly those 64 entries.
   * The keys are consecutive, so each lookup is a binary search over a dense sorted array.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(64);

    static {
      // Id 0 is paired with "_all" rather than a property name. It is the only entry whose name
      // starts with an underscore.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountLogin");
      sKeys.put(2, "activeButton");
      sKeys.put(3, "backEnable");
      sKeys.put(4, "billingAddress");
      sKeys.put(5, "butonEnabled");
      sKeys.put(6, "catalogName");
      sKeys.put(7, "category");
      sKeys.put(8, "color");
      sKeys.put(9, "country");
      sKeys.put(10, "countryName");
      sKeys.put(11, "currency");
      // The ids follow the character-code order of the names. customText gets 12, ahead of
      // customerAddress at 13, because the capital T has a lower code than the lowercase e.
      sKeys.put(12, "customText");
      sKeys.put(13, "customerAddress");
      sKeys.put(14, "dateEnd");
      sKeys.put(15, "dateInit");
      sKeys.put(16, "font");
      sKeys.put(17, "homeSlot");
      sKeys.put(18, "homeSlotOne");
      sKeys.put(19, "homeSlotTwo");
      sKeys.put(20, "image");
      sKeys.put(21, "isFavorite");
      sKeys.put(22, "isFlashOn");
      sKeys.put(23, "isFrontCamera");
      sKeys.put(24, "isGiftProduct");
      sKeys.put(25, "isMorePoints");
      sKeys.put(26, "isMoreStores");
      sKeys.put(27, "lookbook");
      sKeys.put(28, "name");
      sKeys.put(29, "onlineOrder");
      sKeys.put(30, "option");
      sKeys.put(31, "personalizationPrice");
      sKeys.put(32, "personalizationText");
      sKeys.put(33, "pickupPoint");
      sKeys.put(34, "pickupPointOne");
      sKeys.put(35, "pickupPointSelected");
      // By the same ordering, pickupPointThree (36) comes before pickupPointTwo (37), because h
      // sorts before w. Lookups never depend on this order; they depend only on the exact key.
      sKeys.put(36, "pickupPointThree");
      sKeys.put(37, "pickupPointTwo");
      sKeys.put(38, "postalCodeMask");
      sKeys.put(39, "product");
      sKeys.put(40, "productName");
      sKeys.put(41, "quantity");
      sKeys.put(42, "shippingAddress");
      sKeys.put(43, "shippingMethodName");
      sKeys.put(44, "shippingSelected");
      sKeys.put(45, "showManually");
      sKeys.put(46, "size");
      sKeys.put(47, "sizeName");
      sKeys.put(48, "slide");
      sKeys.put(49, "stock");
      sKeys.put(50, "storeOrder");
      sKeys.put(51, "storePickup");
      sKeys.put(52, "storePickupOne");
      sKeys.put(53, "storePickupSelected");
      sKeys.put(54, "storePickupThree");
      sKeys.put(55, "storePickupTwo");
      sKeys.put(56, "textLimit");
      sKeys.put(57, "toolbarName");
      sKeys.put(58, "toolbarVisible");
      sKeys.put(59, "totalPrice");
      sKeys.put(60, "totalSalePrice");
      sKeys.put(61, "variation");
      // viewModel and viewmodel are two distinct entries with ids 62 and 63. The keys are
      // integers, so each id returns its own spelling, and a caller gets back whichever spelling
      // matches the id it passed.
      sKeys.put(62, "viewModel");
      sKeys.put(63, "viewmodel");
    }
  }

  /**
   * Maps each tag string back to its R.layout id for getLayoutId. It is created with capacity 93,
   * which HashMap rounds up to a 128-slot table. At the default 0.75 load factor that table
   * resizes only above 96 entries, so the 93 entries below fit without rehashing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Each key here must be exactly the string that the matching case in getDataBinder compares
      // against. The two are kept separately, so changing one requires the same change to the
      // other.
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/bottom_sheet_personalization_0", R.layout.bottom_sheet_personalization);
      sKeys.put("layout/bottom_sheet_product_0", R.layout.bottom_sheet_product);
      sKeys.put("layout/dialog_amount_0", R.layout.dialog_amount);
      sKeys.put("layout/dialog_cart_message_0", R.layout.dialog_cart_message);
      sKeys.put("layout/dialog_connection_0", R.layout.dialog_connection);
      sKeys.put("layout/dialog_custom_text_0", R.layout.dialog_custom_text);
      sKeys.put("layout/dialog_error_0", R.layout.dialog_error);
      sKeys.put("layout/dialog_filter_0", R.layout.dialog_filter);
      sKeys.put("layout/dialog_input_barcode_0", R.layout.dialog_input_barcode);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_addresses_0", R.layout.fragment_addresses);
      sKeys.put("layout/fragment_barcode_0", R.layout.fragment_barcode);
      sKeys.put("layout/fragment_basket_0", R.layout.fragment_basket);
      sKeys.put("layout/fragment_catalog_0", R.layout.fragment_catalog);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_checkout_0", R.layout.fragment_checkout);
      sKeys.put("layout/fragment_configuration_0", R.layout.fragment_configuration);
      sKeys.put("layout/fragment_confirmation_0", R.layout.fragment_confirmation);
      sKeys.put("layout/fragment_country_0", R.layout.fragment_country);
      sKeys.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_external_gallery_0", R.layout.fragment_external_gallery);
      sKeys.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_products_0", R.layout.fragment_home_products);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_lookbook_0", R.layout.fragment_lookbook);
      sKeys.put("layout/fragment_lookbook_details_0", R.layout.fragment_lookbook_details);
      sKeys.put("layout/fragment_lookbook_image_0", R.layout.fragment_lookbook_image);
      sKeys.put("layout/fragment_lookbook_products_0", R.layout.fragment_lookbook_products);
      sKeys.put("layout/fragment_my_account_0", R.layout.fragment_my_account);
      sKeys.put("layout/fragment_my_purchases_0", R.layout.fragment_my_purchases);
      sKeys.put("layout/fragment_online_order_details_0", R.layout.fragment_online_order_details);
      sKeys.put("layout/fragment_online_orders_0", R.layout.fragment_online_orders);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_product_view_pager_0", R.layout.fragment_product_view_pager);
      sKeys.put("layout/fragment_recently_0", R.layout.fragment_recently);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_reset_0", R.layout.fragment_reset);
      sKeys.put("layout/fragment_restore_0", R.layout.fragment_restore);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_shipping_methods_0", R.layout.fragment_shipping_methods);
      sKeys.put("layout/fragment_shipping_pickup_0", R.layout.fragment_shipping_pickup);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_shop_look_0", R.layout.fragment_shop_look);
      sKeys.put("layout/fragment_store_order_details_0", R.layout.fragment_store_order_details);
      sKeys.put("layout/fragment_store_orders_0", R.layout.fragment_store_orders);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      // The entries keep the same order as the constants, although a HashMap ignores order.
      // Keeping them aligned makes a missing or doubled line easy to spot when counting against
      // 93.
      sKeys.put("layout/item_account_options_0", R.layout.item_account_options);
      sKeys.put("layout/item_arrow_dialog_0", R.layout.item_arrow_dialog);
      sKeys.put("layout/item_basket_product_0", R.layout.item_basket_product);
      sKeys.put("layout/item_catalog_menu_0", R.layout.item_catalog_menu);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_checkout_coupon_0", R.layout.item_checkout_coupon);
      sKeys.put("layout/item_checkout_product_0", R.layout.item_checkout_product);
      sKeys.put("layout/item_color_variation_0", R.layout.item_color_variation);
      sKeys.put("layout/item_confirmation_product_0", R.layout.item_confirmation_product);
      sKeys.put("layout/item_custom_icon_0", R.layout.item_custom_icon);
      sKeys.put("layout/item_customer_address_checkout_0", R.layout.item_customer_address_checkout);
      sKeys.put("layout/item_external_gallery_0", R.layout.item_external_gallery);
      sKeys.put("layout/item_filter_0", R.layout.item_filter);
      sKeys.put("layout/item_home_countdown_0", R.layout.item_home_countdown);
      sKeys.put("layout/item_home_imageslide_0", R.layout.item_home_imageslide);
      sKeys.put("layout/item_home_one_image_0", R.layout.item_home_one_image);
      sKeys.put("layout/item_home_recently_0", R.layout.item_home_recently);
      sKeys.put("layout/item_home_slider_0", R.layout.item_home_slider);
      sKeys.put("layout/item_home_two_images_0", R.layout.item_home_two_images);
      sKeys.put("layout/item_home_video_0", R.layout.item_home_video);
      sKeys.put("layout/item_home_video_slide_0", R.layout.item_home_video_slide);
      sKeys.put("layout/item_lookbook_0", R.layout.item_lookbook);
      sKeys.put("layout/item_lookbook_details_0", R.layout.item_lookbook_details);
      sKeys.put("layout/item_lookbook_image_0", R.layout.item_lookbook_image);
      sKeys.put("layout/item_lookbook_product_0", R.layout.item_lookbook_product);
      sKeys.put("layout/item_online_order_0", R.layout.item_online_order);
      sKeys.put("layout/item_order_product_0", R.layout.item_order_product);
      sKeys.put("layout/item_personalisation_color_0", R.layout.item_personalisation_color);
      sKeys.put("layout/item_personalisation_font_0", R.layout.item_personalisation_font);
      sKeys.put("layout/item_pickup_point_0", R.layout.item_pickup_point);
      sKeys.put("layout/item_plp_product_banner_0", R.layout.item_plp_product_banner);
      sKeys.put("layout/item_plp_product_image_0", R.layout.item_plp_product_image);
      sKeys.put("layout/item_plp_product_info_0", R.layout.item_plp_product_info);
      sKeys.put("layout/item_plp_product_video_0", R.layout.item_plp_product_video);
      sKeys.put("layout/item_product_0", R.layout.item_product);
      sKeys.put("layout/item_recently_product_0", R.layout.item_recently_product);
      sKeys.put("layout/item_select_country_0", R.layout.item_select_country);
      sKeys.put("layout/item_shipping_method_0", R.layout.item_shipping_method);
      sKeys.put("layout/item_shop_look_product_0", R.layout.item_shop_look_product);
      sKeys.put("layout/item_size_variation_0", R.layout.item_size_variation);
      sKeys.put("layout/item_store_order_0", R.layout.item_store_order);
      sKeys.put("layout/item_store_pickup_0", R.layout.item_store_pickup);
      sKeys.put("layout/layout_plp_item_shimmer_0", R.layout.layout_plp_item_shimmer);
      // A repeated key would silently replace the earlier value, so each tag appears only once.
      // This last entry corresponds to constant 93, matching the final put in the static block and
      // the final case in the switch.
      sKeys.put("layout/layout_plp_loading_0", R.layout.layout_plp_loading);
    }
  }
}
