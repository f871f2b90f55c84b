/*
 * Network failure wrapping any throwable EitherCall cannot classify as I/O or HTTP.
 */
package com.calrebex.parfois.data.server.adapter

import com.calrebex.parfois.data.exception.Failure.NetworkFailure

class UnknowApiError(val throwable: Throwable): NetworkFailure()
