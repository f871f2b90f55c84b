/*
 * Declares the view handles and the two bindable date strings for a screen holding a calendar, an
 * order list and several layout containers. The constructor stores each view already resolved in a
 * public final field. The date setters are abstract, and the getters return the last stored
 * strings. The inflate and bind overloads hand the fragment_store_orders layout to the data
 * binding library, and the non-deprecated ones supply the default component.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calrebex.parfois.R;

public abstract class FragmentStoreOrdersBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarOrders;

  @NonNull
  public final ConstraintLayout clDates;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final LinearLayout lyCalendar;

  @NonNull
  public final LinearLayout lyDateEnd;

  @NonNull
  public final LinearLayout lyDateInit;

  @NonNull
  public final LinearLayout lyEmptyOrders;

  @NonNull
  public final RecyclerView rvStoreOrders;

  @NonNull
  public final TextView tvDoneDate;

  /**
   * Start and end of the shown range as plain strings; the implementing class writes them into two
   * text views that this class does not expose.
   */
  @Bindable
  protected String mDateEnd;

  @Bindable
  protected String mDateInit;

  /**
   * Ten views are passed in the same order as the fields; _localFieldCount is 0 from the
   * implementing class, which observes no fields.
   */
  protected FragmentStoreOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarOrders, ConstraintLayout clDates, LinearLayout loading,
      LottieAnimationView lottieLoading, LinearLayout lyCalendar, LinearLayout lyDateEnd,
      LinearLayout lyDateInit, LinearLayout lyEmptyOrders, RecyclerView rvStoreOrders,
      TextView tvDoneDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarOrders = calendarOrders;
    this.clDates = clDates;
    this.loading = loading;
    this.lottieLoading = lottieLoading;
    this.lyCalendar = lyCalendar;
    this.lyDateEnd = lyDateEnd;
    this.lyDateInit = lyDateInit;
    this.lyEmptyOrders = lyEmptyOrders;
    this.rvStoreOrders = rvStoreOrders;
    this.tvDoneDate = tvDoneDate;
  }

  /**
   * Null is accepted; the end-date text view is then set to null on the next rebind.
   */
  public abstract void setDateEnd(@Nullable String DateEnd);

  @Nullable
  public String getDateEnd() {
    return mDateEnd;
  }

  public abstract void setDateInit(@Nullable String DateInit);

  @Nullable
  public String getDateInit() {
    return mDateInit;
  }

  @NonNull
  public static FragmentStoreOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root or only given its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreOrdersBinding>inflateInternal(inflater, R.layout.fragment_store_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view with no parent layout params.
    return ViewDataBinding.<FragmentStoreOrdersBinding>inflateInternal(inflater, R.layout.fragment_store_orders, null, false, component);
  }

  public static FragmentStoreOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_store_orders and casts the result to this type.
    return (FragmentStoreOrdersBinding)bind(component, view, R.layout.fragment_store_orders);
  }
}
