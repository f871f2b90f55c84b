/*
 * Network failure wrapping an I/O exception raised while performing the call.
 */
package com.calrebex.parfois.data.server.adapter

import com.calrebex.parfois.data.exception.Failure.NetworkFailure

class NetworkError(val throwable: Throwable): NetworkFailure()
