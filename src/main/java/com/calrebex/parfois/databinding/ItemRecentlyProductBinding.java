/*
 * Declares the base binding for the item_recently_product layout. It keeps one final reference per
 * view in that layout, plus the product and favorite state the item shows, and offers static ways
 * to obtain an instance. The inflate methods build the view tree from
 * R.layout.item_recently_product, and the bind methods wrap a tree that already exists; both go
 * through ViewDataBinding, which supplies the concrete subclass. Callers then pass a Product and a
 * favorite flag through the abstract setters, and the subclass turns them into text, visibility
 * and icon changes on the referenced views.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.products.Product;

/**
 * Abstract so that the views and getters live here while the setters, which must mark bindings
 * dirty, live in a subclass.
 */
public abstract class ItemRecentlyProductBinding extends ViewDataBinding {

    @NonNull
   public final ImageButton btnFavourite;

    @NonNull
   public final CardView cvProduct;

    @NonNull
   public final ShimmerFrameLayout flShimmer;

    @NonNull
   public final FrameLayout ivNamePlaceholder;

    @NonNull
   public final FrameLayout ivPricePlaceholder;

    @NonNull
   public final ImageView ivProduct;

    @NonNull
   public final FrameLayout ivProductNameTwoPlaceholder;

    @NonNull
   public final FrameLayout ivProductPlaceholder;

    @NonNull
   public final LinearLayout lyContentName;

    @NonNull
   public final LinearLayout lyPriceFrom;

    @NonNull
   public final LinearLayout lyPrize;

    @NonNull
   public final TextView tvFrom;

    @NonNull
   public final TextView tvName;

    @NonNull
   public final TextView tvPrize;

    @NonNull
   public final TextView tvPrizeFrom;

    @NonNull
   public final TextView tvSalePrize;

    @NonNull
   public final TextView tvSalePrizeFrom;

    /**
     * The last product handed to setProduct, possibly null; getProduct returns it exactly as
     * stored.
     */
    @Bindable
    protected Product mProduct;

    /**
     * Boxed so null is allowed; a null flag is unboxed to false when the favorite icon is applied.
     */
    @Bindable
    protected Boolean mIsFavorite;

    /**
     * The local field count tells the base class how many observable fields to track. The view
     * arguments are positional and run in alphabetical order of field name, so any new view must
     * be slotted into this order and into the subclass call alike.
     */
    protected ItemRecentlyProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton btnFavourite
        , CardView cvProduct
        , ShimmerFrameLayout flShimmer
        , FrameLayout ivNamePlaceholder
        , FrameLayout ivPricePlaceholder
        , ImageView ivProduct
        , FrameLayout ivProductNameTwoPlaceholder
        , FrameLayout ivProductPlaceholder
        , LinearLayout lyContentName
        , LinearLayout lyPriceFrom
        , LinearLayout lyPrize
        , TextView tvFrom
        , TextView tvName
        , TextView tvPrize
        , TextView tvPrizeFrom
        , TextView tvSalePrize
        , TextView tvSalePrizeFrom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFavourite = btnFavourite;
        this.cvProduct = cvProduct;
        this.flShimmer = flShimmer;
        this.ivNamePlaceholder = ivNamePlaceholder;
        this.ivPricePlaceholder = ivPricePlaceholder;
        this.ivProduct = ivProduct;
        this.ivProductNameTwoPlaceholder = ivProductNameTwoPlaceholder;
        this.ivProductPlaceholder = ivProductPlaceholder;
        this.lyContentName = lyContentName;
        this.lyPriceFrom = lyPriceFrom;
        this.lyPrize = lyPrize;
        this.tvFrom = tvFrom;
        this.tvName = tvName;
        this.tvPrize = tvPrize;
        this.tvPrizeFrom = tvPrizeFrom;
        this.tvSalePrize = tvSalePrize;
        this.tvSalePrizeFrom = tvSalePrizeFrom;
    }

    /**
     * Storing a product does not change the views at once; the subclass marks it dirty, and the
     * views change on the next rebind.
     */
    public abstract void setProduct(@Nullable com.calrebex.parfois.domain.products.Product Product);

    @Nullable
    public com.calrebex.parfois.domain.products.Product getProduct() {
        return mProduct;
    }

    public abstract void setIsFavorite(@Nullable Boolean IsFavorite);

    @Nullable
    public Boolean getIsFavorite() {
        return mIsFavorite;
    }

    /**
     * Uses the default component. With attachToRoot true the new tree is added to root; with
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemRecentlyProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecentlyProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRecentlyProductBinding>inflateInternal(inflater, R.layout.item_recently_product, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root has no parent layout parameters until it is
     * added to one.
     */
    @NonNull
    public static ItemRecentlyProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecentlyProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRecentlyProductBinding>inflateInternal(inflater, R.layout.item_recently_product, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_recently_product instead of inflating a new one.
     */
    public static ItemRecentlyProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecentlyProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRecentlyProductBinding)bind(component, view, R.layout.item_recently_product);
    }
}
