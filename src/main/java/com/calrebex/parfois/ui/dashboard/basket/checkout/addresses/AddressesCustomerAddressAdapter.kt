/*
 * Shows the customer's saved addresses as a single-choice list for checkout and reports the chosen
 * one to a listener. Each row binds an address, its country name and a radio button. Which row is
 * checked depends on selectedPosition, which every view holder shares, and on whether the address
 * matches the first name and first address line already held in the basket. Before any tap, the
 * row that matches the basket is checked. After a tap, only the tapped row is checked, the whole
 * list is redrawn and the listener receives that address.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemCustomerAddressCheckoutBinding
import com.calrebex.parfois.domain.CustomerAddress
import com.calrebex.parfois.ui.commons.visibleOrGone
import java.util.Locale

class AddressesCustomerAddressAdapter(private val customerAddressList: List<CustomerAddress>,
                                        private var firstNameFromBasket: String?,
                                        private var addressFromBasket: String?,
                                        private val listener: AddressCustomerAddressOnClickListener)
    : RecyclerView.Adapter<AddressesCustomerAddressAdapter.AddressesCustomerAddressViewHolder>() {

    /**
     * -1 means the user has not tapped a row yet, so the basket match decides the checked row.
     * After a tap it holds the adapter position of the tapped row.
     */
    private var selectedPosition = -1

    init {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressesCustomerAddressViewHolder {
        val binding: ItemCustomerAddressCheckoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_customer_address_checkout,
                parent,
                false)
        return AddressesCustomerAddressViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: AddressesCustomerAddressViewHolder, position: Int) {
        holder.bind(customerAddressList[position], isSelectedAddress(customerAddressList[position]))
    }

    override fun getItemCount() = customerAddressList.size

    /**
     * True only when both basket values are non-null and equal the address's firstName and
     * address1. For example, basket "Ana"/"Rua 1" selects every row with exactly those two values,
     * so more than one row can start checked.
     */
    private fun isSelectedAddress(customerAddress: CustomerAddress): Boolean
    {
        if(firstNameFromBasket != null && addressFromBasket != null)
        {
            if(firstNameFromBasket == customerAddress.firstName && addressFromBasket == customerAddress.address1)
                return true
        }
        return false
    }

    inner class AddressesCustomerAddressViewHolder(val binding: ItemCustomerAddressCheckoutBinding,
                                                    private val listener: AddressCustomerAddressOnClickListener)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * The radio button and the row share this handler. The full redraw is needed so the
         * previously checked row is unchecked, and the list is then read at the newly stored
         * position.
         */
        private val clickHandler = { v: View ->
            selectedPosition = layoutPosition
            notifyDataSetChanged()
            listener.onAddressClick(customerAddressList[selectedPosition])
        }

        fun bind(customerAddress: CustomerAddress, selectedCustomerAddress : Boolean) {

            with(binding) {
                this.customerAddress = customerAddress
                // A Locale with an empty language and the address's country code gives the
                // country's name in the default display locale.
                countryName = Locale("", customerAddress.countryCode).displayCountry
                // Reset on every bind because views are recycled; while selectedPosition is -1
                // this is false for every row.
                radioButton.isChecked = position == selectedPosition
                // The basket match only applies while the user has not tapped a row.
                if (selectedCustomerAddress && selectedPosition == -1)
                    radioButton.isChecked = true
                // The edit button follows the radio button, so it shows only on checked rows.
                visibleOrGone(btnEditAddress, radioButton.isChecked)
                radioButton.setOnClickListener(clickHandler)
                lyCustomerAddress.setOnClickListener(clickHandler)
            }
        }
    }
}
