/*
 * Implements the store orders binding by copying the start and end date strings into two text
 * views held privately at slots 1 and 2. Each setter stores its string, sets its own dirty bit
 * under a lock, raises a property change and schedules a rebind. executeBindings takes and clears
 * the bits and writes only the changed text. Bit 0x1 is the end date, 0x2 the start date and 0x4 a
 * full refresh, so mask 0x6 guards the start text and 0x5 the end text.
 */
package com.calrebex.parfois.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrebex.parfois.R;

public class FragmentStoreOrdersBindingImpl extends FragmentStoreOrdersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 12 are found by id; slot 0 is the root, and slots 1 and 2 are the date texts
        // kept in the private fields below.
        sViewsWithIds.put(R.id.cl_dates, 3);
        sViewsWithIds.put(R.id.ly_date_init, 4);
        sViewsWithIds.put(R.id.ly_date_end, 5);
        sViewsWithIds.put(R.id.rv_store_orders, 6);
        sViewsWithIds.put(R.id.ly_empty_orders, 7);
        sViewsWithIds.put(R.id.ly_calendar, 8);
        sViewsWithIds.put(R.id.calendar_orders, 9);
        sViewsWithIds.put(R.id.tv_done_date, 10);
        sViewsWithIds.put(R.id.loading, 11);
        sViewsWithIds.put(R.id.lottie_loading, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Not exposed in the base class; only executeBindings writes to these two views.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    private long mDirtyFlags = -1L;

    public FragmentStoreOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentStoreOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CalendarView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both 0x5 and 0x6, so one call rewrites both date texts.
                mDirtyFlags = 0x4L;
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
        // Id 14 is the end date and 15 the start date; any other id returns false.
        if (14 == variableId) {
            setDateEnd((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setDateInit((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDateEnd(@Nullable java.lang.String DateEnd) {
        this.mDateEnd = DateEnd;
        synchronized(this) {
            // OR keeps a pending start-date bit; setting both dates before a rebind leaves 0x3 and
            // rewrites both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setDateInit(@Nullable java.lang.String DateInit) {
        this.mDateInit = DateInit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter that runs during this pass leaves
        // a new bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateEnd = mDateEnd;
        java.lang.String dateInit = mDateInit;

        // With flags 0x1 only, 0x1 & 0x6 is 0, so the start text is left untouched while the end
        // text below is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dateInit);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dateEnd);
        }
    }
}
