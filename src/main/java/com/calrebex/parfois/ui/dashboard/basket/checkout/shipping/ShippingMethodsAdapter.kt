/*
 * Shows a list of shipping methods as radio rows and reports the user's choice to a
 * ShippingMethodOnClickListener. Every view holder reads and writes the adapter's shared
 * selectedPosition, and each click ends with a full notifyDataSetChanged so that exactly one row
 * redraws as checked. Rows whose carrierType is "storePickup" or "pudo" open a panel when checked,
 * listing up to three candidate stores or points, or only the one already chosen. Search clicks in
 * those panels go to a separate ShippingPickupOnClickListener, and updateShippingMethods swaps in
 * new data from outside.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping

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
import com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.shippingPickup.ShippingPickupOnClickListener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShippingMethodsAdapter(
    private var shippingMethodList: List<ShippingMethod>,
    private var currency: String,
    private var storePickupList: List<StorePickup>,
    private var pickupPointList: List<PickupPoint>,
    private var shipmentId: String?,
    private var selectedStorePickup: StorePickup?,
    private var selectedPickupPoint: PickupPoint?,
    private var listener: ShippingMethodOnClickListener,
    private var shippingListener: ShippingPickupOnClickListener
) :
    RecyclerView.Adapter<ShippingMethodsAdapter.ShippingMethodsViewHolder>() {

    /**
     * Stays at -1 (NO_POSITION) until a row is tapped or bind adopts the row whose id equals
     * shipmentId. Every holder shares it, because the holder is an inner class.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    init {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return shippingMethodList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShippingMethodsViewHolder {
        val binding: ItemShippingMethodBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_shipping_method, parent, false
        )
        return ShippingMethodsViewHolder(binding, listener, shippingListener)
    }


    override fun onBindViewHolder(holder: ShippingMethodsViewHolder, position: Int) {
        holder.bind(
            shippingMethodList[position],
            if (shipmentId != null) shippingMethodList[position].id == shipmentId else false,
            currency
        )
    }

    inner class ShippingMethodsViewHolder(
        val binding: ItemShippingMethodBinding,
        private val listener: ShippingMethodOnClickListener,
        private val shippingListener: ShippingPickupOnClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The position is stored before the rebind, so every row redrawn by notifyDataSetChanged
         * compares itself against the new choice. A plain method is reported with null store and
         * null point.
         */
        private val clickHandler = { _: View ->
            selectedPosition = layoutPosition
            notifyDataSetChanged()
            listener.onShippingMethodClick(shippingMethodList[selectedPosition], null, null)
        }

        /**
         * Used by unchecked pickup rows. Whatever store and point the adapter currently remembers
         * are passed along, so a store picked earlier travels with this choice.
         */
        private val clickHandlerPickup = { _: View ->
            selectedPosition = layoutPosition
            notifyDataSetChanged()
            listener.onShippingMethodClick(
                shippingMethodList[selectedPosition],
                selectedStorePickup,
                selectedPickupPoint
            )
        }

        fun bind(
            shippingMethod: ShippingMethod,
            selectedShippingMethod: Boolean,
            currency: String
        ) {
            // For example, name "Express", numberOfDays 2 and daysType "days" give "Express\n(2
            // days)".
            binding.shippingMethodName =
                shippingMethod.name + "\n(${shippingMethod.numberOfDays} ${shippingMethod.daysType})"
            binding.tvRadioDescription.setShippingPrice(
                shippingMethod.price,
                currency,
                shippingMethod.description
            )

            // The checked state must be set before the carrierType branch below, because
            // configStorePickup and configPickupPoint decide what to show from
            // radioButton.isChecked.
            binding.radioButton.isChecked = layoutPosition == selectedPosition
            // Preselection happens only while nothing is selected. If shipmentId matches row 2 and
            // selectedPosition is -1, row 2 claims position 2 and later binds compare against it.
            // After any tap, shipmentId no longer overrides the user's choice.
            if (selectedShippingMethod && selectedPosition == -1) {
                selectedPosition = layoutPosition
                binding.radioButton.isChecked = true
            }


            //Check content type
            when (shippingMethod.carrierType) {
                //StorePickup
                "storePickup" -> configStorePickup(shippingMethod.name)
                //Pickup point
                "pudo" -> configPickupPoint(shippingMethod.name)
                //Standard
                null -> {
                    // Both panels are hidden explicitly, because a recycled view may still show a
                    // panel from an earlier pickup row.
                    binding.lyStorePickup.visibleOrGone(false)
                    binding.lyPickupPoint.visibleOrGone(false)

                    binding.radioButton.setOnClickListener(clickHandler)
                    binding.lyShippingMethod.setOnClickListener(clickHandler)
                }

            }


            // After 100 ms on the main thread, the real row replaces the shimmer placeholder. A
            // method with an empty id keeps showing the placeholder.
            MainScope().launch {
                delay(100)
                if (shippingMethod.id.isNotEmpty()) {
                    binding.lyShippingMethod.visibleOrGone(true)
                    binding.flShimmer.visibleOrGone(false)
                }
            }
        }

        /**
         * A checked row hides all three candidate slots and the selected slot first, so a recycled
         * view shows no stale entries, then reveals only what applies. An unchecked row collapses
         * its panel and becomes selectable through clickHandlerPickup. A checked row gets no new
         * row click handler in this bind.
         */
        private fun configStorePickup(shippingMethodName: String?) {
            if (binding.radioButton.isChecked) {
                binding.lyStorePickup.visibleOrGone(true)
                binding.lyPickupOne.visibleOrGone(false)
                binding.lyPickupTwo.visibleOrGone(false)
                binding.lyPickupThree.visibleOrGone(false)
                binding.lyPickupSelected.visibleOrGone(false)

                // The flag is true only when candidate stores exist and none has been chosen yet.
                binding.isMoreStores = storePickupList.isNotEmpty() && selectedStorePickup == null
                // The tag passed here is the same string as the carrierType this branch matched.
                binding.lySearchStores.setOnClickListener {
                    shippingListener.onShippingPickupClick(
                        shippingMethodName,
                        "storePickup"
                    )
                }
                // A chosen store is shown on its own. Without one, setPickupStores fills the
                // candidate slots from storePickupList.
                selectedStorePickup?.apply {
                    binding.storePickupSelected = this
                    binding.lyPickupSelected.visibleOrGone(true)
                } ?: setPickupStores()
            } else {
                binding.lyStorePickup.visibleOrGone(false)

                binding.radioButton.setOnClickListener(clickHandlerPickup)
                binding.lyShippingMethod.setOnClickListener(clickHandlerPickup)
            }
        }

        /**
         * Mirrors configStorePickup for pickup points, using the point slots, isMorePoints,
         * selectedPickupPoint and the "pudo" tag.
         */
        private fun configPickupPoint(shippingMethodName: String?) {

            if (binding.radioButton.isChecked) {
                binding.lyPickupPoint.visibleOrGone(true)
                binding.lyPickupPointOne.visibleOrGone(false)
                binding.lyPickupPointTwo.visibleOrGone(false)
                binding.lyPickupPointThree.visibleOrGone(false)
                binding.lyPickupPointSelected.visibleOrGone(false)

                // The flag is true only when candidate points exist and none has been chosen yet.
                binding.isMorePoints = pickupPointList.isNotEmpty() && selectedPickupPoint == null
                binding.lySearchPoints.setOnClickListener {
                    shippingListener.onShippingPickupClick(
                        shippingMethodName,
                        "pudo"
                    )
                }
                selectedPickupPoint?.apply {
                    binding.pickupPointSelected = this
                    binding.lyPickupPointSelected.visibleOrGone(true)
                } ?: setPickupPoints()

            } else {
                binding.lyPickupPoint.visibleOrGone(false)
                binding.radioButton.setOnClickListener(clickHandlerPickup)
                binding.lyShippingMethod.setOnClickListener(clickHandlerPickup)
            }
        }

        /**
         * Fills at most the first three entries of storePickupList, each nested under a size
         * check. A size of 2 shows slots one and two, and an empty list shows none. Each select
         * icon remembers its store, rebinds every row so the panel switches to the single chosen
         * store, then reports the method at selectedPosition with that store and a null point.
         * These handlers are reached only from a checked row, so selectedPosition already points
         * at it.
         */
        private fun setPickupStores() {
            if (storePickupList.isNotEmpty()) {
                binding.storePickupOne = storePickupList[0]

                binding.ivSelectPickupOne.setOnClickListener {
                    selectedStorePickup = storePickupList[0]
                    notifyDataSetChanged()
                    listener.onShippingMethodClick(
                        shippingMethodList[selectedPosition],
                        storePickupList[0],
                        null
                    )
                }
                binding.lyPickupOne.visibleOrGone(true)

                if (storePickupList.size > 1) {
                    binding.storePickupTwo = storePickupList[1]

                    binding.ivSelectPickupTwo.setOnClickListener {
                        selectedStorePickup = storePickupList[1]
                        notifyDataSetChanged()
                        listener.onShippingMethodClick(
                            shippingMethodList[selectedPosition],
                            storePickupList[1],
                            null
                        )
                    }
                    binding.lyPickupTwo.visibleOrGone(true)

                    if (storePickupList.size > 2) {
                        binding.storePickupThree = storePickupList[2]

                        binding.ivSelectPickupThree.setOnClickListener {
                            selectedStorePickup = storePickupList[2]
                            notifyDataSetChanged()
                            listener.onShippingMethodClick(
                                shippingMethodList[selectedPosition],
                                storePickupList[2],
                                null
                            )
                        }
                        binding.lyPickupThree.visibleOrGone(true)
                    }
                }
            }
        }

        /**
         * Works like setPickupStores, but for pickupPointList. The chosen point is passed as the
         * third argument and the store as null.
         */
        private fun setPickupPoints() {
            if (pickupPointList.isNotEmpty()) {
                binding.pickupPointOne = pickupPointList[0]

                binding.ivSelectPickupPointOne.setOnClickListener {
                    selectedPickupPoint = pickupPointList[0]
                    notifyDataSetChanged()
                    listener.onShippingMethodClick(
                        shippingMethodList[selectedPosition],
                        null,
                        pickupPointList[0]
                    )
                }
                binding.lyPickupPointOne.visibleOrGone(true)

                if (pickupPointList.size > 1) {
                    binding.pickupPointTwo = pickupPointList[1]

                    binding.ivSelectPickupPointTwo.setOnClickListener {
                        selectedPickupPoint = pickupPointList[1]
                        notifyDataSetChanged()
                        listener.onShippingMethodClick(
                            shippingMethodList[selectedPosition],
                            null,
                            pickupPointList[1]
                        )
                    }
                    binding.lyPickupPointTwo.visibleOrGone(true)

                    if (pickupPointList.size > 2) {
                        binding.pickupPointThree = pickupPointList[2]

                        binding.ivSelectPickupPointThree.setOnClickListener {
                            selectedPickupPoint = pickupPointList[2]
                            notifyDataSetChanged()
                            listener.onShippingMethodClick(
                                shippingMethodList[selectedPosition],
                                null,
                                pickupPointList[2]
                            )
                        }
                        binding.lyPickupPointThree.visibleOrGone(true)
                    }
                }
            }
        }
    }

    /**
     * Replaces every data field and the remembered store and point, then redraws all rows.
     * selectedPosition is left unchanged, so a position the user tapped earlier still decides
     * which row is checked. selectedShippingId takes effect only while selectedPosition is -1.
     */
    fun updateShippingMethods(
        shippingMethodList: List<ShippingMethod>,
        currency: String,
        storePickupList: List<StorePickup>,
        pickupPointList: List<PickupPoint>,
        selectedShippingId: String?,
        storePickup: StorePickup?,
        pickupPoint: PickupPoint?,
    ) {
        this.shippingMethodList = shippingMethodList
        this.currency = currency
        this.storePickupList = storePickupList
        this.pickupPointList = pickupPointList
        this.shipmentId = selectedShippingId
        // A null storePickup clears the remembered store, so a checked store row goes back to
        // listing candidates on the next bind.
        this.selectedStorePickup = storePickup
        this.selectedPickupPoint = pickupPoint
        // A full rebind is needed because any row's checked state and panel contents can depend on
        // the replaced lists and selections.
        notifyDataSetChanged()
    }
}
