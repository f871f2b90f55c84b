package com.calrebex.parfois.data.repository

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.functional.Either

/**
 * Hands back the received value as Right untouched and never yields Left. A Void body is always
 * null, so the value is null.
 */
internal object NotifyAccountDeletedMapper : (Void?) -> Either<Failure, Void> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Void?): Either.Right<Void> {
        return Either.Right(it) as Either.Right<Void>
    }
}
