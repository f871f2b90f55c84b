/*
 * Shows the checkout's shipping methods as single-choice radio rows and reports each choice to a
 * ShippingMethodOnClickListener. The adapter holds one shared selectedPosition and the chosen
 * store pickup and pickup point. View holders write these on click, then call notifyDataSetChanged
 * so every row rebinds against the new state. Rows whose carrierType is "storePickup" or "pudo"
 * expand only while checked, showing either the chosen location or up to three offered locations
 * plus a search entry that goes to ShippingPickupOnClickListener.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.shipping

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.ItemShippingMethodBinding
import com.calrebex.parfois.domain.PickupPoint
import com.calrebex.parfois.domain.ShippingMethod
import com.calrebex.parfois.domain.StorePickup
import com.calrebex.parfois.ui.commons.setShippingPrice
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.shipping.shippingPickup.ShippingPickupOnClickListener

/**
 * The lists are read by index on every bind and click. selectedStorePickup and selectedPickupPoint
 * are public and are overwritten by location clicks in the view holder, and clickHandlerPickup
 * sends them along.
 */
class ShippingMethodsAdapter(
    val shippingMethodList: List<ShippingMethod>,
    private val currency: String,
    private val storePickupList: List<StorePickup>,
    private val pickupPointList: List<PickupPoint>,
    private val shipmentId: String?,
    var selectedStorePickup: StorePickup?,
    var selectedPickupPoint: PickupPoint?,
    private val listener: ShippingMethodOnClickListener,
    private val shippingListener: ShippingPickupOnClickListener
) : RecyclerView.Adapter<ShippingMethodsAdapter.ShippingMethodsViewHolder>() {

    /**
     * NO_POSITION (-1) means the user has chosen nothing yet, and while it holds, bind lets the
     * row matching shipmentId claim the selection. Only clicks and that first preselection change
     * it.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    init {
        notifyDataSetChanged()
    }

    override fun getItemCount() = shippingMethodList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShippingMethodsViewHolder {
        val binding: ItemShippingMethodBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_shipping_method,
                parent,
                false
            )
        return ShippingMethodsViewHolder(binding, listener, shippingListener)
    }

    override fun onBindViewHolder(holder: ShippingMethodsViewHolder, position: Int) {
        // The flag is true only for the row whose id equals shipmentId, and a null shipmentId
        // matches no row.
        holder.bind(
            shippingMethodList[position],
            shipmentId != null && shippingMethodList[position].id == shipmentId,
            currency
        )
    }

    inner class ShippingMethodsViewHolder(
        val binding: ItemShippingMethodBinding,
        val listener: ShippingMethodOnClickListener,
        private val shippingListener: ShippingPickupOnClickListener
    ) : RecyclerView.ViewHolder(binding.root){

        /**
         * Used for rows with a null carrierType and reports the method with no location. Every row
         * derives its checked state from selectedPosition, so rebinding all rows unchecks the
         * previously checked radio.
         */
        private val clickHandler: (View) -> Unit = {
            selectedPosition = layoutPosition
            notifyDataSetChanged()
            listener.onShippingMethodClick(shippingMethodList[selectedPosition], null, null)
        }

        /**
         * Sends whatever store and point the adapter currently holds, both of them, even one kept
         * from a choice made under the other pickup type.
         */
        private val clickHandlerPickup: (View) -> Unit = {
            selectedPosition = layoutPosition
            notifyDataSetChanged()
            listener.onShippingMethodClick(shippingMethodList[selectedPosition], selectedStorePickup, selectedPickupPoint)
        }

        fun bind(shippingMethod: ShippingMethod, selectedShippingMethod: Boolean, currency: String){
            // For example, name "Express", numberOfDays 2 and daysType "days" give "Express\n(2
            // days)".
            binding.shippingMethodName = shippingMethod.name + "\n(" + shippingMethod.numberOfDays + " " + shippingMethod.daysType + ")"
            binding.tvRadioDescription.setShippingPrice(shippingMethod.price, currency, shippingMethod.description)
            // Recomputed on every bind because a recycled holder keeps the checked state of the
            // row it last showed.
            binding.radioButton.isChecked = layoutPosition == selectedPosition
            // Preselect the shipment's current method only while nothing has been chosen yet
            if (selectedShippingMethod && selectedPosition == RecyclerView.NO_POSITION) {
                // For example, if row 3 matches shipmentId while nothing is chosen,
                // selectedPosition becomes 3 and every later bind compares against 3.
                selectedPosition = layoutPosition
                binding.radioButton.isChecked = true
            }
            // Any other carrierType matches no branch, so the panels' visibility and click
            // listeners stay as the recycled view last had them.
            when (shippingMethod.carrierType ) {
                "storePickup" -> {
                    configStorePickup(shippingMethod.name)
                }
                "pudo" -> {
                    configPickupPoint(shippingMethod.name)
                }
                null -> {
                    binding.lyStorePickup.visibleOrGone(false)
                    binding.lyPickupPoint.visibleOrGone(false)
                    binding.radioButton.setOnClickListener(clickHandler)
                    binding.lyShippingMethod.setOnClickListener(clickHandler)
                }
            }
        }

        /**
         * A checked row shows the store panel. An unchecked row hides the panel and gets
         * clickHandlerPickup, so selecting it reports the currently held locations.
         */
        private fun configStorePickup(shippingMethodName: String){
            if (binding.radioButton.isChecked) {
                binding.lyStorePickup.visibleOrGone(true)
                // Every slot and the chosen-store card are hidden first so a recycled view shows
                // no stale entries. Afterwards setPickupStores reveals only as many slots as there
                // are stores.
                binding.lyPickupOne.visibleOrGone(false)
                binding.lyPickupTwo.visibleOrGone(false)
                binding.lyPickupThree.visibleOrGone(false)
                binding.lyPickupSelected.visibleOrGone(false)
                // True only when stores exist and none has been chosen yet.
                binding.isMoreStores = storePickupList.isNotEmpty() && selectedStorePickup == null
                // Passes the method's name and the same carrier tag that selected this branch, so
                // the search knows which list to offer.
                binding.lySearchStores.setOnClickListener {
                    shippingListener.onShippingPickupClick(shippingMethodName, "storePickup")
                }
                // Once a store is chosen, only its card is shown and the slot list is skipped.
                if (selectedStorePickup != null) {
                    binding.storePickupSelected = selectedStorePickup
                    binding.lyPickupSelected.visibleOrGone(true)
                } else {
                    setPickupStores()
                }
            } else {
                binding.lyStorePickup.visibleOrGone(false)
                binding.radioButton.setOnClickListener(clickHandlerPickup)
                binding.lyShippingMethod.setOnClickListener(clickHandlerPickup)
            }
        }

        /**
         * Mirrors configStorePickup, using pickupPointList, selectedPickupPoint and the "pudo"
         * tag.
         */
        private fun configPickupPoint(shippingMethodName: String){
            if (binding.radioButton.isChecked) {
                binding.lyPickupPoint.visibleOrGone(true)
                binding.lyPickupPointOne.visibleOrGone(false)
                binding.lyPickupPointTwo.visibleOrGone(false)
                binding.lyPickupPointThree.visibleOrGone(false)
                binding.lyPickupPointSelected.visibleOrGone(false)
                // True only when points exist and none has been chosen yet.
                binding.isMorePoints = pickupPointList.isNotEmpty() && selectedPickupPoint == null
                binding.lySearchPoints.setOnClickListener {
                    shippingListener.onShippingPickupClick(shippingMethodName, "pudo")
                }
                // A chosen point replaces the three-slot list with its own card.
                if (selectedPickupPoint != null) {
                    binding.pickupPointSelected = selectedPickupPoint
                    binding.lyPickupPointSelected.visibleOrGone(true)
                } else {
                    setPickupPoints()
                }
            } else {
                binding.lyPickupPoint.visibleOrGone(false)
                binding.radioButton.setOnClickListener(clickHandlerPickup)
                binding.lyShippingMethod.setOnClickListener(clickHandlerPickup)
            }
        }

        /**
         * Fills at most the first three stores, each in a fixed slot. With two stores, slots one
         * and two are shown and slot three stays hidden from configStorePickup.
         */
        private fun setPickupStores() {
            if (storePickupList.isNotEmpty()) {
                binding.storePickupOne = storePickupList[0]
                binding.ivSelectPickupOne.setOnClickListener {
                    // Stores the choice before rebinding, so this checked row redraws with the
                    // chosen-store card instead of the slots.
                    selectedStorePickup = storePickupList[0]
                    notifyDataSetChanged()
                    // selectedPosition points at this row here, because the slots are only shown
                    // while the row is checked. The store goes out with a null pickup point.
                    listener.onShippingMethodClick(shippingMethodList[selectedPosition], storePickupList[0], null)
                }
                binding.lyPickupOne.visibleOrGone(true)

                if (storePickupList.size > 1) {
                    binding.storePickupTwo = storePickupList[1]
                    binding.ivSelectPickupTwo.setOnClickListener {
                        selectedStorePickup = storePickupList[1]
                        notifyDataSetChanged()
                        listener.onShippingMethodClick(shippingMethodList[selectedPosition], storePickupList[1], null)
                    }
                    binding.lyPickupTwo.visibleOrGone(true)

                    if (storePickupList.size > 2) {
                        binding.storePickupThree = storePickupList[2]
                        binding.ivSelectPickupThree.setOnClickListener {
                            selectedStorePickup = storePickupList[2]
                            notifyDataSetChanged()
                            listener.onShippingMethodClick(shippingMethodList[selectedPosition], storePickupList[2], null)
                        }
                        binding.lyPickupThree.visibleOrGone(true)
                    }
                }
            }
        }

        /**
         * Same three-slot pattern as setPickupStores, for pickup points. Each click keeps the
         * point, rebinds, and reports a null store with the point.
         */
        private fun setPickupPoints() {
            if (pickupPointList.isNotEmpty()) {
                binding.pickupPointOne = pickupPointList[0]
                binding.ivSelectPickupPointOne.setOnClickListener {
                    selectedPickupPoint = pickupPointList[0]
                    notifyDataSetChanged()
                    // The row is checked whenever these slots are visible, so selectedPosition
                    // indexes this row's method.
                    listener.onShippingMethodClick(shippingMethodList[selectedPosition], null, pickupPointList[0])
                }
                binding.lyPickupPointOne.visibleOrGone(true)

                if (pickupPointList.size > 1) {
                    binding.pickupPointTwo = pickupPointList[1]
                    binding.ivSelectPickupPointTwo.setOnClickListener {
                        selectedPickupPoint = pickupPointList[1]
                        notifyDataSetChanged()
                        listener.onShippingMethodClick(shippingMethodList[selectedPosition], null, pickupPointList[1])
                    }
                    binding.lyPickupPointTwo.visibleOrGone(true)

                    if (pickupPointList.size > 2) {
                        binding.pickupPointThree = pickupPointList[2]
                        binding.ivSelectPickupPointThree.setOnClickListener {
                            // The third point is reached only when the list holds more than two
                            // entries. Any points past the third get no slot.
                            selectedPickupPoint = pickupPointList[2]
                            notifyDataSetChanged()
                            listener.onShippingMethodClick(shippingMethodList[selectedPosition], null, pickupPointList[2])
                        }
                        binding.lyPickupPointThree.visibleOrGone(true)
                    }
                }
            }
        }

    }
}
