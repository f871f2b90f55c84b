/*
 * Binds a HomeLayoutResource's countdown into the home slot views. The background image URL goes
 * to the image view, and the custom timer font color goes to all eight count and label text views.
 * Dirty bit 0x1 marks a new homeSlot and bit 0x2 marks the full refresh from invalidateAll.
 * executeBindings follows homeSlot, then its countdown, then that countdown's custom part,
 * checking each for null, and passes the results to the DatabindingKt helpers.
 */
package com.calrebex.parfois.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrebex.parfois.R;

public class ItemHomeCountdownBindingImpl extends ItemHomeCountdownBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only countDownLayout is found by id, at slot 10. Slots 0–9 hold the bound views whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.countDownLayout, 10);
    }

    public ItemHomeCountdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are needed for indices 0–10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHomeCountdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, countDays
        // is slot 2, its label is slot 3, and countDownLayout is slot 10.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.clHomeSlot.setTag(null);
        this.countDays.setTag(null);
        this.countHours.setTag(null);
        this.countMinutes.setTag(null);
        this.countSeconds.setTag(null);
        this.ivHomeImage.setTag(null);
        this.labelDays.setTag(null);
        this.labelHours.setTag(null);
        this.labelMinutes.setTag(null);
        this.labelSeconds.setTag(null);
        setRootTag(root);
        // This makes the first pass run the write block even if setHomeSlot is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside mask 0x3, so a full refresh always rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of homeSlot
        if (17 == variableId) {
            setHomeSlot((com.calrebex.parfois.domain.HomeLayoutResource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeSlot(@Nullable com.calrebex.parfois.domain.HomeLayoutResource HomeSlot) {
        this.mHomeSlot = HomeSlot;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change through id 17, and the view writes are deferred to
        // executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together under the lock, so a setHomeSlot during the
            // pass sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        com.calrebex.parfois.domain.HomeLayoutResource homeSlot = mHomeSlot;
        java.lang.String homeSlotCountdownBackgroundImage = null;
        com.calrebex.parfois.domain.Countdown homeSlotCountdown = null;
        java.lang.String homeSlotCountdownCustomTimerFontColor = null;
        com.calrebex.parfois.domain.CountdownCustom homeSlotCountdownCustom = null;

        // Runs if either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

                if (homeSlot != null) {
                    // read homeSlot.countdown
                    homeSlotCountdown = homeSlot.getCountdown();
                }

                // Each step depends on the one before it. A null homeSlot leaves the countdown
                // null, and then the custom part, the image URL and the color all stay null, so
                // the helpers receive null.
                if (homeSlotCountdown != null) {
                    // read homeSlot.countdown.custom
                    homeSlotCountdownCustom = homeSlotCountdown.getCustom();
                    // read homeSlot.countdown.backgroundImage
                    homeSlotCountdownBackgroundImage = homeSlotCountdown.getBackgroundImage();
                }

                if (homeSlotCountdownCustom != null) {
                    // read homeSlot.countdown.custom.timerFontColor
                    homeSlotCountdownCustomTimerFontColor = homeSlotCountdownCustom.getTimerFontColor();
                }
        }
        // This uses the same mask as the read block, so the writes run exactly when the values
        // were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // One color string is applied to every count and label text view, so the numbers and
            // their labels always share one color.
            com.calrebex.parfois.ui.commons.DatabindingKt.setColorHex(this.countDays, homeSlotCountdownCustomTimerFontColor);
            com.calrebex.parfois.ui.commons.DatabindingKt.setColorHex(this.countHours, homeSlotCountdownCustomTimerFontColor);
            com.calrebex.parfois.ui.commons.DatabindingKt.setColorHex(this.countMinutes, homeSlotCountdownCustomTimerFontColor);
            com.calrebex.parfois.ui.commons.DatabindingKt.setColorHex(this.countSeconds, homeSlotCountdownCustomTimerFontColor);
            // The background image URL from the countdown is passed to loadHomeImageUrl for the
            // slot's image view.
            com.calrebex.parfois.ui.commons.DatabindingKt.loadHomeImageUrl(this.ivHomeImage, homeSlotCountdownBackgroundImage);
            com.calrebex.parfois.ui.commons.DatabindingKt.setColorHex(this.labelDays, homeSlotCountdownCustomTimerFontColor);
            com.calrebex.parfois.ui.commons.DatabindingKt.setColorHex(this.labelHours, homeSlotCountdownCustomTimerFontColor);
            com.calrebex.parfois.ui.commons.DatabindingKt.setColorHex(this.labelMinutes, homeSlotCountdownCustomTimerFontColor);
            com.calrebex.parfois.ui.commons.DatabindingKt.setColorHex(this.labelSeconds, homeSlotCountdownCustomTimerFontColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeSlot
        flag 1 (0x2L): null
    flag mapping end*/
}
