/*
 * Gson model of card form settings: five boolean flags plus the list of accepted brands.
 */
package com.calrebex.parfois.data.server.demandwarestore.response.dropin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A missing boolean key leaves false, the JVM default, while a missing brands key leaves the list
 * null despite its non-null type.
 */
data class Card (
        @Expose
        @SerializedName("hasHolderName")
        val hasHolderName: Boolean,
        @Expose
        @SerializedName("holderNameRequired")
        val holderNameRequired: Boolean,
        @Expose
        @SerializedName("enableStoreDetails")
        val enableStoreDetails: Boolean,
        @Expose
        @SerializedName("hideCVC")
        val hideCVC: Boolean,
        @Expose
        @SerializedName("positionHolderNameOnTop")
        val positionHolderNameOnTop: Boolean,
        @Expose
        @SerializedName("brands")
        val brands: List<String>
)
