/*
 * Wraps the spinner item layout, whose root view is itself a TextView. That is why bind casts the
 * root and uses the same object for both rootView and text1. It uses view binding only, with no
 * variables or rebinding.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrebex.parfois.R;

import java.util.Objects;

public final class ItemSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemSpinnerBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent still provides layout parameters, and then adds the
    // view by hand. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message "rootView" when given null.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a TextView makes this cast throw ClassCastException.
    TextView text1 = (TextView)rootView;

    return new ItemSpinnerBinding((TextView) rootView, text1);
  }
}
