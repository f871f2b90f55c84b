/*
 * Keeps an ordered list of fragments that callers fill with addFragment, which a ViewPager2 reads
 * through getItemCount and createFragment with the list index as page position. clearFragmentList
 * removes the listed fragments from the given FragmentManager in one transaction, then empties the
 * list.
 */
package com.calrebex.parfois.ui.commons

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(
    private val manager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(manager, lifecycle) {

    private val mFragmentList: ArrayList<Fragment> = ArrayList()

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance rather than building a new fragment.
        return mFragmentList[position]
    }

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    fun getCurrentFragment(position: Int): Fragment {
        return mFragmentList[position]
    }

    fun clearFragmentList(){
        val ft = manager.beginTransaction()
        for (f in mFragmentList){
            ft.remove(f)
        }
        ft.commit()
        mFragmentList.clear()
    }
}
