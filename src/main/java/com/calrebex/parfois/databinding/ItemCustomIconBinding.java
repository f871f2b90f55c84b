/*
 * Declares the four image buttons of the item_custom_icon layout, together with static entry
 * points that inflate that layout or attach to an already inflated view. It defines no bindable
 * variables, so callers only use it to reach the buttons.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public abstract class ItemCustomIconBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnClover;
    @NonNull
    public final ImageButton btnHeart;
    @NonNull
    public final ImageButton btnStart;
    @NonNull
    public final ImageButton btnThunder;
    /**
     * The subclass must pass the buttons in the order clover, heart, start, thunder. Swapping two
     * of them still compiles but wires the wrong button to a field.
     */
    protected ItemCustomIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton btnClover, ImageButton btnHeart, ImageButton btnStart,
            ImageButton btnThunder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClover = btnClover;
        this.btnHeart = btnHeart;
        this.btnStart = btnStart;
        this.btnThunder = btnThunder;
    }
    /**
     * The non-deprecated overloads supply DataBindingUtil's default component and delegate to the
     * deprecated ones, which pass the layout id to inflateInternal.
     */
    @NonNull
    public static ItemCustomIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCustomIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCustomIconBinding>inflateInternal(inflater, R.layout.item_custom_icon, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCustomIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCustomIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ItemCustomIconBinding>inflateInternal(inflater, R.layout.item_custom_icon, null, false, component);
    }
    public static ItemCustomIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCustomIconBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_custom_icon.
        return (ItemCustomIconBinding)bind(component, view, R.layout.item_custom_icon);
    }
}
