/*
 * Network failure for a product request that keeps the requested product id.
 */
package com.calrebex.parfois.data.server.adapter

import com.calrebex.parfois.data.exception.Failure

class ProductNotFoundError(val productId: String) : Failure.NetworkFailure()
