/*
 * Adds three units to the product info view: an item number row, a "NEW"-prefixed title that takes
 * the place of the stock primary line, and a plus-colors label. install creates each unit hidden
 * next to a stock unit and records the view situation. bindViewModel then fills and shows the
 * units on each product info emission. The item number appears only in DETAIL_ITEM. The title and
 * color label are driven by the "c_new" and "c_multipleColours" custom attributes, and only in
 * LIST_ITEM or LOOK_DETAIL. Other situations leave those two units as install left them.
 */
package com.ralnenor.solletix.app.extensions;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.solletix.core.extensions.ProductInfoViewExtension;
import com.solletix.core.extensions.ProductInfoViewExtensionPoint;
import com.solletix.core.library.extensibility.ui.UnitContentManipulation;
import com.solletix.core.library.theming.utils.ThemingUtils;
import com.solletix.core.viewmodels.ProductInfoViewModel;
import com.ralnenor.solletix.app.R;
import com.ralnenor.solletix.app.storeCustomizations.ParfoisStoreTheme;

import rx.Subscription;

public class ParfoisProductInfoViewExtension implements ProductInfoViewExtension {


    /**
     * These strings are the unit keys given to the lines manager, and each is reused in the
     * visibility calls.
     */
    private static final String LINE_ITEM_NUMBER = "Parfois Item Number";
    private static final String NEW_PRIMARY_PRODUCT_LINE = "New Primary Product Label";
    private static final String PLUS_COLOR_PODUCT_LINE = "Plus Colors Product Label";

    private UnitContentManipulation lineManager;
    private TextView itemNumberTextView;
    private TextView newPrimaryProductLabel;
    private TextView plusColorsProductLabel;
    /**
     * Holds the most recently built spanned title; it is overwritten on every emission whose
     * "c_new" value is "true".
     */
    SpannableString newPrimaryProductTitle;
    private Resources resources;
    /**
     * Captured in install and never changed, so one instance serves a single situation.
     */
    ProductInfoViewExtensionPoint.Situation situation;


    @Override
    public void install(ProductInfoViewExtensionPoint point) {

        resources = point.getContext().getResources();
        lineManager = point.getLinesManager();
        situation = point.getViewSituation();

        // Each custom unit gets the sort hint of a stock unit plus 5, which places it relative to
        // that unit. Each starts hidden until a bound product makes it visible.
        lineManager.addUnit(LINE_ITEM_NUMBER, point.getLinesManager().getSortHintForUnit("line_secondary")+ 5);
        lineManager.setUnitVisibility(LINE_ITEM_NUMBER, View.GONE);
        itemNumberTextView = new TextView(point.getContext());
        itemNumberTextView.setText("");
        ThemingUtils.style(itemNumberTextView)
                .c(R.string.theme_identifier_class_footnote,R.string.theme_identifier_class_parfois_item_number);
        lineManager.addViewToUnit(itemNumberTextView, LINE_ITEM_NUMBER);

        lineManager.addUnit(NEW_PRIMARY_PRODUCT_LINE, point.getLinesManager().getSortHintForUnit("line_primary")+ 5);
        lineManager.setUnitVisibility(NEW_PRIMARY_PRODUCT_LINE, View.GONE);
        newPrimaryProductLabel = new TextView(point.getContext());
        newPrimaryProductLabel.setGravity(Gravity.FILL);
        // One line, cut with an ellipsis at the end, so a long name cannot push the rows below it
        // down.
        newPrimaryProductLabel.setMaxLines(1);
        newPrimaryProductLabel.setEllipsize(TextUtils.TruncateAt.END);
        ThemingUtils.style(newPrimaryProductLabel)
                .c(R.string.theme_identifier_class_new_primary_title);
        lineManager.addViewToUnit(newPrimaryProductLabel , NEW_PRIMARY_PRODUCT_LINE);

        lineManager.addUnit(PLUS_COLOR_PODUCT_LINE, point.getLinesManager().getSortHintForUnit("line_pricing")+ 5);
        lineManager.setUnitVisibility(PLUS_COLOR_PODUCT_LINE, View.GONE);
        plusColorsProductLabel = new TextView(point.getContext());
        plusColorsProductLabel.setGravity(Gravity.FILL);
        plusColorsProductLabel.setMaxLines(1);
        ThemingUtils.style(plusColorsProductLabel)
                .c(R.string.theme_identifier_class_plus_colors_line);
        lineManager.addViewToUnit(plusColorsProductLabel , PLUS_COLOR_PODUCT_LINE);

    }


    @Override
    public Subscription bindViewModel(ProductInfoViewModel viewModel) {
        // Null emissions are skipped entirely, so the views keep whatever the previous product
        // set.
        return viewModel.getProductCoreInfoViewModel().getProductInfo().subscribe(
                productInfo -> {
                    if (productInfo != null) {
                        // The text is prefix plus SKU. It is built first but set only when the SKU
                        // is non-null and the view is a detail item; otherwise the row is cleared
                        // and hidden.
                        String itemNumber = viewModel.getResources().getString(R.string.item_number_prefix) + productInfo.getSku();

                        if (productInfo.getSku() != null && situation == ProductInfoViewExtensionPoint.Situation.DETAIL_ITEM) {
                            itemNumberTextView.setText(itemNumber);
                            lineManager.setUnitVisibility(LINE_ITEM_NUMBER, View.VISIBLE);
                        } else {
                            itemNumberTextView.setText("");
                            lineManager.setUnitVisibility(LINE_ITEM_NUMBER, View.GONE);

                        }


                        String newPrimaryCustomAttributeValue = productInfo.getCustomAttributeString("c_new");
                        // Applies only in list and look-detail views. When the attribute is
                        // absent, the label is hidden and the stock primary line is shown again.
                        if (newPrimaryCustomAttributeValue != null && (situation == ProductInfoViewExtensionPoint.Situation.LIST_ITEM || situation == ProductInfoViewExtensionPoint.Situation.LOOK_DETAIL)) {
                            // The comparison is exact and case-sensitive, so "True" falls to the
                            // branch that shows the plain name.
                            if (newPrimaryCustomAttributeValue.equals("true")) {
                                // Example: the name "Tote Bag" gives "NEW Tote Bag". The first
                                // span covers indices 0 to 4 ("NEW "), and the second covers 4 to
                                // 12 (the name). Each span uses the style value taken from the
                                // theme's font fields.
                                newPrimaryProductTitle = SpannableString.valueOf("NEW " + productInfo.getName());
                                newPrimaryProductTitle.setSpan(new StyleSpan(ParfoisStoreTheme.gothamProBold.getStyle()), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                newPrimaryProductTitle.setSpan(new StyleSpan(ParfoisStoreTheme.gothamProRegular.getStyle()), 4, newPrimaryProductTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                newPrimaryProductLabel.setText(newPrimaryProductTitle);
                            } else {
                                newPrimaryProductLabel.setText(productInfo.getName());
                            }
                            lineManager.setUnitVisibility(NEW_PRIMARY_PRODUCT_LINE, View.VISIBLE);
                            // The stock primary line is hidden while the custom title is shown, so
                            // the name does not appear twice.
                            lineManager.setUnitVisibility("line_primary", View.GONE);
                        } else if (situation == ProductInfoViewExtensionPoint.Situation.LIST_ITEM || situation == ProductInfoViewExtensionPoint.Situation.LOOK_DETAIL) {
                            newPrimaryProductLabel.setText("");
                            lineManager.setUnitVisibility(NEW_PRIMARY_PRODUCT_LINE, View.GONE);
                            lineManager.setUnitVisibility("line_primary", View.VISIBLE);
                        }

                        String plusColorCustomAttributeValue = productInfo.getCustomAttributeString("c_multipleColours");
                        if (plusColorCustomAttributeValue != null && (situation == ProductInfoViewExtensionPoint.Situation.LIST_ITEM ||situation == ProductInfoViewExtensionPoint.Situation.LOOK_DETAIL)) {
                            // The attribute is a string and is compared with "true". Any other
                            // value, or a missing attribute below, hides the label.
                            if (plusColorCustomAttributeValue.equals("true")) {
                                plusColorsProductLabel.setText(viewModel.getResources().getString(R.string.parfois_plus_colors));
                                lineManager.setUnitVisibility(PLUS_COLOR_PODUCT_LINE, View.VISIBLE);
                            } else {
                                plusColorsProductLabel.setText("");
                                lineManager.setUnitVisibility(PLUS_COLOR_PODUCT_LINE, View.GONE);
                            }
                        } else if (situation == ProductInfoViewExtensionPoint.Situation.LIST_ITEM || situation == ProductInfoViewExtensionPoint.Situation.LOOK_DETAIL) {
                            plusColorsProductLabel.setText("");
                            lineManager.setUnitVisibility(PLUS_COLOR_PODUCT_LINE, View.GONE);
                        }

                    }
                }
        );
    }
}
