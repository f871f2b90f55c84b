/*
 * Network failure carrying the HTTP status code and raw error body text.
 */
package com.calrebex.parfois.data.server.adapter

import com.calrebex.parfois.data.exception.Failure.NetworkFailure

class HttpError(val code: Int, val body: String? = null): NetworkFailure()
