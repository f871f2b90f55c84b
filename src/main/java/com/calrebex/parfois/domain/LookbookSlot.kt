/*
 * Pairs one image URL with its hotspots, reusing the server response hotspot type.
 */
package com.calrebex.parfois.domain

import com.calrebex.parfois.data.server.genericsite.response.LookbookHotspot

data class LookbookSlot(
    var imageUrl : String,
    var lookbookHotspotCoordinates : List<LookbookHotspot>
)
