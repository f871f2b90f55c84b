/*
 * Lists the kinds of target a slider link can open; each constant holds its JSON text twice, in
 * value and in the Gson SerializedName that maps parsed strings to constants.
 */
package com.calrebex.parfois.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

enum class SliderTypeLinkId(val value: String) {
     @SerializedName("static")
     @Expose
     STATIC("static"),

     @SerializedName("category")
     @Expose
     CATEGORY("category"),

     @SerializedName("product")
     @Expose
     PRODUCT("product"),

     @SerializedName("webUrl")
     @Expose
     WEBURL("webUrl"),

     @SerializedName("lookbook")
     @Expose
     LOOKBOOK("lookbook"),

     @SerializedName("login")
     @Expose
     LOGIN("login"),

     /**
      * Serialized as "sign-up" with a hyphen, so valueOf on that raw string would not find SIGNUP.
      */
     @SerializedName("sign-up")
     @Expose
     SIGNUP("sign-up"),

     @SerializedName("none")
     @Expose
     NONE("none");
}
