// Stand-in for CrystalRangeSeekbar (not served here): told the selected minimum and maximum when they change.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
