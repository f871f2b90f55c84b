/*
 * Shows payment methods as radio rows and keeps a single clicked row checked. Before any click,
 * the row matching the preselected method is checked. A click stores that row's position, rebinds
 * every row and passes the position to the listener.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemPaymentMethodBinding
import com.calrebex.parfois.domain.PaymentMethod

class PaymentMethodsAdapter(
    private val paymentMethodList: List<PaymentMethod>,
    private val selectedPaymentMethod: PaymentMethod?,
    private val listener: PaymentMethodOnClickListener
) : RecyclerView.Adapter<PaymentMethodsAdapter.PaymentMethodsViewHolder>() {

    /**
     * Position of the clicked row; -1 means no click yet, which lets the preselected method's row
     * show as checked.
     */
    var selectedPosition = -1

    init {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = paymentMethodList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodsViewHolder =
        PaymentMethodsViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_payment_method, parent, false
            ), listener
        )

    override fun onBindViewHolder(holder: PaymentMethodsViewHolder, position: Int) {
        // A row counts as preselected only when both its id and its card type match; with a null
        // preselection, no row does.
        holder.bind(
            paymentMethodList[position],
            selectedPaymentMethod != null && paymentMethodList[position].id == selectedPaymentMethod.id && paymentMethodList[position].cardType == selectedPaymentMethod.cardType
        )
    }

    inner class PaymentMethodsViewHolder(
        val binding: ItemPaymentMethodBinding,
        val listener: PaymentMethodOnClickListener
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(paymentMethod: PaymentMethod, selectedPaymentMethod: Boolean) {
            binding.paymentMethod = paymentMethod
            binding.radioButton.isChecked = position == selectedPosition
            binding.radioButton.setOnClickListener(clickHandler)
            binding.lyPaymentMethod.setOnClickListener(clickHandler)
            // Only applies before any click, so after a click the preselected row shows as checked
            // only if it is the clicked one.
            if (selectedPaymentMethod && selectedPosition == -1) {
                binding.radioButton.isChecked = true
            }
        }

        /**
         * Shared by the radio button and the row container, so a tap on either selects the row.
         */
        private val clickHandler = { view: View ->
            selectedPosition = layoutPosition
            notifyDataSetChanged()
            listener.onPaymentMethodClick(selectedPosition)
        }
    }
}
