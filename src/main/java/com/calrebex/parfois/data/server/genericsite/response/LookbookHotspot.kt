/*
 * Pairs a hotspot's x/y coordinates with the list of product strings the JSON gives for that spot.
 */
package com.calrebex.parfois.data.server.genericsite.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LookbookHotspot(
    @SerializedName("coordinates") @Expose var coordinates: HotspotXYCoordinates,
    @SerializedName("products") @Expose var products: List<String>
)
