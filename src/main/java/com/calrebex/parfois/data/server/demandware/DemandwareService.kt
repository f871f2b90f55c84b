/*
 * Form-encoded POST that sends grant_type as a field and credentials in the Authorization header,
 * returning a plain Call.
 */
package com.calrebex.parfois.data.server.demandware

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface DemandwareService {
    @FormUrlEncoded
    @POST("dwsso/oauth2/access_token")
    fun demandwareOauth(@Header("Authorization") authorizationBasic:String,@Field("grant_type") grantType:String): Call<DemandwareOauthResponse>
}
