/*
 * Binds a home countdown slot from its first slot resource. It maps the countdown's link type to a
 * string that is passed to HomeSlotsOnClickListener on tap. While the end date is still ahead, it
 * runs a once-per-second Timer that writes the remaining days, hours, minutes and seconds. The
 * timer is held per ViewHolder and cancelled on every rebind.
 */
package com.calrebex.parfois.ui.dashboard.shop.home

import androidx.recyclerview.widget.RecyclerView

import com.microsoft.appcenter.utils.HandlerUtils
import com.calrebex.parfois.data.server.genericsite.response.TypeLink
import com.calrebex.parfois.databinding.ItemHomeCountdownBinding
import com.calrebex.parfois.domain.HomeLayout
import com.calrebex.parfois.ui.commons.visibleOrGone

import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * ViewHolder for the home countdown slot
 */
class CountdownViewHolder(val binding: ItemHomeCountdownBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var timer: Timer? = null

    fun bind(homeSlot: HomeLayout, listener: HomeSlotsOnClickListener) {

        // This stops any countdown left over from the slot this recycled holder showed before, so
        // the old timer stops writing these views.
        timer?.cancel()
        timer = null

        // Only the first slot resource is used.
        binding.homeSlot = homeSlot.slotResources[0]

        // Unknown or missing link types map to an empty string. slotResources must be non-empty,
        // since index 0 is read without a check.
        val type = when (homeSlot.slotResources[0].countdown?.typeLink) {
            TypeLink.PLP -> "category"
            TypeLink.PDP -> "pdp"
            TypeLink.LOGIN -> "login"
            TypeLink.SIGNUP -> "register"
            else -> ""
        }

        binding.clHomeSlot.setOnClickListener {
            listener.onClickSlot(
                type,
                resourcePrivate = homeSlot.slotResources[0].resourcePrivate,
                resourceLink = homeSlot
                    .slotResources[0].countdown?.typeLinkId
            )
        }

        val endDate = homeSlot.slotResources[0].countdown?.endDate
        endDate?.apply {
            if (endDate.after(Date())) {

                binding.countDownLayout.visibleOrGone(true)
                timer = Timer()
                // The first tick comes one second after bind and then every second after that.
                // Once the end date passes, the ticks no longer change the views.
                timer?.scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        val today = Date()
                        if (endDate.after(today)) {
                            val diff: Long = endDate.time - today.time
                            // For example, a diff of 90,061,000 ms gives 1 day, 1 hour, 1 minute
                            // and 1 second.
                            val days: Long = diff / (24 * 60 * 60 * 1000)
                            val hours: Long = (diff - (days * 24 * 60 * 60 * 1000)) /
                                    (60 * 60 * 1000)
                            val minutes: Long = (diff - (days * 24 * 60 * 60 * 1000) - (hours *
                                    60 * 60 * 1000)) / (60 * 1000)
                            val seconds: Long = (diff - (days * 24 * 60 * 60 * 1000) - (hours * 60 *
                                    60 * 1000) - (minutes * 60 * 1000)) / 1000

                            // The TimerTask runs on a background thread, so the view updates are
                            // posted to the UI thread.
                            HandlerUtils.runOnUiThread {
                                binding.countDays.text = days.toString()
                                binding.countHours.text = hours.toString()
                                binding.countMinutes.text = minutes.toString()
                                binding.countSeconds.text = seconds.toString()
                            }
                        }
                    }
                }, 1000, 1000)

            } else {
                binding.countDownLayout.visibleOrGone(false)
            }
        }

    }
}
