/*
 * Declares the base binding for the item_select_country layout, which holds one RadioButton, along
 * with the Country it shows and static inflate and bind entry points. The subclass implements
 * setCountry: it stores the value and schedules the update of the button. getCountry returns
 * whatever value was last stored.
 */
package com.calrebex.parfois.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;
import com.calrebex.parfois.domain.Country;

public abstract class ItemSelectCountryBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton rbSelectCountry;

    /**
     * Null until setCountry is called; a null country passes a null locale to the button on the
     * next rebind.
     */
    @Bindable
    protected Country mCountry;

    protected ItemSelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton rbSelectCountry
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbSelectCountry = rbSelectCountry;
    }

    public abstract void setCountry(@Nullable Country Country);

    @Nullable
    public Country getCountry() {
        return mCountry;
    }

    /**
     * With attachToRoot true the new RadioButton is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectCountryBinding>inflateInternal(inflater, R.layout.item_select_country, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectCountryBinding>inflateInternal(inflater, R.layout.item_select_country, null, false, component);
    }
    /**
     * Expects a view inflated from item_select_country, which here is the RadioButton itself.
     */
    public static ItemSelectCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSelectCountryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSelectCountryBinding)bind(component, view, R.layout.item_select_country);
    }
}
