package com.calrebex.parfois.data.server.demandwarestore.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body sent with the key "token": the password reset token whose validity is checked.
 */
data class TokenVerifyRequest(

  @Expose
  @SerializedName("token")
  val token: String
)
