/*
 * Holds the handles of the R.layout.item_personalisation_color item and one bindable color string,
 * and creates instances by inflating that layout or by binding an existing view of it. The root
 * ConstraintLayout and the LinearLayout are fixed by the constructor. The color can be changed
 * only through the abstract setColor, which a subclass implements, and getColor returns whatever
 * was last stored, null included. Each non-deprecated factory passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which makes the single
 * ViewDataBinding call for this layout.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public abstract class ItemPersonalisationColorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clColor;

  @NonNull
  public final LinearLayout lyColor;

  /**
   * Null until setColor is called; the value is stored as given, with no parsing here.
   */
  @Bindable
  protected String mColor;

  /**
   * Both views are stored exactly as passed, so the subclass must supply them in this order.
   */
  protected ItemPersonalisationColorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clColor, LinearLayout lyColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clColor = clColor;
    this.lyColor = lyColor;
  }

  /**
   * Abstract so the concrete binding can store the color and also schedule the views that use it.
   */
  public abstract void setColor(@Nullable String Color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  /**
   * Delegates with the default component.
   */
  @NonNull
  public static ItemPersonalisationColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemPersonalisationColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemPersonalisationColorBinding>inflateInternal(inflater, R.layout.item_personalisation_color, root, attachToRoot, component);
  }

  /**
   * Produces a detached view that the caller must add to a parent.
   */
  @NonNull
  public static ItemPersonalisationColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemPersonalisationColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false keeps the inflated view unattached.
    return ViewDataBinding.<ItemPersonalisationColorBinding>inflateInternal(inflater, R.layout.item_personalisation_color, null, false, component);
  }

  /**
   * Wraps a view of this layout that has already been inflated.
   */
  @NonNull
  public static ItemPersonalisationColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemPersonalisationColorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding returned for R.layout.item_personalisation_color.
    return (ItemPersonalisationColorBinding)bind(component, view, R.layout.item_personalisation_color);
  }
}
