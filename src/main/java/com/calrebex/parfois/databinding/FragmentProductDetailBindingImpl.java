/*
 * Binds the product detail screen's views to four variables (a ProductDetail, a size name, a
 * favourite flag and a DashboardViewModel) and to one included icon layout. Setters and observable
 * callbacks only record what changed as bits in mDirtyFlags and then request a rebind.
 * executeBindings later takes and clears those bits, works out display values such as price
 * strings and visibility flags, and writes each group of values only when a bit in that group's
 * mask is set. The view model's font and colour fields are observed through registration slots 1
 * and 2, and the included binding sits in slot 0.
 */
package com.calrebex.parfois.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.products.ProductDetail;
import com.calrebex.parfois.ui.dashboard.DashboardViewModel;

/**
 * The view references and the mProduct, mSizeName, mIsFavorite and mViewModel fields read here are
 * inherited from FragmentProductDetailBinding, which this class fills through its constructor.
 */
public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 16 of the 85-entry bindings array is the parent of an included item_custom_icon
        // layout, whose binding lands in slot 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(85);
        sIncludes.setIncludes(16, 
            new String[] {"item_custom_icon"},
            new int[] {22},
            new int[] {R.layout.item_custom_icon});
        // Maps view ids to bindings-array slots 23 to 84, so each of these views is found by its
        // id. Slots 0 to 22 are filled by the tagged views and the include above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_scroll_view, 23);
        sViewsWithIds.put(R.id.product_detail_content, 24);
        sViewsWithIds.put(R.id.view_pager_gallery, 25);
        sViewsWithIds.put(R.id.pager_indicator, 26);
        sViewsWithIds.put(R.id.lottie_heart, 27);
        sViewsWithIds.put(R.id.tv_product_name, 28);
        sViewsWithIds.put(R.id.tv_product_code, 29);
        sViewsWithIds.put(R.id.ly_product_description, 30);
        sViewsWithIds.put(R.id.ly_discount_price, 31);
        sViewsWithIds.put(R.id.ly_price_percentage, 32);
        sViewsWithIds.put(R.id.tv_price_percentage, 33);
        sViewsWithIds.put(R.id.tv_last_price_disclaimer, 34);
        sViewsWithIds.put(R.id.tv_from, 35);
        sViewsWithIds.put(R.id.cl_bottom_details, 36);
        sViewsWithIds.put(R.id.ly_open_more_details, 37);
        sViewsWithIds.put(R.id.tv_more_details, 38);
        sViewsWithIds.put(R.id.iv_more_details, 39);
        sViewsWithIds.put(R.id.ly_share_fav_buttons, 40);
        sViewsWithIds.put(R.id.btn_share, 41);
        sViewsWithIds.put(R.id.ly_price_future, 42);
        sViewsWithIds.put(R.id.separator, 43);
        sViewsWithIds.put(R.id.tv_price_future, 44);
        sViewsWithIds.put(R.id.tv_price_future_message, 45);
        sViewsWithIds.put(R.id.sv_more_details, 46);
        sViewsWithIds.put(R.id.ly_more_details, 47);
        sViewsWithIds.put(R.id.tv_short_description, 48);
        sViewsWithIds.put(R.id.tv_long_description, 49);
        sViewsWithIds.put(R.id.ly_size_guide, 50);
        sViewsWithIds.put(R.id.btn_size_guide, 51);
        sViewsWithIds.put(R.id.tv_recommended, 52);
        sViewsWithIds.put(R.id.rv_recommended, 53);
        sViewsWithIds.put(R.id.tv_similar, 54);
        sViewsWithIds.put(R.id.rv_similar, 55);
        sViewsWithIds.put(R.id.tv_see_recently, 56);
        sViewsWithIds.put(R.id.rv_recently, 57);
        sViewsWithIds.put(R.id.bottom_buttons_content, 58);
        sViewsWithIds.put(R.id.ly_color_size, 59);
        sViewsWithIds.put(R.id.personalisation_button, 60);
        sViewsWithIds.put(R.id.btn_add_product, 61);
        sViewsWithIds.put(R.id.button_add_product_label_content, 62);
        sViewsWithIds.put(R.id.lottie_check, 63);
        sViewsWithIds.put(R.id.tv_add_product, 64);
        sViewsWithIds.put(R.id.cl_zoom_pdp, 65);
        sViewsWithIds.put(R.id.view_external_pager_gallery, 66);
        sViewsWithIds.put(R.id.indicator_external, 67);
        sViewsWithIds.put(R.id.cl_top_product_details, 68);
        sViewsWithIds.put(R.id.tv_top_product_name, 69);
        sViewsWithIds.put(R.id.top_bar_layout, 70);
        sViewsWithIds.put(R.id.ivBagCounter, 71);
        sViewsWithIds.put(R.id.tvBagCounter, 72);
        sViewsWithIds.put(R.id.cart_content_layout, 73);
        sViewsWithIds.put(R.id.cart_shadow_content, 74);
        sViewsWithIds.put(R.id.cart_view, 75);
        sViewsWithIds.put(R.id.cart_image_view, 76);
        sViewsWithIds.put(R.id.back_shadow_content, 77);
        sViewsWithIds.put(R.id.back_view, 78);
        sViewsWithIds.put(R.id.back_image_view, 79);
        sViewsWithIds.put(R.id.fl_shimmer, 80);
        sViewsWithIds.put(R.id.iv_product_placeholder, 81);
        sViewsWithIds.put(R.id.fl_product_name_placeholder, 82);
        sViewsWithIds.put(R.id.fl_product_code_placeholder, 83);
        sViewsWithIds.put(R.id.fl_price_placeholder, 84);
    }
    // state
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated view tree once, producing an 85-slot
     * array, and the private constructor takes that array.
     */
    public FragmentProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable registration slots: 0 for the included icon binding, 1
        // for the font field, 2 for the colour field, matching the cases in onFieldChange. Each
        // following argument casts one array slot to the view type the parent expects, so moving a
        // view to another slot or type in the layout makes this list fail with ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[79]
            , (com.calrebex.parfois.commons.components.CustomLayout) bindings[77]
            , (android.view.View) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (com.google.android.material.button.MaterialButton) bindings[61]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[41]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (android.widget.ImageView) bindings[76]
            , (com.calrebex.parfois.commons.components.CustomLayout) bindings[74]
            , (android.view.View) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.ScrollView) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (android.widget.FrameLayout) bindings[84]
            , (android.widget.FrameLayout) bindings[83]
            , (android.widget.FrameLayout) bindings[82]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[80]
            , (me.relex.circleindicator.CircleIndicator) bindings[67]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.FrameLayout) bindings[81]
            , (com.airbnb.lottie.LottieAnimationView) bindings[63]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (com.calrebex.parfois.databinding.ItemCustomIconBinding) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (me.relex.circleindicator.CircleIndicator3) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (android.view.View) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[21]
            , (com.calrebex.parfois.ui.dashboard.shop.product.details.gallery.external.ExternalGalleryViewPager) bindings[66]
            , (androidx.viewpager2.widget.ViewPager2) bindings[25]
            );
        // Views that carry bound expressions have their tags reset to null once the lookup has
        // found them.
        this.btnColor.setTag(null);
        this.btnFavorite.setTag(null);
        this.btnFavoriteSelected.setTag(null);
        this.btnSize.setTag(null);
        this.clGlobal.setTag(null);
        this.etCustomLettersText.setTag(null);
        this.etCustomText.setTag(null);
        // Links the included icon binding to this one as its container.
        setContainedBinding(this.lyCustomButtonIcon);
        this.lyCustomProduct.setTag(null);
        this.lyPrice.setTag(null);
        this.lyPriceFrom.setTag(null);
        this.tfPersonalization.setTag(null);
        this.tfPersonalizationLetters.setTag(null);
        this.tvLastMonthPrize.setTag(null);
        this.tvMoreProductPrice.setTag(null);
        this.tvMoreProductSalePrice.setTag(null);
        this.tvPersonalizationText.setTag(null);
        this.tvPriceFrom.setTag(null);
        this.tvPrize.setTag(null);
        this.tvProductPromotion.setTag(null);
        this.tvSalePrice.setTag(null);
        this.tvSalePriceFrom.setTag(null);
        this.tvTopProductPrice.setTag(null);
        // Attaches this binding to the root view so it can be found from that view again.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pass writes every value,
        // including the constant one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, with bit 7 (0x80). Every mask tested
                // in executeBindings includes that bit, so the next pass recomputes all groups.
                // For example 0x80 & 0x88 is non-zero, so the product block runs even when no
                // product has been set.
                mDirtyFlags = 0x80L;
        }
        // The included layout keeps its own flags and has to be invalidated separately.
        lyCustomButtonIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included icon binding also counts as pending here.
        if (lyCustomButtonIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 39, 47, 21 and 62 are the same values each setter passes to
        // notifyPropertyChanged, so this routes a generic variable id to its typed setter. A value
        // of the wrong type fails the cast with ClassCastException. An unknown id changes nothing
        // and returns false.
        if (39 == variableId) {
            setProduct((ProductDetail) variable);
        }
        else if (47 == variableId) {
            setSizeName((String) variable);
        }
        else if (21 == variableId) {
            setIsFavorite((Boolean) variable);
        }
        else if (62 == variableId) {
            setViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the product, marks bit 3 (0x8), notifies listeners of property 39 and schedules a
     * rebind. Nothing on screen changes until executeBindings runs, so several setters called in a
     * row are applied in one pass.
     */
    @Override
    public void setProduct(@Nullable ProductDetail Product) {
        this.mProduct = Product;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears it under
            // the same monitor.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Bit 4 (0x10) drives only the size button text.
     */
    @Override
    public void setSizeName(@Nullable String SizeName) {
        this.mSizeName = SizeName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Bit 5 (0x20) drives the two favourite buttons, and a null value is treated as false there.
     */
    @Override
    public void setIsFavorite(@Nullable Boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 6 (0x40) makes both observable fields of the new view model be re-read and
     * re-registered, so the fields of a replaced view model stop being watched.
     */
    @Override
    public void setViewModel(@Nullable DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding too, so it observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyCustomButtonIcon.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object in one of the three registration slots reports a change. It returns
     * true only when the change marked a bit dirty, and that true return is what leads to a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included binding, so a change inside it only sets bit 0.
                return onChangeLyCustomButtonIcon((com.calrebex.parfois.databinding.ItemCustomIconBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPersonalizationFont((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPersonalizationColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyCustomButtonIcon(com.calrebex.parfois.databinding.ItemCustomIconBinding LyCustomButtonIcon, int fieldId) {
        // Field id 0 is the whole-object change notice; notices for any other field id are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonalizationFont(androidx.databinding.ObservableField<java.lang.String> ViewModelPersonalizationFont, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the font block (mask 0xc2) reruns for this bit.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonalizationColor(androidx.databinding.ObservableField<java.lang.String> ViewModelPersonalizationColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the colour block (mask 0xc4) reruns for this bit.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags together under the lock. A setter that runs after this
            // point sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ProductDetail product = mProduct;
        // The variables are copied to locals, so a setter on another thread cannot swap them in
        // the middle of the pass.
        java.lang.String sizeName = mSizeName;
        java.lang.Boolean isFavorite = mIsFavorite;
        DashboardViewModel viewModel = mViewModel;
        // String.valueOf(product.price) + product.currency
        java.lang.String productPriceCurrency = null;
        // String.valueOf(product.priceSale) + product.currency
        java.lang.String productPriceSaleCurrency = null;
        // String.valueOf(product.priceLastMonth.price) + product.currency
        java.lang.String productPriceLastMonthCurrency = null;
        // product.isPriceRange
        boolean productIsPriceRange = false;
        // !product.isPriceRange
        boolean productIsNotPriceRange = false;
        // product.colorOrderable
        boolean productColorOrderable = false;
        // product.priceSale > 0
        boolean productPriceSaleGt0 = false;
        // product.promotion != null
        boolean productPromotionJavaLangObjectNull = false;
        // product.customProductCharactersPattern.hasIcons
        boolean productCustomProductCharactersPatternHasIcons = false;
        // product.promotion
        java.lang.String productPromotion = null;
        // product.colorName
        java.lang.String productColorName = null;
        // Kept as a Boolean, so a null sizeOrderable reaches variationWithStock as null, while the
        // primitive colorOrderable is boxed before the same call.
        java.lang.Boolean productSizeOrderable = null;
        int productCustomProductCharactersLength = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxIsFavorite = false;
        // !isFavorite
        boolean notFavorite = false;
        // viewModel.personalizationFont.get()
        java.lang.String viewModelPersonalizationFontGet = null;
        // viewModel.personalizationColor.get()
        java.lang.String viewModelPersonalizationColorGet = null;

        // Mask 0x88 means product (0x8) or full rebind (0x80). With a null product the defaults
        // above remain: prices 0.0, no promotion, hasIcons false and a character length of 0.
        if ((dirtyFlags & 0x88L) != 0) {
            double productPrice = 0.0;
            double productPriceSale = 0.0;
            com.calrebex.parfois.domain.products.CustomProductPattern productCustomProductCharactersPattern = null;
            com.calrebex.parfois.domain.PriceLastMonth productPriceLastMonth = null;
            java.lang.String productCurrency = null;

                if(product != null) {
                        // read product.price
                        productPrice = product.getPrice();
                        // read product.isPriceRange
                        productIsPriceRange = product.isPriceRange();
                        // read product.promotion
                        productPromotion = product.getPromotion();
                        // read product.colorOrderable
                        productColorOrderable = product.getColorOrderable();
                        // read product.colorName
                        productColorName = product.getColorName();
                        // read product.priceSale
                        productPriceSale = product.getPriceSale();
                        // read product.sizeOrderable
                        productSizeOrderable = product.getSizeOrderable();
                        // read product.customProductCharactersPattern
                        productCustomProductCharactersPattern = product.getCustomProductCharactersPattern();
                        // read product.currency
                        productCurrency = product.getCurrency();
                        // read product.customProductCharactersLength
                        productCustomProductCharactersLength = product.getCustomProductCharactersLength();
                        // read product.priceLastMonth
                        productPriceLastMonth = product.getPriceLastMonth();
                }

                // read !product.isPriceRange
                productIsNotPriceRange = !productIsPriceRange;
                // read product.promotion != null
                productPromotionJavaLangObjectNull = (productPromotion) != (null);
                // read product.priceSale > 0
                productPriceSaleGt0 = (productPriceSale) > (0.0);
                // read product.customProductCharactersPattern.hasIcons
                productCustomProductCharactersPatternHasIcons = productCustomProductCharactersPattern != null ? productCustomProductCharactersPattern.getHasIcons() : false;
                // read product.priceLastMonth.price
                java.lang.Double productPriceLastMonthPrice = productPriceLastMonth != null ? productPriceLastMonth.getPrice() : null;
                // Double.toString keeps the decimal form and no separator or locale formatting is
                // added, so price 25.0 with currency "EUR" becomes "25.0EUR".
                productPriceCurrency = (java.lang.Double.toString(productPrice)) + (productCurrency);
                productPriceSaleCurrency = (java.lang.Double.toString(productPriceSale)) + (productCurrency);
                // safeUnbox turns a missing last-month price into 0.0, so the text becomes "0.0"
                // followed by the currency.
                productPriceLastMonthCurrency = (java.lang.Double.toString(androidx.databinding.ViewDataBinding.safeUnbox(productPriceLastMonthPrice))) + (productCurrency);
        }
        // Mask 0xa0 means isFavorite (0x20) or full rebind. safeUnbox maps null to false, so
        // notFavorite becomes true for a null flag.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read ViewDataBinding.safeUnbox(isFavorite)
                androidDatabindingViewDataBindingSafeUnboxIsFavorite = androidx.databinding.ViewDataBinding.safeUnbox(isFavorite);
                // read !isFavorite
                notFavorite = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidDatabindingViewDataBindingSafeUnboxIsFavorite));
        }
        // Mask 0xc6 covers view model, font, colour and full rebind. The inner masks split it so
        // that a font change does not re-read the colour, and a colour change does not re-read the
        // font.
        if ((dirtyFlags & 0xc6L) != 0) {

            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPersonalizationFont = null;

                if (viewModel != null) {
                    // read viewModel.personalizationFont
                    viewModelPersonalizationFont = viewModel.getPersonalizationFont();
                }
                // Moves observation in slot 1 to the current font field, or stops it when the
                // field or view model is null. Later set() calls on that field come back through
                // onChangeViewModelPersonalizationFont.
                updateRegistration(1, viewModelPersonalizationFont);

                if (viewModelPersonalizationFont != null) {
                    // read viewModel.personalizationFont.get()
                    viewModelPersonalizationFontGet = viewModelPersonalizationFont.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPersonalizationColor = null;

                if (viewModel != null) {
                    // read viewModel.personalizationColor
                    viewModelPersonalizationColor = viewModel.getPersonalizationColor();
                }
                // Same for the colour field in slot 2, which reports back through
                // onChangeViewModelPersonalizationColor.
                updateRegistration(2, viewModelPersonalizationColor);

                if (viewModelPersonalizationColor != null) {
                    // read viewModel.personalizationColor.get()
                    viewModelPersonalizationColorGet = viewModelPersonalizationColor.get();
                }
            }
        }

        // Each product-derived value is written under the same mask that computed it. For example,
        // price 30.0 and priceSale 19.99 give priceSaleGt0 true, so the sale views are passed true
        // and show "19.99" plus the currency, while the regular-price views show "30.0" plus the
        // currency and prizeWithSale receives true. With priceSale 0.0 the sale views are passed
        // false.
        if ((dirtyFlags & 0x88L) != 0) {

            // btnColor gets the colour name and a stock flag from colorOrderable; btnSize gets
            // only its stock flag here, because its text comes from sizeName in the 0x90 block.
            com.calrebex.parfois.ui.commons.DatabindingKt.setCustomColor(this.btnColor, productColorName);
            com.calrebex.parfois.ui.commons.DatabindingKt.variationWithStock(this.btnColor, java.lang.Boolean.valueOf(productColorOrderable));
            com.calrebex.parfois.ui.commons.DatabindingKt.variationWithStock(this.btnSize, productSizeOrderable);
            // The edit texts' max length and both counters below share
            // customProductCharactersLength.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etCustomLettersText, productCustomProductCharactersLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etCustomText, productCustomProductCharactersLength);
            com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.lyCustomButtonIcon.getRoot(), productCustomProductCharactersPatternHasIcons);
            // lyPrice and lyPriceFrom receive opposite flags, so one is passed true and the other
            // false.
            com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.lyPrice, productIsNotPriceRange);
            com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.lyPriceFrom, productIsPriceRange);
            this.tfPersonalization.setCounterMaxLength(productCustomProductCharactersLength);
            this.tfPersonalizationLetters.setCounterMaxLength(productCustomProductCharactersLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastMonthPrize, productPriceLastMonthCurrency);
            com.calrebex.parfois.ui.commons.DatabindingKt.prizeWithSale(this.tvMoreProductPrice, productPriceSaleGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoreProductPrice, productPriceCurrency);
            com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.tvMoreProductSalePrice, productPriceSaleGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoreProductSalePrice, productPriceSaleCurrency);
            com.calrebex.parfois.ui.commons.DatabindingKt.prizeWithSale(this.tvPriceFrom, productPriceSaleGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceFrom, productPriceCurrency);
            com.calrebex.parfois.ui.commons.DatabindingKt.prizeWithSale(this.tvPrize, productPriceSaleGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrize, productPriceCurrency);
            // Promotion text and its visibility both come from promotion; a null promotion passes
            // false to visibleOrGone.
            com.calrebex.parfois.ui.commons.DatabindingKt.setHtmlText(this.tvProductPromotion, productPromotion);
            com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.tvProductPromotion, productPromotionJavaLangObjectNull);
            com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.tvSalePrice, productPriceSaleGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalePrice, productPriceSaleCurrency);
            com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.tvSalePriceFrom, productPriceSaleGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalePriceFrom, productPriceSaleCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopProductPrice, productPriceCurrency);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The two favourite buttons receive complementary flags, so one is passed true and the
            // other false.
            com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.btnFavorite, notFavorite);
            com.calrebex.parfois.ui.commons.DatabindingKt.visibleOrGone(this.btnFavoriteSelected, androidDatabindingViewDataBindingSafeUnboxIsFavorite);
        }
        // Mask 0x90 means sizeName or full rebind.
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSize, sizeName);
        }
        // prizeWithSale gets the constant true here, so it is applied only on a full rebind and
        // not on each product change.
        if ((dirtyFlags & 0x80L) != 0) {

            com.calrebex.parfois.ui.commons.DatabindingKt.prizeWithSale(this.tvLastMonthPrize, true);
        }
        // Colour and font go to the same text view in separate blocks, so changing one does not
        // reapply the other.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.calrebex.parfois.ui.commons.DatabindingKt.setPersonalizationColor(this.tvPersonalizationText, viewModelPersonalizationColorGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.calrebex.parfois.ui.commons.DatabindingKt.setPersonalizationFont(this.tvPersonalizationText, viewModelPersonalizationFontGet);
        }
        // Runs the included icon binding's own pending work after this layout's values, including
        // the visibility set on its root in the product block.
        executeBindingsOn(lyCustomButtonIcon);
    }
    /* flag mapping
        flag 0 (0x1L): lyCustomButtonIcon
        flag 1 (0x2L): viewModel.personalizationFont
        flag 2 (0x4L): viewModel.personalizationColor
        flag 3 (0x8L): product
        flag 4 (0x10L): sizeName
        flag 5 (0x20L): isFavorite
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
