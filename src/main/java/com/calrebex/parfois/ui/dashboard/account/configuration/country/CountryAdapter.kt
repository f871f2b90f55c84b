/*
 * Shows countries as radio-button rows whose single choice is held by an outside SelectionTracker
 * keyed by each country's locale string. CountryKeyProvider maps list positions to locales and
 * back. SelectCountryDetailLookup turns a touch point into a row's position and key.
 * onBindViewHolder reads the tracker to check or uncheck each radio. The tracker must be assigned
 * before rows bind, or no row is preselected, clickable or checked. getSelected turns the
 * tracker's current key back into a Country.
 */
package com.calrebex.parfois.ui.dashboard.account.configuration.country

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemSelectCountryBinding
import com.calrebex.parfois.domain.Country

/**
 * currentCountry is the country to preselect; it is set to null once its row has been selected.
 */
class CountryAdapter(private var currentCountry: Country?) :
    ListAdapter<Country, CountryAdapter.ViewHolder>(CountryDiffCallback) {

    /**
     * While this is null, onBindViewHolder skips preselection, click listeners and checked state
     * entirely.
     */
    var tracker: SelectionTracker<String>? = null

    init {
        setHasStableIds(true)
    }

    /**
     * Returns null when there is no tracker, the selection is empty, or no listed country has the
     * selected locale; only the first selected key is considered.
     */
    fun getSelected(): Country? {
        return currentList.firstOrNull {
            tracker?.selection?.firstOrNull() == it.locale
        }
    }

    inner class ViewHolder(val binding: ItemSelectCountryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun getItemDetails(): ItemDetailsLookup.ItemDetails<String> {
            return object : ItemDetailsLookup.ItemDetails<String>() {
                override fun getPosition(): Int = layoutPosition
                /**
                 * The key is the locale of the country at the holder's adapter position, the same
                 * key CountryKeyProvider gives for that position.
                 */
                override fun getSelectionKey(): String? = getItem(position).locale
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemSelectCountryBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.item_select_country, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(getItem(position)) {
            holder.binding.country = this
            tracker?.let {
                //Preselect the current country only once
                if (currentCountry != null && currentCountry?.locale == this.locale) {
                    selectedItem(this)
                    currentCountry = null
                }
                holder.binding.rbSelectCountry.setOnClickListener {
                    selectedItem(this)
                }
                // Checked state is recomputed from the tracker on every bind, so a recycled row
                // never keeps another country's check.
                holder.binding.rbSelectCountry.isChecked = it.isSelected(locale)
            }
        }
    }

    /**
     * Reads currentList directly; an out-of-range position throws.
     */
    override fun getItem(position: Int): Country {
        return currentList[position]
    }

    private fun selectedItem(item: Country) {
        tracker?.select(item.locale)
    }

    class SelectCountryDetailLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<String>() {
        override fun getItemDetails(event: MotionEvent): ItemDetails<String>? {
            val view = recyclerView.findChildViewUnder(event.x, event.y)
            if (view != null) {
                // Assumes every child view belongs to this adapter's ViewHolder; a touch over
                // empty space returns null, so the tracker ignores it.
                return (recyclerView.getChildViewHolder(view) as ViewHolder)
                    .getItemDetails()
            }
            return null
        }
    }

    object CountryDiffCallback : DiffUtil.ItemCallback<Country>() {
        override fun areItemsTheSame(oldItem: Country, newItem: Country): Boolean {
            // Items match only when the whole Country objects are equal, while unchanged content
            // is judged by storeCode alone.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Country, newItem: Country): Boolean {
            return oldItem.storeCode == newItem.storeCode
        }
    }

    class CountryKeyProvider(private val adapter: CountryAdapter) : ItemKeyProvider<String>(SCOPE_CACHED) {

        override fun getKey(position: Int): String? {
            return adapter.currentList[position].locale
        }

        /**
         * Gives -1 when no country has the key, e.g. after the list is replaced without that
         * locale.
         */
        override fun getPosition(key: String): Int {
            return adapter.currentList.indexOfFirst {
                it.locale == key
            }
        }
    }

    /**
     * Stable ids are simply positions, so an item's id changes whenever it moves in the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
