/*
 * Wraps a drop-in configuration response in Either.Right as is; unlike the basket handlers, it
 * neither maps the response nor stores anything locally.
 */
package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.server.demandwarestore.response.dropin.DropinConfigResponse

internal object GetDropinConfigSuccessHandler :
    (DropinConfigResponse) -> Either<Failure, DropinConfigResponse> {
    override fun invoke(it: DropinConfigResponse):
            Either<Failure, DropinConfigResponse> {
        return Either.Right(it)
    }
}
