/*
 * Lists a customer's saved addresses as radio rows and reports the picked one through
 * AddressCustomerAddressOnClickListener. Until the user taps a row, selectedPosition stays -1, and
 * any row whose first name and first address line equal the basket's values is checked. After a
 * tap, only the tapped row is checked. Each tap stores the position, rebinds every row and then
 * calls the listener. The edit button follows each row's final checked state.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses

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

class AddressesCustomerAddressAdapter(
    val customerAddressList: List<CustomerAddress>,
    private var firstNameFromBasket: String?,
    private var addressFromBasket: String?,
    private val listener: AddressCustomerAddressOnClickListener
) : RecyclerView.Adapter<AddressesCustomerAddressAdapter.AddressesCustomerAddressViewHolder>() {

    /**
     * -1 means no row has been tapped yet. Example: the basket matches row 1, so row 1 binds as
     * checked. A tap on row 2 stores 2, and after the full rebind row 1 is unchecked because the
     * -1 fallback no longer applies.
     */
    internal var selectedPosition = -1

    init {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AddressesCustomerAddressViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_customer_address_checkout,
            parent,
            false
        ) as ItemCustomerAddressCheckoutBinding
        return AddressesCustomerAddressViewHolder(binding, listener)
    }

    override fun getItemCount(): Int {
        return customerAddressList.size
    }

    override fun onBindViewHolder(holder: AddressesCustomerAddressViewHolder, position: Int) {
        holder.bind(customerAddressList[position], isSelectedAddress(customerAddressList[position]))
    }

    private fun isSelectedAddress(customerAddress: CustomerAddress): Boolean {
        // Both basket values must be non-null and equal firstName and address1 exactly
        // (case-sensitive String equality). If several addresses match, each of them is checked
        // while no row has been tapped.
        return (firstNameFromBasket != null && addressFromBasket != null) && (firstNameFromBasket == customerAddress.firstName && addressFromBasket == customerAddress.address1)
    }

    inner class AddressesCustomerAddressViewHolder(
        val binding: ItemCustomerAddressCheckoutBinding,
        val listener: AddressCustomerAddressOnClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(customerAddress: CustomerAddress, selectedCustomerAddress: Boolean) {
            binding.customerAddress = customerAddress
            // Builds a Locale from the country code alone, so displayCountry gives the country
            // name in the device's default locale.
            binding.countryName = Locale("", customerAddress.countryCode).displayCountry
            binding.radioButton.isChecked = layoutPosition == selectedPosition
            if (selectedCustomerAddress && selectedPosition == -1) {
                binding.radioButton.isChecked = true
            }
            // Edit button visibility is decided after the basket fallback, so it tracks the row's
            // final checked state.
            binding.btnEditAddress.visibleOrGone(binding.radioButton.isChecked)

            binding.radioButton.setOnClickListener { onClick(it) }
            binding.lyCustomerAddress.setOnClickListener { onClick(it) }
        }

        /**
         * Reads layoutPosition at tap time, so the listener gets the address of the row as it is
         * currently laid out. The full rebind runs before the listener is called.
         */
        private val onClick: (View) -> Unit = {
            selectedPosition = layoutPosition
            notifyDataSetChanged()
            listener.onAddressClick(customerAddressList[selectedPosition])
        }
    }
}
