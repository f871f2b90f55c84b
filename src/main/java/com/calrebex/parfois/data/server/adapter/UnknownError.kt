package com.calrebex.parfois.data.server.adapter

import com.calrebex.parfois.data.exception.Failure.NetworkFailure

/**
 * A call that succeeded but gave none of the values the caller expects, described by [message].
 */
class UnknownError(val message: String): NetworkFailure()
