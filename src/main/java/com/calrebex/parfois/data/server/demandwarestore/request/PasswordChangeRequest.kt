/*
 * Gson request body for a password change, carrying a token and the password as plain strings.
 */
package com.calrebex.parfois.data.server.demandwarestore.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PasswordChangeRequest(

  @Expose
  @SerializedName("token")
  val token: String,

  @Expose
  @SerializedName("password")
  val password: String
)
