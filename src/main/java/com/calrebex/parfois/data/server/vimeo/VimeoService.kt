package com.calrebex.parfois.data.server.vimeo

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Retrofit interface for communication with Vimeo
 */
interface VimeoService {

    /**
     * Get one video with its files, pictures and duration.
     *
     * @param videoId Video id placed in the request path
     */
    @GET("videos/{videoId}")
    suspend fun getVideoById(@Path("videoId") videoId: String): Response<VimeoResponse>

    /**
     * Get several videos in one request.
     *
     * @param map Query parameters; "uris" holds the comma-separated video URIs ("/videos/1,/videos/2")
     */
    @GET("videos")
    suspend fun getVideosByIds(@QueryMap map: HashMap<String, Any>): Response<VimeoVideosResponse>
}
