/*
 * Defines one store's look for the shared theming framework: a fixed colour palette, a set of
 * custom fonts, and a long list of styling rules registered on a ThemingEngine. The constructor
 * loads the fonts from app assets, and the rule lambdas read those font fields and the colour
 * methods below when they run, so construction has to finish before any rule is applied. Colour
 * queries route back to this object through getColors. Rules are registered in two passes,
 * setupBasicThemingRules and setupThemingOverrides, each calling the superclass first. The
 * override pass hands off to private helpers, one per screen area, and the order of those helper
 * calls sets the order in which overlapping rules reach the engine.
 */
package com.ralnenor.solletix.app.storeCustomizations;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.solletix.core.library.stores.StoreTheme;
import com.solletix.core.library.stores.ThemeColors;
import com.solletix.core.library.theming.Declaration;
import com.solletix.core.library.theming.ThemingEngine;
import com.solletix.core.library.theming.selectors.HierarchySelector;
import com.solletix.core.library.theming.selectors.Selector;
import com.solletix.core.library.theming.themables.ButtonThemable;
import com.solletix.core.library.theming.themables.CirclePageIndicatorThemable;
import com.solletix.core.library.theming.themables.TabLayoutThemable;
import com.solletix.core.library.theming.themables.TextInputLayoutThemable;
import com.solletix.core.library.theming.themables.TextViewThemable;
import com.solletix.core.library.theming.themables.Themable;
import com.solletix.core.library.theming.themables.ViewThemable;
import com.solletix.core.library.util.ColorStateListUtils;
import com.solletix.core.ui.TextInputLayout;
import com.solletix.core.views.util.ViewUtils;
import com.ralnenor.solletix.app.R;

/**
 * Raw Declaration and HierarchySelector types are used further down, in subcategoryPanelRules,
 * nativeCheckoutOverrideRules and the nested checkout selector, and they would otherwise raise
 * unchecked and rawtypes warnings.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ParfoisStoreTheme extends StoreTheme implements ThemeColors {

    // Loaded in the constructor like the other fonts, but none of the rules in this class read it.
    private Typeface sansSerifMedium;
    // Static, so every construction of this theme overwrites the one shared value, and rules from
    // every instance read whichever font was loaded last; gothamProRegular below behaves the same
    // way.
    public static Typeface gothamProBold;
    // Instance field, unlike the bold and regular faces, so each theme object keeps the light face
    // it loaded itself.
    public Typeface gothamProLight;
    public Typeface gothamProMedium;
    public static Typeface gothamProRegular;
    // Identifier suffixes that parfoisSpecialCategories turns into "item_tab_" view ids, one label
    // rule per entry.
    private String[] parfoisSpecialCategories;

    // Calls super before loading fonts, because fontFromAsset and the display metrics come from
    // the base class. Each font path is read from the app's asset folder through the given
    // context.
    public ParfoisStoreTheme(DisplayMetrics displayMetrics, Context context) {
        super(displayMetrics, context);

        sansSerifMedium = fontFromAsset(context, "fonts/Roboto-Medium.ttf");
        gothamProBold = fontFromAsset(context, "fonts/GothaProBol.otf");
        gothamProLight = fontFromAsset(context, "fonts/GothaProLig.otf");
        gothamProMedium = fontFromAsset(context, "fonts/GothaProMed.otf");
        gothamProRegular = fontFromAsset(context, "fonts/GothaProReg.otf");

        // Array order only sets the order in which the per-tab rules are added; the contents
        // decide which tab labels get the sale colour.
        parfoisSpecialCategories = new String[] { "category_183", "category_316", "category_326", "category_325",
                "category_133", "category_321", "category_318", "category_319", "category_322", "category_710",
                "category_644", "category_736", "category_746" };
    }

    @Override
    public int getProductInfoViewReservedHeight() {
        // Reserves a fixed 70 dp, converted to pixels by ViewUtils, so the reserved height grows
        // with screen density rather than staying a fixed pixel count.
        return ViewUtils.dpToPx(70.0f);
    }

    @Override
    public boolean shouldUseDrawable(int feature) {
        // Keeps the base decision for every feature except the buy-button icon. For
        // R.string.asset_buy_button_icon the result is false even when super returns true, and for
        // any other feature the result equals super's.
        return super.shouldUseDrawable(feature) && feature != R.string.asset_buy_button_icon;
    }

    @Override
    public int dividerColor() {
        return 0xffe9e9e9;
    }

    @Override
    public int errorColor() {
        return 0xff990000;
    }

    // The class implements ThemeColors itself, so returning this sends every colour lookup to the
    // overrides in this class.
    @Override
    public ThemeColors getColors() {
        return this;
    }

    @Override
    public float getCornerRadiusFactor() {
        return 0; // no radius
    }

    @Override
    public int inactiveColor() {
        return 0xffa9a9a9;
    }

    @Override
    public int menuBarColor1() {
        return 0xfff9f9f9;
    }

    @Override
    public int menuBarColor2() {
        return Color.WHITE;
    }

    @Override
    public int menuBarColor3() {
        return 0xfff3f3f3;
    }

    // Not part of ThemeColors. It is called directly by the discounted-price rule and by the
    // special category tab rule, so changing it affects both.
    public int parfoisSaleColor() {
        return 0xffef2b75;
    }

    @Override
    public int popoverBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public int productBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public int rippleColor() {
        return 0xfff0f0f0;
    }

    // Returns the same value as errorColor. The two methods are separate, so changing one does not
    // change the other.
    @Override
    public int specialTextColor1() {
        return 0xff990000;
    }

    @Override
    public int specialTextColor2() {
        return 0xff999999;
    }

    @Override
    public int specialTextColor3() {
        return 0xffc8c8c8;
    }

    @Override
    public int statusBarColor() {
        return 0xffcccccc;
    }

    @Override
    public int textColor1() {
        return Color.BLACK;
    }

    @Override
    public int textColor2() {
        return 0xff7a7570;
    }

    // Matches textColor1 today. Rules that pick one or the other would only look different if one
    // of them changed.
    @Override
    public int tintColor1() {
        return Color.BLACK;
    }

    @Override
    public int tintColor2() {
        return 0xffd7d7d7;
    }

    @Override
    public int tintColor3() {
        return 0xffea4378;
    }

    @Override
    public int titleBarColor() {
        return Color.WHITE;
    }

    // Calls super first so the base rules are registered before this store's typography. It then
    // adds heading, paragraph, caption, label and button styles, a text input layout rule, and
    // finally the filter rules from filterBasicRules.
    @Override
    public void setupBasicThemingRules(Context context, ThemingEngine engine) {
        super.setupBasicThemingRules(context, engine);

        // H_1 and the other unqualified selector constants come from the base theme hierarchy.
        // This rule sets all four properties, so nothing from the base H_1 text style survives in
        // these four.
        engine.addRule(H_1, themable -> {
            themable.setTypeface(gothamProRegular);
            themable.setTextSize(22);
            themable.setAllCaps(false);
            themable.setForegroundColor(textColor1());

        });

        engine.addRule(H_2, themable -> {
            themable.setTypeface(gothamProRegular);
            themable.setTextSize(18);
            themable.setAllCaps(false);
            themable.setForegroundColor(textColor1());
        });

        engine.addRule(H_3, themable -> {
            themable.setTypeface(gothamProMedium);
            themable.setTextSize(17);
            themable.setAllCaps(false);
            themable.setForegroundColor(textColor1());
        });

        // Unlike H_1 to H_3, this rule does not call setAllCaps, so any caps setting from the base
        // theme stays in effect for H_4.
        engine.addRule(H_4, themable -> {
            themable.setTypeface(gothamProMedium);
            themable.setTextSize(14);
            themable.setForegroundColor(textColor1());
        });

        engine.addRule(H_5, themable -> {
            themable.setTypeface(gothamProRegular);
            themable.setTextSize(14);
            themable.setForegroundColor(textColor1());
        });

        engine.addRule(PARAGRAPH, themable -> {
            themable.setTypeface(gothamProRegular);
            themable.setTextSize(14);
            themable.setForegroundColor(textColor1());
            // Every line-spacing call in this class passes 0 as the first argument and varies only
            // the second: 1.5 here, 1.3 for footnotes and web list items, 1.2 in account forms.
            themable.setLineSpacing(0, 1.5f);
        });

        engine.addRule(FOOTNOTE, themable -> {
            themable.setTypeface(gothamProRegular);
            themable.setTextSize(12);
            // Footnotes use textColor2. Several override rules later switch footnotes back to
            // textColor1 or inactiveColor in particular contexts.
            themable.setForegroundColor(textColor2());
            themable.setLineSpacing(0, 1.3f);
        });

        // Base product title style. Override rules later change only its typeface in list items,
        // its size to 18 on detail items, and its typeface inside promotion cards.
        engine.addRule(PRODUCT_TITLE_H_1, themable -> {
            themable.setTypeface(gothamProRegular);
            themable.setTextSize(15);
            themable.setForegroundColor(textColor1());
            themable.setLetterSpacing(0.06f);
        });

        engine.addRule(PRODUCT_TITLE_H_2, themable -> {
            themable.setTypeface(gothamProRegular);
            themable.setTextSize(14);
            themable.setForegroundColor(textColor1());
        });

        engine.addRule(CAPTION_1, themable -> {
            themable.setTypeface(gothamProMedium);
            themable.setTextSize(11);
            themable.setForegroundColor(specialTextColor3());
        });

        engine.addRule(CAPTION_2, themable -> {
            themable.setTypeface(gothamProMedium);
            themable.setTextSize(12);
            themable.setForegroundColor(textColor1());
        });

        engine.addRule(LIST_ITEM_LABEL, themable -> {
            themable.setTypeface(gothamProRegular);
            // Both arguments are textColor1, so the label has the same colour in every state that
            // createDefault distinguishes.
            themable.setForegroundColor(ColorStateListUtils.createDefault(textColor1(), textColor1()));
            themable.setAllCaps(false);
            themable.setTextSize(14);
        });

        engine.addRule(SPECIAL_LABEL, themable -> {
            themable.setTypeface(gothamProMedium);
            themable.setTextSize(13);
            themable.setAllCaps(true);
            // titleBarColor returns Color.WHITE, so special labels show white caps text on the
            // black background set just below.
            themable.setForegroundColor(titleBarColor());
            themable.setBackgroundColor(Color.BLACK);
        });

        engine.addRule(BUTTON_1_1, themable -> {
            themable.setTypeface(gothamProMedium);
            themable.setTextSize(16);
            themable.setAllCaps(true);
            // Background follows the enabled state: tintColor1 while enabled, inactiveColor while
            // disabled. The text uses menuBarColor1 in both states.
            themable.setBackgroundColors(ColorStateListUtils.createEnabledDisabled(tintColor1(), inactiveColor()));
            themable.setForegroundColor(menuBarColor1());
        });

        engine.addRule(BUTTON_1_2, themable -> {
            themable.setTypeface(gothamProRegular);
            themable.setAllCaps(true);
            themable.setTextSize(14);
            themable.setForegroundColor(textColor1());
        });

        engine.addRule(BUTTON_1_3, themable -> {
            themable.setTypeface(gothamProRegular);
            themable.setTextSize(13);
            themable.setForegroundColor(textColor1());
        });

        engine.addRule(BUTTON_1_4, themable -> {
            themable.setTypeface(gothamProRegular);
            themable.setTextSize(14);
            themable.setForegroundColor(textColor2());
        });

        engine.addRule(BUTTON_2_1, themable -> {
            themable.setTypeface(gothamProMedium);
            themable.setTextSize(14);
            // Foreground is a state list rather than a single colour, so disabled secondary
            // buttons fade to inactiveColor without any extra rule.
            themable.setForegroundColor(ColorStateListUtils.createEnabledDisabled(textColor1(), inactiveColor()));
        });

        engine.addRule(BUTTON_2_2, themable -> {
            themable.setTypeface(gothamProRegular);
            themable.setTextSize(14);
            themable.setForegroundColor(ColorStateListUtils.createEnabledDisabled(textColor1(), inactiveColor()));
        });

        engine.addRule(BUTTON_2_3, themable -> {
            themable.setTypeface(gothamProLight);
            themable.setTextSize(13);
            themable.setForegroundColor(ColorStateListUtils.createEnabledDisabled(textColor1(), inactiveColor()));
        });

        engine.addRule(BUTTON_2_4, themable -> {
            themable.setTypeface(gothamProMedium);
            themable.setTextSize(14);
            themable.setForegroundColor(textColor1());
        });

        // Matches only views of the framework's TextInputLayout class that also carry the text
        // input layout class identifier. The selector is typed, so the declaration below receives
        // a TextInputLayoutThemable.
        Selector<TextInputLayoutThemable> textInputSelector = Selector.Builder.sel(TextInputLayout.class)
                .c(context, R.string.theme_identifier_class_text_input_layout).build();

        engine.addRule(textInputSelector, new Declaration<TextInputLayoutThemable>() {
            @Override
            public void call(TextInputLayoutThemable themable) {
                // Five colours: textColor1 first, inactiveColor for the next three, and errorColor
                // last for the error state.
                themable.setColors(textColor1(), inactiveColor(), inactiveColor(), inactiveColor(), errorColor());
                themable.setTypeface(gothamProRegular);
                themable.setHintTypeface(gothamProRegular);
                // The inner edit text is reached through its own nested themable, so its size is
                // set separately from the layout's typeface and hint typeface.
                themable.getEditTextViewThemable().setTextSize(16);
            }
        });

        // Runs last in the basic pass, so the filter rules are added after all the typography
        // rules above.
        filterBasicRules(context, engine);
    }

    // Calls super first, then adds context-scoped rules. Most of these use HierarchySelector,
    // which pairs the selector for the element being styled with a second selector for an
    // enclosing context; a few match plain class or id identifiers.
    @Override
    public void setupThemingOverrides(Context context, ThemingEngine engine) {
        super.setupThemingOverrides(context, engine);

        // Within list-item situations only the typeface is set, so the size, colour and letter
        // spacing of the basic PRODUCT_TITLE_H_1 rule stay as they are.
        engine.addRule(new HierarchySelector<>(PRODUCT_TITLE_H_1,
                Selector.Builder.sel()
                        .c(context, R.string.theme_identifier_class_view_situation_list_item).build()),
                themable -> {
                    themable.setTypeface(gothamProRegular);
                });
        engine.addRule(TOP_BAR, themable -> {
            themable.setTypeface(gothamProMedium);
            themable.setTextSize(17);
        });

        // Class identifier only, with no view type. Any view carrying the category tabs container
        // class gets the title bar background.
        engine.addRule(Selector.Builder.sel()
                .c(context, R.string.theme_identifier_class_category_tabs_container).build(),
                themable -> {

                    themable.setBackgroundColor(titleBarColor());
                });

        // Labels inside the category tabs container keep the basic LIST_ITEM_LABEL colour and caps
        // setting, and take a medium face with 0.06 letter spacing.
        engine.addRule(
                new HierarchySelector<>(LIST_ITEM_LABEL,
                        Selector.Builder.sel()
                                .c(context, R.string.theme_identifier_class_category_tabs_container).build()),
                themable -> {
                    themable.setTextSize(14);
                    themable.setTypeface(gothamProMedium);
                    themable.setLetterSpacing(0.06f);
                });


        engine.addRule(
                new HierarchySelector<>(DIVIDER,
                        Selector.Builder.sel()
                                .c(context, R.string.theme_identifier_class_category_tabs_container).build()),
                themable -> {
                    themable.setBackgroundColor(dividerColor());
                });

        // Headings inside home wall tiles switch to white text and slightly tighter line spacing,
        // 1.4 in place of H_1's unset value.
        engine.addRule(
                new HierarchySelector<>(H_1, Selector.Builder.sel()
                        .c(context, R.string.theme_identifier_class_homewall_tile).build()),
                themable -> {
                    themable.setForegroundColor(Color.WHITE);
                    themable.setLineSpacing(0, 1.4f);
                });

        // The helpers register in this order, and some of them add rules for the same selector.
        // nativeCheckoutOverrideRules and cartRules both style LIST_ITEM_LABEL under
        // CART_PRIMARY_LINES and CART_SECONDARY_LINES. Moving these calls changes which of those
        // registrations comes later.
        filterOverrideRules(context, engine);
        subcategoryPanelRules(context, engine);
        detailViewThemingRules(context, engine);
        configurationSheetRules(context, engine);
        cartRules(context, engine);
        accountsOverrideRules(context, engine);
        webviewRules(context, engine);
        snackbarThemingRules(context, engine);
        lookbookThemingRules(context, engine);
        nativeCheckoutOverrideRules(context, engine);
        parfoisSpecialCategories(context, engine);
        orderHistoryRules(context, engine);

        // Store label identifier: bold 12 with padding in dp of 12 left and right and 7 top and
        // bottom.
        engine.addRule(Selector.Builder.sel()
                .c(context, R.string.theme_identifier_class_parfois_label).build(), themable -> {
                    themable.setTypeface(gothamProBold);
                    themable.setTextSize(12);
                    themable.setPaddingDp(12, 7, 12, 7);
                });

        // Generic price label padding of 5 dp on top. The next rule narrows this to 4 dp when the
        // label sits inside a look detail product context.
        engine.addRule(Selector.Builder.sel()
                .c(context, R.string.price_pair_price_label).build(), themable -> {
                    themable.setPaddingDp(0, 5, 0, 0);
                });

        engine.addRule(new HierarchySelector<>(
                Selector.Builder.sel().c(context, R.string.price_pair_price_label).build(),
                Selector.Builder.sel().c(context, R.string.theme_identifier_context_look_detail_product).build()),
                themable -> {

                    themable.setPaddingDp(0, 4, 0, 0);
                });

        // Plain current price: bold 12 in textColor1. The rule after next lists a discounted state
        // identifier with the same label class and switches the colour to parfoisSaleColor.
        engine.addRule(Selector.Builder.sel()
                .c(context, R.string.price_pair_current_price_label).build(), themable -> {
                    themable.setTypeface(gothamProBold);
                    themable.setForegroundColor(textColor1());
                    themable.setTextSize(12);
                });

        engine.addRule(Selector.Builder.sel()
                .c(context, R.string.price_pair_original_price_label).build(),
                themable -> {

                    themable.setTypeface(gothamProBold);
                    // tintColor1 currently equals textColor1, so the struck-through original price
                    // has the same colour as a regular current price.
                    themable.setForegroundColor(tintColor1());
                    themable.setStrikethrough(true);
                    themable.setTextSize(12);
                });

        // Passing two identifiers to c in one call builds a single selector naming both the price
        // label class and the discounted state. This is how a discounted current price gets the
        // sale colour while keeping the same face and size.
        engine.addRule(Selector.Builder.sel()
                .c(context, R.string.price_pair_current_price_label,
                        R.string.theme_identifier_state_discounted_price).build(), themable -> {

                            themable.setTypeface(gothamProBold);
                            themable.setForegroundColor(parfoisSaleColor());
                            themable.setTextSize(12);
                        });

        engine.addRule(Selector.Builder.sel()
                .c(context, R.string.theme_identifier_class_new_primary_title).build(), themable -> {

                    themable.setTextSize(15);
                    themable.setForegroundColor(textColor1());
                    themable.setLetterSpacing(0.06f);
                });

        // On detail items both price labels go up from 12 to 14. The rule here handles the current
        // price and the next one the original price.
        engine.addRule(new HierarchySelector<>(
                Selector.Builder.sel()
                        .c(context, R.string.price_pair_current_price_label).build(),
                Selector.Builder.sel()
                        .c(context, R.string.theme_identifier_class_view_situation_detail_item).build()),
                themable -> {
                    themable.setTextSize(14);
                });

        engine.addRule(new HierarchySelector<>(
                Selector.Builder.sel().c(context, R.string.price_pair_original_price_label).build(),
                Selector.Builder.sel().c(context, R.string.theme_identifier_class_view_situation_detail_item)
                        .build()),
                themable -> {
                    themable.setTextSize(14);
                });

        // Primary product labels in list items copy the list-item product title look: regular
        // face, size 15, textColor1, 0.06 letter spacing.
        engine.addRule(new HierarchySelector<>(
                Selector.Builder.sel()
                        .c(context, R.string.theme_identifier_class_primary_product_label).build(),
                Selector.Builder.sel()
                        .c(context, R.string.theme_identifier_class_view_situation_list_item).build()),
                themable -> {
                    themable.setTypeface(gothamProRegular);
                    themable.setTextSize(15);
                    themable.setForegroundColor(textColor1());
                    themable.setLetterSpacing(0.06f);
                });

        // Selects by the button2_3 class identifier rather than the BUTTON_2_3 constant. It sets a
        // regular face where the basic BUTTON_2_3 rule used the light face.
        engine.addRule(Selector.Builder.sel()
                .c(context, R.string.theme_identifier_class_button2_3).build(),
                themable -> {
                    themable.setTypeface(gothamProRegular);
                    themable.setTextSize(14);
                    themable.setForegroundColor(
                            ColorStateListUtils.createEnabledDisabled(textColor1(), inactiveColor()));
                });

        // cartRules, called earlier in this method, already registered a rule for this exact
        // selector with a bold face. This registration comes later and sets the medium face.
        engine.addRule(
                new HierarchySelector<>(BUTTON_2_3,
                        Selector.Builder.sel().c(context, R.string.theme_identifier_context_cart).build()),
                themable -> {
                    themable.setTypeface(gothamProMedium);
                });

        engine.addRule(Selector.Builder.sel()
                .c(context, R.string.theme_identifier_class_plus_colors_line).build(), themable -> {
                    themable.setTextSize(12);
                    themable.setTypeface(gothamProRegular);
                    themable.setAllCaps(true);
                    themable.setLetterSpacing(0.06f);
                    themable.setPaddingDp(0, 8, 0, 0);
                });

        // Selects by id rather than class. The initials text on an avatar becomes white regular at
        // 22 with caps off.
        engine.addRule(Selector.Builder.sel()
                .id(context, R.string.theme_identifier_id_avatar_initials_text_view).build(),
                new Declaration<ViewThemable<View>>() {
                    @Override
                    public void call(ViewThemable<View> themable) {
                        themable.setForegroundColor(Color.WHITE);
                        themable.setTypeface(gothamProRegular);
                        themable.setTextSize(22);
                        themable.setAllCaps(false);
                    }
                });

        // Headings in the search categories context switch only their typeface to medium and keep
        // the basic H_2 size and colour.
        engine.addRule(new HierarchySelector<>(H_2,
                Selector.Builder.sel()
                        .c(context, R.string.theme_identifier_search_categories).build()),
                new Declaration<ViewThemable<View>>() {
                    @Override
                    public void call(ViewThemable<View> themable) {
                        themable.setTypeface(gothamProMedium);
                    }
                });

        engine.addRule(new HierarchySelector<>(BUTTON_2_2,
                Selector.Builder.sel()
                        .c(context, R.string.theme_identifier_class_product_item_view).build()),
                new Declaration<ButtonThemable>() {
                    @Override
                    public void call(ButtonThemable themable) {

                        // Uses literal colours instead of palette methods, so changing the palette
                        // leaves checked and unchecked product-item buttons as they are.
                        themable.setForegroundColor(ColorStateListUtils.createCheckedUnchecked(0xff000000, 0xff787878));
                    }
                });

        // The selected bottom navigation tab is drawn in tintColor1.
        engine.addRule(BOTTOM_CATEGORY_NAVIGATION_TABS, new Declaration<TabLayoutThemable>() {
            @Override
            public void call(TabLayoutThemable themable) {
                themable.setSelectedTabColor(tintColor1());
            }
        });

        engine.addRule(BOTTOM_CATEGORY_NAVIGATION_TAB_ITEM_TEXT, new Declaration<Themable>() {
            @Override
            public void call(Themable themable) {
                themable.setTypeface(gothamProMedium);
                themable.setLetterSpacing(0.1f);
                themable.setTextSize(13);
                // createDefault gets textColor1 and Color.WHITE, so the tab text uses a different
                // colour for the second state createDefault distinguishes.
                themable.setForegroundColor(ColorStateListUtils.createDefault(textColor1(), Color.WHITE));
            }
        });
    }

    // Order history screens. Footnotes and h3 headings are styled differently in the list view,
    // the summary bottom stack and the detail view, and the screen backgrounds are set here too.
    private void orderHistoryRules(Context context, ThemingEngine engine) {
        engine.addRule(new HierarchySelector<>(
                Selector.Builder.sel().c(context, R.string.theme_identifier_class_footnote).build(),
                Selector.Builder.sel().c(context, R.string.theme_identifier_order_history_list_view).build()),
                themable -> {
                    // In the history list footnotes use textColor1, overriding the basic
                    // textColor2. In the summary bottom stack they use inactiveColor instead.
                    themable.setForegroundColor(textColor1());
        });

        engine.addRule(new HierarchySelector<>(
                Selector.Builder.sel().c(context, R.string.theme_identifier_class_h3).build(),
                Selector.Builder.sel().c(context, R.string.theme_identifier_order_history_list_view).build()),
                themable -> {
                    themable.setTextSize(15);
        });

        engine.addRule(new HierarchySelector<>(
                Selector.Builder.sel().c(context, R.string.theme_identifier_class_footnote).build(),
                Selector.Builder.sel().c(context, R.string.theme_identifier_order_summary_bottom_stack).build()),
                themable -> {
                    themable.setForegroundColor(inactiveColor());
        });

        engine.addRule(new HierarchySelector<>(
                Selector.Builder.sel().c(context, R.string.theme_identifier_class_paragraph).build(),
                Selector.Builder.sel().c(context, R.string.theme_identifier_order_history_detail_view).build()),
                themable -> {
                    themable.setTextSize(12);
        });

        engine.addRule(new HierarchySelector<>(
                Selector.Builder.sel().c(context, R.string.theme_identifier_class_h3).build(),
                Selector.Builder.sel().c(context, R.string.theme_identifier_order_history_detail_view).build()),
                themable -> {
                    themable.setTextSize(15);
        });

        engine.addRule(Selector.Builder.sel()
                .c(context, R.string.theme_identifier_context_order_history_content).build(), themable -> {

                    themable.setBackgroundColor(menuBarColor2());
                });

        engine.addRule(Selector.Builder.sel()
                .c(context, R.string.theme_identifier_order_history_list_view).build(), themable -> {
                    // formsBackgroundColor is not overridden here, so the list background comes
                    // from the base theme.
                    themable.setBackgroundColor(formsBackgroundColor());
                });
        engine.addRule(new HierarchySelector<>(
                Selector.Builder.sel().c(context, R.string.theme_identifier_class_h2).build(),
                Selector.Builder.sel().c(context, R.string.theme_identifier_order_history_empty_view).build()),
                themable -> {
                    themable.setTypeface(gothamProBold);
        });
    }

    // Filter-screen rules added in the basic pass. Called from the end of setupBasicThemingRules,
    // so they follow the typography rules.
    private void filterBasicRules(Context context, ThemingEngine engine) {

        engine.addRule(FILTER_BUTTON, themable -> {
            themable.setForegroundColor(textColor1());
        });

        engine.addRule(Selector.Builder.sel()
                .c(context, R.string.theme_identifier_class_filter_header).build(), themable -> {

                    themable.setForegroundColor(textColor1());
                    themable.setTypeface(gothamProRegular);
                    themable.setTextSize(18);
                });

        // Matches only the third-party RangeSeekBar class that also carries the range seekbar
        // class identifier.
        engine.addRule(
                Selector.Builder.sel(org.florescu.android.rangeseekbar.RangeSeekBar.class)
                        .c(context, R.string.theme_identifier_class_range_seekbar).build(),
                themable -> {
                    themable.setTextSize(15);
                    themable.setTypeface(gothamProMedium);
                });
    }

    private void filterOverrideRules(Context context, ThemingEngine engine) {

        // Two identifiers in one c call, item class plus selected state, so this rule targets the
        // selected sorting item. The next rule covers every sorting item with only a size.
        Selector<Themable<View, ?>> sortingSelector = Selector.Builder.<View>sel()
                .c(context, R.string.theme_identifier_class_sorting_spinner_item,
                        R.string.theme_identifier_state_selected)
                .build();
        engine.addRule(sortingSelector, new Declaration<TextViewThemable>() {
            @Override
            public void call(TextViewThemable themable) {
                // Selected sorting items use specialTextColor1; both selected and unselected items
                // are size 15.
                themable.setForegroundColor(specialTextColor1());
                themable.setTextSize(15);
            }
        });

        Selector<Themable<View, ?>> sortingItemSelector = Selector.Builder.<View>sel()
                .c(context, R.string.theme_identifier_class_sorting_spinner_item).build();
        engine.addRule(sortingItemSelector, new Declaration<TextViewThemable>() {
            @Override
            public void call(TextViewThemable themable) {
                themable.setTextSize(15);
            }
        });

        engine.addRule(Selector.Builder.sel()
                .c(context, R.string.theme_identifier_class_button1_3).build(),
                themable -> {

                    // Filter buttons of class button1_3 get a 1 dp outline in tintColor2. The next
                    // rule fills selected ones with tintColor1 and white text.
                    themable.setBackgroundStrokeDp(1, ColorStateList.valueOf(tintColor2()));
                });

        engine.addRule(Selector.Builder.sel()
                .c(context, R.string.theme_identifier_class_button1_3, R.string.theme_identifier_state_selected)
                .build(), themable -> {

                    themable.setBackgroundColor(tintColor1());
                    themable.setForegroundColor(Color.WHITE);
                });
    }

    // Built once by id and reused as the enclosing context for the three nested rules below, so
    // the image, label and divider rules all depend on this one id identifier.
    private void subcategoryPanelRules(Context context, ThemingEngine engine) {
        Selector<Themable<View, ?>> subCategorySelector = Selector.Builder.<View>sel()
                .id(context, R.string.theme_identifier_id_subcategory_panel).build();
        engine.addRule(subCategorySelector, themable -> {
            themable.setBackgroundColor(titleBarColor());
        });

        engine.addRule(new HierarchySelector<>(
                Selector.Builder.sel().c(context, R.string.theme_identifier_class_list_item_image_view)
                        .build(),
                subCategorySelector), new Declaration() {
                    @Override
                    public void call(Themable themable) {

                        themable.setForegroundColor(textColor1());
                    }
                });

        engine.addRule(
                new HierarchySelector<>(
                        Selector.Builder.sel()
                                .c(context, R.string.theme_identifier_class_list_item_label).build(),
                        subCategorySelector),
                themable -> {
                    themable.setForegroundColor(textColor1());
                    themable.setTypeface(gothamProRegular);

                });

        engine.addRule(new HierarchySelector<>(
                Selector.Builder.sel().c(context, R.string.theme_identifier_class_divider).build(),
                subCategorySelector), themable -> {
                    themable.setBackgroundColor(dividerColor());

                });
    }

    // Product detail rules: the larger title, the buy button's caps, the image pager indicator,
    // description text and the notify-me popover heading.
    private void detailViewThemingRules(Context context, ThemingEngine engine) {

        engine.addRule(new HierarchySelector<>(PRODUCT_TITLE_H_1,
                Selector.Builder.sel()
                        .c(context, R.string.theme_identifier_class_view_situation_detail_item).build()),
                themable -> {
                    // On detail items the product title goes from the basic 15 to 18; the other
                    // properties from the basic rule stay.
                    themable.setTextSize(18);
                });

        engine.addRule(
                Selector.Builder.sel(com.solletix.core.ui.Button.class)
                        .c(context, R.string.buy_product_configuration_button).build(),
                themable -> {
                    // Matches the framework Button class with the buy configuration identifier.
                    // Only the caps setting changes, so other base button styling stays.
                    themable.setAllCaps(false);
                });


        engine.addRule(Selector.Builder.sel(com.viewpager.CirclePageIndicator.class).build(),
                new Declaration<CirclePageIndicatorThemable>() {
                    @Override
                    public void call(CirclePageIndicatorThemable themable) {

                        themable.setFillColor(textColor2());
                        // setAlphaComponent keeps the RGB of textColor2 and replaces the alpha
                        // with 127 of 255, so 0xff7a7570 becomes 0x7f7a7570, the same colour at
                        // about half opacity.
                        themable.setStrokeColor(ColorUtils.setAlphaComponent(textColor2(), 127));
                        // A colour int of 0 is fully transparent, so the outer stroke and the page
                        // colour disappear.
                        themable.setOuterStrokeColor(0);
                        themable.setPageColor(0);
                    }
                });

        engine.addRule(
                Selector.Builder.sel()
                        .c(context, R.string.theme_identifier_class_description_row_text).build(),
                themable -> {
                    themable.setTypeface(gothamProRegular);
                });

        engine.addRule(new HierarchySelector<>(H_2,
                Selector.Builder.sel()
                        .id(context, R.string.theme_identifier_context_notify_me_popover).build()),
                themable -> themable.setTypeface(gothamProMedium));

    }

    // Product configuration sheet: option labels in normal, selected and sold-out states, plus the
    // tab layout and its text views.
    private void configurationSheetRules(Context context, ThemingEngine engine) {

        engine.addRule(
                new HierarchySelector<>(PRIMARY_LABEL,
                        Selector.Builder.sel()
                                .c(context, R.string.theme_identifier_class_configurable_item_option).build()),
                themable -> {
                    themable.setTypeface(gothamProRegular);
                    themable.setForegroundColor(textColor1());
                    themable.setTextSize(14);
                });

        // Same option label selector with an added selected state. It changes the face to medium
        // and repeats the colour, and leaves the size from the unselected rule.
        engine.addRule(
                new HierarchySelector<>(PRIMARY_LABEL,
                        Selector.Builder.sel()
                                .c(context, R.string.theme_identifier_class_configurable_item_option,
                                        R.string.theme_identifier_state_selected)
                                .build()),
                themable -> {
                    themable.setTypeface(gothamProMedium);
                    themable.setForegroundColor(textColor1());
                });

        engine.addRule(
                Selector.Builder.sel(com.google.android.material.tabs.TabLayout.class)
                        .c(context, R.string.theme_identifier_class_configuration_tab_layout).build(),
                themable -> {
                    // Both arguments are textColor1, so the two tab text states this call takes
                    // are the same colour.
                    themable.setTabTextColor(textColor1(),
                            textColor1());
                });

        // Matches every TextView inside the configuration tab layout, which reaches the tab labels
        // without needing an identifier on each one.
        engine.addRule(
                new HierarchySelector<>(
                        Selector.Builder.sel(TextView.class).build(),
                        Selector.Builder.sel().c(context, R.string.theme_identifier_class_configuration_tab_layout)
                                .build()),
                themable -> {
                    themable.setTypeface(gothamProRegular);
                    themable.setAllCaps(false);

                });

        // Sold-out options get strikethrough and inactiveColor, listed through a third state
        // identifier on the same option class.
        engine.addRule(
                new HierarchySelector<>(PRIMARY_LABEL,
                        Selector.Builder.sel()
                                .c(context, R.string.theme_identifier_class_configurable_item_option,
                                        R.string.theme_identifier_state_product_configurable_item_view_sold_out)
                                .build()),
                themable -> {
                    themable.setStrikethrough(true);
                    themable.setForegroundColor(inactiveColor());

                });

    }

    // Cart screen rules. Several selectors here are built once and reused as the enclosing context
    // of later rules, notably cartSelector, cartItemSituation, actionBarSituation and cartTotals.
    private void cartRules(Context context, ThemingEngine engine) {
        engine.addRule(CART_BUTTON, themable -> {

            themable.setBadgeTextColor(textColor1());
            // Padding values are floats in dp, so a half-dp offset on two sides is possible here.
            themable.setBadgeTextPaddingDp(0.5f, 0, 0, 0.5f);
        });

        Selector<ViewThemable<View>> cartSelector = Selector.Builder.<View>sel()
                .c(context, R.string.theme_identifier_context_cart).build();
        engine.addRule(cartSelector, themable -> {

            themable.setBackgroundColor(menuBarColor2());
        });

        Selector<Themable<View, ?>>cartItemSituation = Selector.Builder.<View>sel()
                .c(context, R.string.theme_identifier_class_view_situation_cart_item).build();
        // Footnotes inside cart items take paragraph-like styling: textColor1, size 14, line
        // spacing 1.5, 10 dp of top padding, and caps off.
        engine.addRule(new HierarchySelector<>(FOOTNOTE, cartItemSituation),
                themable -> {

                    themable.setForegroundColor(textColor1());
                    themable.setTextSize(14);
                    themable.setLineSpacing(0, 1.5f);
                    themable.setPaddingDp(0, 10, 0, 0);
                    themable.setAllCaps(false);
                });

        Selector<Themable<View, ?>> actionBarSituation = Selector.Builder.<View>sel()
                .c(context, R.string.theme_identifier_class_cart_item_action_bar).build();
        // Secondary buttons in the cart item action bar use a single tintColor1, which replaces
        // the enabled/disabled state list from the basic BUTTON_2_2 rule.
        engine.addRule(new HierarchySelector<>(BUTTON_2_2, actionBarSituation),
                themable -> {

                    themable.setForegroundColor(tintColor1());
                    themable.setTextSize(14);
                    themable.setAllCaps(false);
                });

        engine.addRule(
                Selector.Builder.sel(com.solletix.core.ui.IconButton.class)
                        .c(context, R.string.theme_identifier_class_quantity_button).build(),
                themable -> {
                    themable.setForegroundColor(tintColor1());
                });

        engine.addRule(DIALOG, themable -> {
            themable.setBackgroundColor(Color.WHITE);
        });


        // Id-based rule for the quantity text in the quantity dialog, set to white. The DIALOG
        // rule just above gives the dialog itself a white background.
        engine.addRule(
                Selector.Builder.sel()
                        .id(context, R.string.theme_identifier_id_quantity_dialog_quantity_text)
                        .build(),
                themable -> {
                    themable.setForegroundColor(Color.WHITE);
                });

        engine.addRule(new HierarchySelector<>(PRODUCT_TITLE_H_1,
                Selector.Builder.sel()
                        .c(context, R.string.theme_identifier_class_promotion_card_view).build()),
                themable -> {
                    themable.setTypeface(gothamProMedium);
                });


        engine.addRule(new HierarchySelector<>(Selector.Builder.sel()
                .c(context, R.string.theme_identifier_class_tabs).build(),
                Selector.Builder.sel()
                        .c(context, R.string.theme_identifier_context_cart_configuration_popover)
                        .build()),
                themable -> {
                    themable.setTypeface(gothamProRegular);
                    themable.setAllCaps(false);
                    themable.setTextSize(14);
                    themable.setForegroundColor(textColor1());
                });


        // Registered before the medium-face rule that setupThemingOverrides adds later for this
        // same selector.
        engine.addRule(new HierarchySelector<>(BUTTON_2_3,
                Selector.Builder.sel().c(context, R.string.theme_identifier_context_cart).build()),
                themable -> {
                    themable.setTypeface(gothamProBold);
                });

        // Reused below as the context for cart totals labels, so any change to this selector also
        // changes which labels get tintColor1 and the medium face.
        Selector<Themable<View, ?>> cartTotals = Selector.Builder.<View>sel()
                .c(context, R.string.theme_identifier_class_cart_totals).build();
        engine.addRule(cartTotals,
                themable -> {
                    themable.setBackgroundColor(menuBarColor2());
                });

        // Bottom padding of 4 dp for labels in secondary cart lines, and 8 top with 2 bottom for
        // primary lines. nativeCheckoutOverrideRules later adds colour and typeface rules for
        // these same pairs.
        engine.addRule(new HierarchySelector<>(LIST_ITEM_LABEL, CART_SECONDARY_LINES),
                themable -> {
                    themable.setPaddingDp(0, 0, 0, 4);
                });

        engine.addRule(new HierarchySelector<>(LIST_ITEM_LABEL, CART_PRIMARY_LINES),
                themable -> {
                    themable.setPaddingDp(0, 8, 0, 2);

                });
        engine.addRule(new HierarchySelector<>(LIST_ITEM_LABEL, cartTotals),
                themable -> {
                    themable.setForegroundColor(tintColor1());
                    themable.setTypeface(gothamProMedium);
                });

        engine.addRule(new HierarchySelector<>(
                Selector.Builder.sel().c(context, R.string.theme_identifier_modifier_key_label).build(),
                CART_SECONDARY_LINES), themable -> {

                    themable.setTypeface(gothamProRegular);

                });

        engine.addRule(new HierarchySelector<>(
                Selector.Builder.sel().c(context, R.string.theme_identifier_modifier_value_label).build(),
                CART_PRIMARY_LINES), themable -> {

                });

        // Makes the cart totals divider visible. nativeCheckoutOverrideRules adds a rule that sets
        // the same id to GONE when it sits inside checkout content.
        engine.addRule(Selector.Builder.sel()
                        .id(context, R.string.theme_identifier_id_cart_totals_lines_divider).build(),
                themable -> themable.setVisibility(View.VISIBLE));
    }

    // Account screens: background of the main context, header bar text, list icons, and the
    // spacing and face of text inside account forms.
    private void accountsOverrideRules(Context context, ThemingEngine engine) {

        // Reused as the context of the list image rule, so main-context icons are tinted
        // tintColor1 and the background is menuBarColor3.
        Selector<Themable<View, ?>> main = Selector.Builder.<View>sel()
                .c(context, R.string.theme_identifier_context_accounts_main).build();
        engine.addRule(main, themable -> {
            themable.setBackgroundColor(menuBarColor3());
        });

        engine.addRule(
                new HierarchySelector<>(TOP_BAR,
                        Selector.Builder.sel().c(context, R.string.theme_identifier_context_accounts_main_header)
                                .build()),
                themable -> {
                    themable.setForegroundColor(textColor1());
                    themable.setTypeface(gothamProRegular);
                });

        engine.addRule(
                new HierarchySelector<>(
                        Selector.Builder.sel()
                                .c(context, R.string.theme_identifier_class_list_item_image_view).build(),
                        main), themable -> {
                            themable.setForegroundColor(tintColor1());
                        });

        engine.addRule(
                new HierarchySelector<>(FOOTNOTE, Selector.Builder.sel()
                        .c(context, R.string.theme_identifier_context_accounts_form).build()),
                themable -> {
                    themable.setLineSpacing(0, 1.2f);
                });

        engine.addRule(
                new HierarchySelector<>(H_4, Selector.Builder.sel()
                        .c(context, R.string.theme_identifier_context_accounts_form).build()),
                themable -> {
                    themable.setTypeface(gothamProRegular);
                });
    }

    // Web content styling. Web ul and li elements are matched by listing their class together with
    // the webview content identifier in one selector.
    private void webviewRules(Context context, ThemingEngine engine) {

        engine.addRule(Selector.Builder.sel()
                .c(context, R.string.theme_identifier_webview_content).build(),
                themable -> {
                    themable.setTypeface(gothamProRegular);
                    themable.setTextSize(15);
                });

        engine.addRule(Selector.Builder.sel()
                .c(context, R.string.theme_identifier_class_parfois_web_ul,
                        R.string.theme_identifier_webview_content)
                .build(), themable -> {
                    // List blocks get 25 dp of left padding and list items 2 dp on top, with 1.3
                    // line spacing.
                    themable.setPaddingDp(25, 0, 0, 0);
                });

        engine.addRule(Selector.Builder.sel()
                .c(context, R.string.theme_identifier_class_parfois_web_li,
                        R.string.theme_identifier_webview_content)
                .build(), themable -> {
                    themable.setPaddingDp(0, 2, 0, 0);
                    themable.setLineSpacing(0, 1.3f);
                });

    }


    // Snackbar action buttons use the medium face in white.
    private void snackbarThemingRules(Context context, ThemingEngine engine) {
        engine.addRule(Selector.Builder.sel()
                .c(context, R.string.theme_identifier_snackbar_action_button).build(),
                themable -> {
                    themable.setTypeface(gothamProMedium);
                    themable.setForegroundColor(Color.WHITE);
                });
    }


    // Headings on lookbook tiles switch to white, like headings on home wall tiles, and keep the
    // rest of H_1.
    private void lookbookThemingRules(Context context, ThemingEngine engine) {
        engine.addRule(
                new HierarchySelector<>(H_1,
                        Selector.Builder.sel().c(context, R.string.theme_identifier_class_lookbooks_tile)
                                .build()),
                themable -> {
                    themable.setForegroundColor(Color.WHITE);
                });
    }

    // Native checkout: card headers, summary paragraphs, primary labels, radio buttons, form
    // inputs, coupon paragraphs, cart line labels, and a hidden totals divider.
    private void nativeCheckoutOverrideRules(Context context, ThemingEngine engine) {

        // Raw Declaration, as in subcategoryPanelRules; the lambda form is not used here.
        engine.addRule(CARD_HEADER, new Declaration() {
            @Override
            public void call(Themable themable) {
                themable.setTypeface(gothamProMedium);
                themable.setTextSize(16);
                themable.setForegroundColor(tintColor1());
            }
        });

        Selector<ViewThemable<View>> checkoutSummary = Selector.Builder.<View>sel()
                .c(context, R.string.theme_identifier_class_checkout_summary).build();
        engine.addRule(
                new HierarchySelector<>(PARAGRAPH, checkoutSummary),
                new Declaration<ViewThemable<View>>() {
                    @Override
                    public void call(ViewThemable<View> themable) {
                        themable.setTypeface(gothamProRegular);
                        themable.setTextSize(14);
                        themable.setForegroundColor(textColor1());
                    }
                });
        Selector<ViewThemable<View>> checkoutContent = Selector.Builder.<View>sel()
                .c(context, R.string.theme_identifier_context_checkout_content).build();
        engine.addRule(new HierarchySelector<>(
                Selector.Builder.sel()
                        .c(context, R.string.theme_identifier_modifier_primary_label).build(),
                checkoutContent), themable -> {
                    themable.setTypeface(gothamProRegular);
                    themable.setTextSize(14);
                    themable.setForegroundColor(textColor1());
                    // Letter spacing is set to 0 and caps turned off, so primary labels inside
                    // checkout content do not keep the spacing or caps that other rules give them.
                    themable.setLetterSpacing(0);
                    themable.setAllCaps(false);
                });

        engine.addRule(Selector.Builder.sel(androidx.appcompat.widget.AppCompatRadioButton.class)
                .c(context, R.string.theme_identifier_class_list_item_radio).build(),
                themable -> {
                    // Checked radio buttons use textColor1 and unchecked ones tintColor2.
                    themable.setForegroundColor(
                            ColorStateListUtils.createCheckedUnchecked(textColor1(), tintColor2()));
                });

        engine.addRule(Selector.Builder.sel()
                .c(context, R.string.theme_identifier_class_component_form_input_text).build(),
                new Declaration<ViewThemable<View>>() {
                    @Override
                    public void call(ViewThemable<View> themable) {
                        themable.setForegroundColor(tintColor1());
                        themable.setTextSize(14);
                    }
                });
        engine.addRule(
                new HierarchySelector<>(Selector.Builder.sel()
                        .c(context, R.string.theme_identifier_class_list_item_image_view).build(),
                        Selector.Builder.sel().c(context, R.string.theme_identifier_context_checkout_content)
                                .build()),
                themable -> themable.setForegroundColor(textColor1()));

        engine.addRule(
                new HierarchySelector<>(
                        Selector.Builder.sel().c(context, R.string.theme_identifier_class_paragraph).build(),
                        Selector.Builder.sel().c(context, R.string.theme_identifier_class_checkout_coupons)
                                .build()),
                new Declaration<ViewThemable<View>>() {
                    @Override
                    public void call(ViewThemable<View> themable) {
                        themable.setTypeface(gothamProRegular);
                        themable.setTextSize(14);
                        themable.setForegroundColor(tintColor1());
                    }
                });

        // Disabled coupon paragraphs repeat the enabled face and size and switch only the colour
        // to inactiveColor.
        engine.addRule(
                new HierarchySelector<>(
                        Selector.Builder.sel()
                                .c(context, R.string.theme_identifier_class_paragraph,
                                        R.string.theme_identifier_state_disabled)
                                .build(),
                        Selector.Builder.sel().c(context, R.string.theme_identifier_class_checkout_coupons)
                                .build()),
                new Declaration<ViewThemable<View>>() {
                    @Override
                    public void call(ViewThemable<View> themable) {
                        themable.setTypeface(gothamProRegular);
                        themable.setTextSize(14);
                        themable.setForegroundColor(inactiveColor());
                    }
                });

        // Registered after the cart helper's rules for the same label and line pairs. It adds
        // colour and typeface, where the cart rules set only padding.
        engine.addRule(
                new HierarchySelector<>(LIST_ITEM_LABEL, CART_PRIMARY_LINES),
                themable -> {
                    themable.setForegroundColor(tintColor1());
                    themable.setTypeface(gothamProMedium);

                });

        engine.addRule(
                new HierarchySelector<>(LIST_ITEM_LABEL, CART_SECONDARY_LINES),
                themable -> {
                    themable.setForegroundColor(tintColor1());
                    themable.setTypeface(gothamProRegular);
                });

        engine.addRule(new HierarchySelector<>(
                Selector.Builder.sel().c(context, R.string.theme_identifier_modifier_value_label).build(),
                CART_SECONDARY_LINES), themable -> {
                    themable.setTypeface(gothamProMedium);
                });

        // Hides the totals divider when it sits inside checkout content. Outside that context the
        // cart rule keeps it visible.
        engine.addRule(new HierarchySelector<>(
                Selector.Builder.sel().id(context, R.string.theme_identifier_id_cart_totals_lines_divider)
                        .build(),
                Selector.Builder.sel().c(context, R.string.theme_identifier_context_checkout_content).build()),
                themable -> themable.setVisibility(View.GONE));

        // Nests one HierarchySelector as the context of another, so H_4 is matched only within a
        // table row that is itself within checkout content. The inner selector is raw.
        engine.addRule(
                new HierarchySelector<>(H_4, new HierarchySelector(
                        Selector.Builder.sel()
                                .c(context, R.string.theme_identifier_class_component_table_row).build(),
                        Selector.Builder.sel().c(context, R.string.theme_identifier_context_checkout_content)
                                .build())),
                themable -> {
                    // Line spacing 1.3 and 8 dp of bottom padding for these table row headings.
                    themable.setLineSpacing(0, 1.3f);
                    themable.setPaddingDp(0, 0, 0, 8);
                });
    }

    // Adds one rule per entry in parfoisSpecialCategories, matching list item labels inside the
    // view whose id is "item_tab_" plus that entry. For example "category_183" gives
    // "item_tab_category_183". Every rule sets the same sale colour, and an empty array would add
    // no rules.
    private void parfoisSpecialCategories(Context context, ThemingEngine engine) {

        for(String identifier : parfoisSpecialCategories) {
            engine.addRule(
                    new HierarchySelector<>(
                            LIST_ITEM_LABEL,
                            Selector.Builder.sel().id("item_tab_" + identifier).build()),
                    themable -> {
                        themable.setForegroundColor(parfoisSaleColor());
                    });
        }
    }
}
