/*
 * Abstract binding for the home countdown slot layout. It exposes a background image, four count
 * text views with their labels, the two containers, and one bindable HomeLayoutResource. The
 * subclass implements setHomeSlot, which stores the value in mHomeSlot and schedules a rebind that
 * pushes the countdown data into the views. getHomeSlot reads the stored value back. The static
 * inflate and bind methods pass a component to the data binding library, which builds the concrete
 * binding.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.HomeLayoutResource;

public abstract class ItemHomeCountdownBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHomeSlot;

  @NonNull
  public final TextView countDays;

  @NonNull
  public final ConstraintLayout countDownLayout;

  @NonNull
  public final TextView countHours;

  @NonNull
  public final TextView countMinutes;

  @NonNull
  public final TextView countSeconds;

  @NonNull
  public final AppCompatImageView ivHomeImage;

  @NonNull
  public final TextView labelDays;

  @NonNull
  public final TextView labelHours;

  @NonNull
  public final TextView labelMinutes;

  @NonNull
  public final TextView labelSeconds;

  /**
   * Protected so that the subclass setter can write it. It stays null until setHomeSlot is called.
   */
  @Bindable
  protected HomeLayoutResource mHomeSlot;

  /**
   * The view arguments are matched by position to the subclass's mapped view array, so their order
   * must stay the same.
   */
  protected ItemHomeCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHomeSlot, TextView countDays, ConstraintLayout countDownLayout,
      TextView countHours, TextView countMinutes, TextView countSeconds,
      AppCompatImageView ivHomeImage, TextView labelDays, TextView labelHours,
      TextView labelMinutes, TextView labelSeconds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomeSlot = clHomeSlot;
    this.countDays = countDays;
    this.countDownLayout = countDownLayout;
    this.countHours = countHours;
    this.countMinutes = countMinutes;
    this.countSeconds = countSeconds;
    this.ivHomeImage = ivHomeImage;
    this.labelDays = labelDays;
    this.labelHours = labelHours;
    this.labelMinutes = labelMinutes;
    this.labelSeconds = labelSeconds;
  }

  /**
   * In ItemHomeCountdownBindingImpl this stores the value, marks it dirty, notifies listeners and
   * schedules a rebind. A null value is allowed.
   */
  public abstract void setHomeSlot(@Nullable HomeLayoutResource homeSlot);

  @Nullable
  public HomeLayoutResource getHomeSlot() {
    // Returns the last value passed to setHomeSlot, or null if it was never called.
    return mHomeSlot;
  }

  @NonNull
  public static ItemHomeCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_home_countdown, optionally attaching it to root, and returns the
    // binding for that layout.
    return ViewDataBinding.<ItemHomeCountdownBinding>inflateInternal(inflater, R.layout.item_home_countdown, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated detached with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<ItemHomeCountdownBinding>inflateInternal(inflater, R.layout.item_home_countdown, null, false, component);
  }

  public static ItemHomeCountdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCountdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_home_countdown layout for this cast to hold.
    return (ItemHomeCountdownBinding)bind(component, view, R.layout.item_home_countdown);
  }
}
