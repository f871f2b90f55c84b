/*
 * Holds the handles of the R.layout.item_personalisation_font item and one bindable font string,
 * and creates instances by inflating that layout or by binding an existing view of it. The root
 * ConstraintLayout, the selection LinearLayout and the font TextView are set once by the
 * constructor. The font changes only through the abstract setFont, which a subclass implements,
 * and getFont returns the stored value, null included. Each non-deprecated factory passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which makes the single
 * ViewDataBinding call for this layout.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public abstract class ItemPersonalisationFontBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFont;

  @NonNull
  public final LinearLayout lyFontSelected;

  @NonNull
  public final TextView tvFont;

  /**
   * Null until setFont runs; stored exactly as given, with no lookup or validation here.
   */
  @Bindable
  protected String mFont;

  /**
   * The three views are stored in parameter order, so the subclass must pass them in that order.
   */
  protected ItemPersonalisationFontBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFont, LinearLayout lyFontSelected, TextView tvFont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFont = clFont;
    this.lyFontSelected = lyFontSelected;
    this.tvFont = tvFont;
  }

  /**
   * Abstract so the concrete binding can store the font and mark the bound text view for a
   * refresh.
   */
  public abstract void setFont(@Nullable String Font);

  @Nullable
  public String getFont() {
    return mFont;
  }

  /**
   * Delegates using the default component.
   */
  @NonNull
  public static ItemPersonalisationFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemPersonalisationFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemPersonalisationFontBinding>inflateInternal(inflater, R.layout.item_personalisation_font, root, attachToRoot, component);
  }

  /**
   * Returns a detached view that the caller must add to a parent.
   */
  @NonNull
  public static ItemPersonalisationFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemPersonalisationFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the view unattached.
    return ViewDataBinding.<ItemPersonalisationFontBinding>inflateInternal(inflater, R.layout.item_personalisation_font, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  @NonNull
  public static ItemPersonalisationFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemPersonalisationFontBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding returned for R.layout.item_personalisation_font.
    return (ItemPersonalisationFontBinding)bind(component, view, R.layout.item_personalisation_font);
  }
}
