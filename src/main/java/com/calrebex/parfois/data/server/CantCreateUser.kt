/*
 * A stateless FeatureFailure singleton, so every use shares one instance.
 */
package com.calrebex.parfois.data.server

import com.calrebex.parfois.data.exception.Failure

object CantCreateUser : Failure.FeatureFailure()
