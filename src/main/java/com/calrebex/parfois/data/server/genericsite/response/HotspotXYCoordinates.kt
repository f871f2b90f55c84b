/*
 * Holds a hotspot's x and y positions as Gson reads them, kept as strings rather than numbers.
 */
package com.calrebex.parfois.data.server.genericsite.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HotspotXYCoordinates(
    @SerializedName("x") @Expose var xCoordinate: String,
    @SerializedName("y") @Expose var yCoordinate: String,
)
