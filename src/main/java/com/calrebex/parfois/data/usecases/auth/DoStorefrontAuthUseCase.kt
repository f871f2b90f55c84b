/*
 * Runs storefront authentication for the given UserAuthType through AuthRepository and returns its
 * Either; a success may carry a null CustomerAuth, which callers must handle.
 */
package com.calrebex.parfois.data.usecases.auth

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.AuthRepository
import com.calrebex.parfois.data.server.storefront.response.UserAuthType
import com.calrebex.parfois.domain.CustomerAuth
import javax.inject.Inject

class DoStorefrontAuthUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke(authType: UserAuthType): Either<Failure, CustomerAuth?> = authRepository.storefrontAuthentication(authType)
}
