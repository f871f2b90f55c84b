/*
 * Gson model for one search hit: id, image groups, a name map keyed by string and a colour. All
 * fields are nullable because any key may be absent.
 */
package com.calrebex.parfois.data.server.genericsite.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SearchProductsGenericHitsResponse(
    @Expose @SerializedName("id")
    val id: String?,
    @Expose @SerializedName("image_groups")
    val imageGroups: List<ImageGroupsGenericResponse>?,
    @Expose @SerializedName("name")
    val name: Map<String, String>?,
    @Expose @SerializedName("c_color")
    val color: String?
)
