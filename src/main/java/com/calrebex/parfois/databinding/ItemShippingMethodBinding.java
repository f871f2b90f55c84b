/*
 * Holds typed references to every view in the item_shipping_method layout and declares the
 * observable values that feed that layout, using the Android data binding library. A row has a
 * radio button with name and description, shimmer placeholders, and two parallel sections: store
 * pickups and pickup points. Each section has three numbered candidate rows, a selected row and a
 * "more" row. Callers obtain an instance through one of the static inflate or bind methods, then
 * push data with the abstract setters. The concrete binding class implements those setters. The
 * getters here only read back the protected fields.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.PickupPoint;
import com.calrebex.parfois.domain.StorePickup;

/**
 * Abstract, so it cannot be instantiated directly. The static factories return the concrete
 * binding that ViewDataBinding resolves for R.layout.item_shipping_method. All 79 view fields are
 * final and assigned exactly once in the constructor, so a binding stays tied to the one view tree
 * it was created for.
 */
public abstract class ItemShippingMethodBinding extends ViewDataBinding {
  /**
   * A ShimmerFrameLayout from the shimmer library. Together with the placeholder views below, it
   * forms the loading skeleton of the row.
   */
  @NonNull
  public final ShimmerFrameLayout flShimmer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout ivNamePlaceholder;

  @NonNull
  public final FrameLayout ivPricePlaceholder;

  /**
   * A RadioButton rather than a FrameLayout like the other placeholders, so code that treats
   * placeholders generically cannot assume one view type.
   */
  @NonNull
  public final RadioButton ivRadioButtonPlaceholder;

  /**
   * Six select icons exist: One, Two and Three for store pickups and for pickup points. The
   * Selected and More rows in both sections have no select icon.
   */
  @NonNull
  public final ImageView ivSelectPickupOne;

  @NonNull
  public final ImageView ivSelectPickupPointOne;

  @NonNull
  public final ImageView ivSelectPickupPointThree;

  @NonNull
  public final ImageView ivSelectPickupPointTwo;

  @NonNull
  public final ImageView ivSelectPickupThree;

  @NonNull
  public final ImageView ivSelectPickupTwo;

  @NonNull
  public final FrameLayout ivStatusPlaceholder;

  /**
   * Dividers come in ten section-specific variants plus this general one. Each numbered, selected
   * or more row in both sections has its own divider, so each divider can be shown or hidden
   * independently of its row.
   */
  @NonNull
  public final LinearLayout lyDivider;

  @NonNull
  public final LinearLayout lyDividerPickupMore;

  @NonNull
  public final LinearLayout lyDividerPickupOne;

  @NonNull
  public final LinearLayout lyDividerPickupPointMore;

  @NonNull
  public final LinearLayout lyDividerPickupPointOne;

  @NonNull
  public final LinearLayout lyDividerPickupPointSelected;

  @NonNull
  public final LinearLayout lyDividerPickupPointThree;

  @NonNull
  public final LinearLayout lyDividerPickupPointTwo;

  @NonNull
  public final LinearLayout lyDividerPickupSelected;

  @NonNull
  public final LinearLayout lyDividerPickupThree;

  @NonNull
  public final LinearLayout lyDividerPickupTwo;

  /**
   * Container for the "more stores" entry. Its text lives in tvMoreStores, and its matching
   * separator is lyDividerPickupMore.
   */
  @NonNull
  public final LinearLayout lyPickupMore;

  @NonNull
  public final LinearLayout lyPickupOne;

  /**
   * Outer container of the pickup-point section. lyStorePickup below plays the same role for store
   * pickups.
   */
  @NonNull
  public final LinearLayout lyPickupPoint;

  @NonNull
  public final LinearLayout lyPickupPointMore;

  @NonNull
  public final LinearLayout lyPickupPointOne;

  @NonNull
  public final LinearLayout lyPickupPointSelected;

  @NonNull
  public final LinearLayout lyPickupPointThree;

  @NonNull
  public final LinearLayout lyPickupPointTwo;

  @NonNull
  public final LinearLayout lyPickupSelected;

  @NonNull
  public final LinearLayout lyPickupThree;

  @NonNull
  public final LinearLayout lyPickupTwo;

  /**
   * Search entry for pickup points. lySearchStores is the store-side counterpart, and each section
   * gets its own search container.
   */
  @NonNull
  public final LinearLayout lySearchPoints;

  @NonNull
  public final LinearLayout lySearchStores;

  @NonNull
  public final LinearLayout lyShippingMethod;

  @NonNull
  public final LinearLayout lyStorePickup;

  /**
   * The real selection control of the row, distinct from ivRadioButtonPlaceholder, which only
   * appears in the loading skeleton.
   */
  @NonNull
  public final RadioButton radioButton;

  /**
   * Address, city, name and postal labels each come in eight variants. Four belong to store
   * pickups (One, Two, Three, Selected) and four to pickup points with the same suffixes, so a
   * store row and a point row never share a TextView.
   */
  @NonNull
  public final TextView tvAddressPickupOne;

  @NonNull
  public final TextView tvAddressPickupPointOne;

  @NonNull
  public final TextView tvAddressPickupPointSelected;

  @NonNull
  public final TextView tvAddressPickupPointThree;

  @NonNull
  public final TextView tvAddressPickupPointTwo;

  @NonNull
  public final TextView tvAddressPickupSelected;

  @NonNull
  public final TextView tvAddressPickupThree;

  @NonNull
  public final TextView tvAddressPickupTwo;

  @NonNull
  public final TextView tvCityPickupOne;

  @NonNull
  public final TextView tvCityPickupPointOne;

  @NonNull
  public final TextView tvCityPickupPointSelected;

  @NonNull
  public final TextView tvCityPickupPointThree;

  @NonNull
  public final TextView tvCityPickupPointTwo;

  @NonNull
  public final TextView tvCityPickupSelected;

  @NonNull
  public final TextView tvCityPickupThree;

  @NonNull
  public final TextView tvCityPickupTwo;

  /**
   * Only the four pickup-point rows carry a courier label; store-pickup rows have no courier
   * field.
   */
  @NonNull
  public final TextView tvCourierPickupPointOne;

  @NonNull
  public final TextView tvCourierPickupPointSelected;

  @NonNull
  public final TextView tvCourierPickupPointThree;

  @NonNull
  public final TextView tvCourierPickupPointTwo;

  @NonNull
  public final TextView tvMorePoints;

  @NonNull
  public final TextView tvMoreStores;

  @NonNull
  public final TextView tvNamePickupOne;

  @NonNull
  public final TextView tvNamePickupPointOne;

  @NonNull
  public final TextView tvNamePickupPointSelected;

  @NonNull
  public final TextView tvNamePickupPointThree;

  @NonNull
  public final TextView tvNamePickupPointTwo;

  @NonNull
  public final TextView tvNamePickupSelected;

  @NonNull
  public final TextView tvNamePickupThree;

  @NonNull
  public final TextView tvNamePickupTwo;

  @NonNull
  public final TextView tvPostalPickupOne;

  @NonNull
  public final TextView tvPostalPickupPointOne;

  @NonNull
  public final TextView tvPostalPickupPointSelected;

  @NonNull
  public final TextView tvPostalPickupPointThree;

  @NonNull
  public final TextView tvPostalPickupPointTwo;

  @NonNull
  public final TextView tvPostalPickupSelected;

  @NonNull
  public final TextView tvPostalPickupThree;

  @NonNull
  public final TextView tvPostalPickupTwo;

  @NonNull
  public final TextView tvRadioDescription;

  @NonNull
  public final TextView tvRadioName;

  @Bindable
  protected String mShippingMethodName;

  /**
   * Three numbered store candidates plus the selected one map onto the four store-pickup row
   * groups above. The selected value is a separate field, so it need not equal any of the numbered
   * ones.
   */
  @Bindable
  protected StorePickup mStorePickupOne;

  @Bindable
  protected StorePickup mStorePickupTwo;

  @Bindable
  protected StorePickup mStorePickupThree;

  @Bindable
  protected StorePickup mStorePickupSelected;

  /**
   * Boxed Boolean, so it has three states: true, false and null. Null is what a freshly created
   * binding holds before setIsMoreStores is called.
   */
  @Bindable
  protected Boolean mIsMoreStores;

  /**
   * Pickup-point values mirror the store-pickup values one for one: three numbered entries, a
   * selected entry and a "more" flag.
   */
  @Bindable
  protected PickupPoint mPickupPointOne;

  @Bindable
  protected PickupPoint mPickupPointTwo;

  @Bindable
  protected PickupPoint mPickupPointThree;

  @Bindable
  protected PickupPoint mPickupPointSelected;

  @Bindable
  protected Boolean mIsMorePoints;

  /**
   * Parameters arrive in the same order as the fields, alphabetical by view id after the three
   * base arguments. A caller adding or removing a view must keep this order aligned with every
   * subclass call. _localFieldCount is passed straight to ViewDataBinding, which uses it to size
   * its tracking of observable local fields.
   */
  protected ItemShippingMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout flShimmer, ImageView imageView, FrameLayout ivNamePlaceholder,
      FrameLayout ivPricePlaceholder, RadioButton ivRadioButtonPlaceholder,
      ImageView ivSelectPickupOne, ImageView ivSelectPickupPointOne,
      ImageView ivSelectPickupPointThree, ImageView ivSelectPickupPointTwo,
      ImageView ivSelectPickupThree, ImageView ivSelectPickupTwo,
      FrameLayout ivStatusPlaceholder, LinearLayout lyDivider, LinearLayout lyDividerPickupMore,
      LinearLayout lyDividerPickupOne, LinearLayout lyDividerPickupPointMore,
      LinearLayout lyDividerPickupPointOne, LinearLayout lyDividerPickupPointSelected,
      LinearLayout lyDividerPickupPointThree, LinearLayout lyDividerPickupPointTwo,
      LinearLayout lyDividerPickupSelected, LinearLayout lyDividerPickupThree,
      LinearLayout lyDividerPickupTwo, LinearLayout lyPickupMore, LinearLayout lyPickupOne,
      LinearLayout lyPickupPoint, LinearLayout lyPickupPointMore, LinearLayout lyPickupPointOne,
      LinearLayout lyPickupPointSelected, LinearLayout lyPickupPointThree,
      LinearLayout lyPickupPointTwo, LinearLayout lyPickupSelected, LinearLayout lyPickupThree,
      LinearLayout lyPickupTwo, LinearLayout lySearchPoints, LinearLayout lySearchStores,
      LinearLayout lyShippingMethod, LinearLayout lyStorePickup, RadioButton radioButton,
      TextView tvAddressPickupOne, TextView tvAddressPickupPointOne,
      TextView tvAddressPickupPointSelected, TextView tvAddressPickupPointThree,
      TextView tvAddressPickupPointTwo, TextView tvAddressPickupSelected,
      TextView tvAddressPickupThree, TextView tvAddressPickupTwo, TextView tvCityPickupOne,
      TextView tvCityPickupPointOne, TextView tvCityPickupPointSelected,
      TextView tvCityPickupPointThree, TextView tvCityPickupPointTwo,
      TextView tvCityPickupSelected, TextView tvCityPickupThree, TextView tvCityPickupTwo,
      TextView tvCourierPickupPointOne, TextView tvCourierPickupPointSelected,
      TextView tvCourierPickupPointThree, TextView tvCourierPickupPointTwo, TextView tvMorePoints,
      TextView tvMoreStores, TextView tvNamePickupOne, TextView tvNamePickupPointOne,
      TextView tvNamePickupPointSelected, TextView tvNamePickupPointThree,
      TextView tvNamePickupPointTwo, TextView tvNamePickupSelected, TextView tvNamePickupThree,
      TextView tvNamePickupTwo, TextView tvPostalPickupOne, TextView tvPostalPickupPointOne,
      TextView tvPostalPickupPointSelected, TextView tvPostalPickupPointThree,
      TextView tvPostalPickupPointTwo, TextView tvPostalPickupSelected,
      TextView tvPostalPickupThree, TextView tvPostalPickupTwo, TextView tvRadioDescription,
      TextView tvRadioName) {
    // Must run first, as Java requires. It registers the component and root view with
    // ViewDataBinding before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.flShimmer = flShimmer;
    this.imageView = imageView;
    this.ivNamePlaceholder = ivNamePlaceholder;
    this.ivPricePlaceholder = ivPricePlaceholder;
    this.ivRadioButtonPlaceholder = ivRadioButtonPlaceholder;
    this.ivSelectPickupOne = ivSelectPickupOne;
    this.ivSelectPickupPointOne = ivSelectPickupPointOne;
    this.ivSelectPickupPointThree = ivSelectPickupPointThree;
    this.ivSelectPickupPointTwo = ivSelectPickupPointTwo;
    this.ivSelectPickupThree = ivSelectPickupThree;
    this.ivSelectPickupTwo = ivSelectPickupTwo;
    this.ivStatusPlaceholder = ivStatusPlaceholder;
    this.lyDivider = lyDivider;
    this.lyDividerPickupMore = lyDividerPickupMore;
    this.lyDividerPickupOne = lyDividerPickupOne;
    this.lyDividerPickupPointMore = lyDividerPickupPointMore;
    this.lyDividerPickupPointOne = lyDividerPickupPointOne;
    this.lyDividerPickupPointSelected = lyDividerPickupPointSelected;
    this.lyDividerPickupPointThree = lyDividerPickupPointThree;
    this.lyDividerPickupPointTwo = lyDividerPickupPointTwo;
    this.lyDividerPickupSelected = lyDividerPickupSelected;
    this.lyDividerPickupThree = lyDividerPickupThree;
    this.lyDividerPickupTwo = lyDividerPickupTwo;
    this.lyPickupMore = lyPickupMore;
    this.lyPickupOne = lyPickupOne;
    this.lyPickupPoint = lyPickupPoint;
    this.lyPickupPointMore = lyPickupPointMore;
    this.lyPickupPointOne = lyPickupPointOne;
    this.lyPickupPointSelected = lyPickupPointSelected;
    this.lyPickupPointThree = lyPickupPointThree;
    this.lyPickupPointTwo = lyPickupPointTwo;
    this.lyPickupSelected = lyPickupSelected;
    this.lyPickupThree = lyPickupThree;
    this.lyPickupTwo = lyPickupTwo;
    this.lySearchPoints = lySearchPoints;
    this.lySearchStores = lySearchStores;
    this.lyShippingMethod = lyShippingMethod;
    this.lyStorePickup = lyStorePickup;
    this.radioButton = radioButton;
    this.tvAddressPickupOne = tvAddressPickupOne;
    this.tvAddressPickupPointOne = tvAddressPickupPointOne;
    this.tvAddressPickupPointSelected = tvAddressPickupPointSelected;
    this.tvAddressPickupPointThree = tvAddressPickupPointThree;
    this.tvAddressPickupPointTwo = tvAddressPickupPointTwo;
    this.tvAddressPickupSelected = tvAddressPickupSelected;
    this.tvAddressPickupThree = tvAddressPickupThree;
    this.tvAddressPickupTwo = tvAddressPickupTwo;
    this.tvCityPickupOne = tvCityPickupOne;
    this.tvCityPickupPointOne = tvCityPickupPointOne;
    this.tvCityPickupPointSelected = tvCityPickupPointSelected;
    this.tvCityPickupPointThree = tvCityPickupPointThree;
    this.tvCityPickupPointTwo = tvCityPickupPointTwo;
    this.tvCityPickupSelected = tvCityPickupSelected;
    this.tvCityPickupThree = tvCityPickupThree;
    this.tvCityPickupTwo = tvCityPickupTwo;
    this.tvCourierPickupPointOne = tvCourierPickupPointOne;
    this.tvCourierPickupPointSelected = tvCourierPickupPointSelected;
    this.tvCourierPickupPointThree = tvCourierPickupPointThree;
    this.tvCourierPickupPointTwo = tvCourierPickupPointTwo;
    this.tvMorePoints = tvMorePoints;
    this.tvMoreStores = tvMoreStores;
    this.tvNamePickupOne = tvNamePickupOne;
    this.tvNamePickupPointOne = tvNamePickupPointOne;
    this.tvNamePickupPointSelected = tvNamePickupPointSelected;
    this.tvNamePickupPointThree = tvNamePickupPointThree;
    this.tvNamePickupPointTwo = tvNamePickupPointTwo;
    this.tvNamePickupSelected = tvNamePickupSelected;
    this.tvNamePickupThree = tvNamePickupThree;
    this.tvNamePickupTwo = tvNamePickupTwo;
    this.tvPostalPickupOne = tvPostalPickupOne;
    this.tvPostalPickupPointOne = tvPostalPickupPointOne;
    this.tvPostalPickupPointSelected = tvPostalPickupPointSelected;
    this.tvPostalPickupPointThree = tvPostalPickupPointThree;
    this.tvPostalPickupPointTwo = tvPostalPickupPointTwo;
    this.tvPostalPickupSelected = tvPostalPickupSelected;
    this.tvPostalPickupThree = tvPostalPickupThree;
    this.tvPostalPickupTwo = tvPostalPickupTwo;
    this.tvRadioDescription = tvRadioDescription;
    this.tvRadioName = tvRadioName;
  }

  /**
   * Abstract so the concrete binding can record the value and schedule a rebind. The getter below
   * only returns the stored field and does no work of its own.
   */
  public abstract void setShippingMethodName(@Nullable String shippingMethodName);

  @Nullable
  public String getShippingMethodName() {
    return mShippingMethodName;
  }

  /**
   * Each numbered store setter fills one row group. For example, setStorePickupTwo supplies the
   * data shown through the tv*PickupTwo labels, which sit alongside lyPickupTwo and
   * ivSelectPickupTwo.
   */
  public abstract void setStorePickupOne(@Nullable StorePickup storePickupOne);

  @Nullable
  public StorePickup getStorePickupOne() {
    return mStorePickupOne;
  }

  public abstract void setStorePickupTwo(@Nullable StorePickup storePickupTwo);

  @Nullable
  public StorePickup getStorePickupTwo() {
    return mStorePickupTwo;
  }

  public abstract void setStorePickupThree(@Nullable StorePickup storePickupThree);

  @Nullable
  public StorePickup getStorePickupThree() {
    return mStorePickupThree;
  }

  public abstract void setStorePickupSelected(@Nullable StorePickup storePickupSelected);

  @Nullable
  public StorePickup getStorePickupSelected() {
    return mStorePickupSelected;
  }

  /**
   * Takes a boxed Boolean, so callers may pass null as well as true or false. getIsMoreStores then
   * returns exactly what was stored, without unboxing.
   */
  public abstract void setIsMoreStores(@Nullable Boolean isMoreStores);

  @Nullable
  public Boolean getIsMoreStores() {
    return mIsMoreStores;
  }

  public abstract void setPickupPointOne(@Nullable PickupPoint pickupPointOne);

  @Nullable
  public PickupPoint getPickupPointOne() {
    return mPickupPointOne;
  }

  public abstract void setPickupPointTwo(@Nullable PickupPoint pickupPointTwo);

  @Nullable
  public PickupPoint getPickupPointTwo() {
    return mPickupPointTwo;
  }

  public abstract void setPickupPointThree(@Nullable PickupPoint pickupPointThree);

  @Nullable
  public PickupPoint getPickupPointThree() {
    return mPickupPointThree;
  }

  /**
   * Kept separate from the three numbered points so a selection can be shown in its own row with
   * its own courier label, tvCourierPickupPointSelected.
   */
  public abstract void setPickupPointSelected(@Nullable PickupPoint pickupPointSelected);

  @Nullable
  public PickupPoint getPickupPointSelected() {
    return mPickupPointSelected;
  }

  public abstract void setIsMorePoints(@Nullable Boolean isMorePoints);

  @Nullable
  public Boolean getIsMorePoints() {
    return mIsMorePoints;
  }

  /**
   * Convenience overload that fills in DataBindingUtil's default component and forwards to the
   * four-argument version. With attachToRoot true, the inflated view is added to root as well as
   * returned.
   */
  @NonNull
  public static ItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets callers pass an explicit binding component. Inflation always
   * uses R.layout.item_shipping_method, so every instance from here has the view set declared
   * above.
   */
  @NonNull
  @Deprecated
  public static ItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShippingMethodBinding>inflateInternal(inflater, R.layout.item_shipping_method, root, attachToRoot, component);
  }

  /**
   * For callers with no parent view. It forwards through the two-argument overload, which passes a
   * null parent and no attachment.
   */
  @NonNull
  public static ItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent LayoutParams are applied to the root
    // view. The caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemShippingMethodBinding>inflateInternal(inflater, R.layout.item_shipping_method, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one. The default component is
   * supplied, as in the inflate overloads.
   */
  public static ItemShippingMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShippingMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id, then casts the result. If
    // that call returned a binding of another class, the cast would throw ClassCastException at
    // runtime.
    return (ItemShippingMethodBinding)bind(component, view, R.layout.item_shipping_method);
  }
}
