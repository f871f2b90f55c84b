/*
 * Reads a cart message's content, enabled flag, image URL and title from the c_-prefixed fields;
 * every field is nullable, so absent keys give null.
 */
package com.calrebex.parfois.data.server.genericsite.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SalesForceCartMessage(
    @SerializedName("c_content") @Expose var content: String?,
    @SerializedName("c_enabled") @Expose var enabled: Boolean?,
    @SerializedName("c_imageUrl") @Expose var imageUrl: String?,
    @SerializedName("c_title") @Expose var title: String?
)
