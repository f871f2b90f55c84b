/*
 * One home slide, either an image or a video, each with its own link type and link id.
 */
package com.calrebex.parfois.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HomeSlide (
    @Expose
    @SerializedName("slideType")
    var slideType: HomeSlideType?,
    @Expose
    @SerializedName("imageURL")
    var imageURL: String?,
    @Expose
    @SerializedName("imageTypeLinkId")
    var imageTypeLinkId: SliderTypeLinkId?,
    @Expose
    @SerializedName("imageLinkId")
    var imageLinkId: String?,
    @Expose
    @SerializedName("videoURL")
    var videoURL: String?,
    var videoDuration: Int,
    var videoPreview: String?,
    @Expose
    @SerializedName("videoTypeLinkId")
    var videoTypeLinkId: SliderTypeLinkId?,
    @Expose
    @SerializedName("videoLinkId")
    var videoLinkId: String?
)
