/*
 * Obtains an OAuth token with a blocking client-credentials request, saves the session locally and
 * returns it as an Either. HTTP and thrown errors are turned into Failure values.
 */
package com.calrebex.parfois.data.server.demandware

import com.calrebex.parfois.data.exception.Failure
import com.calrebex.parfois.data.extension.encodeBase64
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.source.LocalDataSource
import com.calrebex.parfois.data.toDomain
import com.calrebex.parfois.domain.DemandwareOauth
import javax.inject.Inject
import timber.log.Timber

class DemandwareDataSource @Inject constructor(
        private val demandwareService: DemandwareService,
        private val localDataSource: LocalDataSource){

    fun demandwareLoginSync(): Either<Failure,DemandwareOauth> {
        try {
            val encodedString = "CLIENT_ID_PLACEHOLDER:CLIENT_SECRET_PLACEHOLDER".encodeBase64()
            // execute() blocks the calling thread until the token response arrives.
            val response = demandwareService.demandwareOauth("Basic $encodedString", "client_credentials").execute()
            if (response.isSuccessful) {
                response.body()?.let {
                    // The session is saved before it is returned, so a Right means the save
                    // completed; if saving throws, the catch below returns a Left.
                    localDataSource.saveDemandwareSession(it.toDomain())
                    return Either.Right(it.toDomain())
                }?: run{
                    return Either.Left(Failure.ServerError)
                }
            } else {
               // Status 901 maps to a connection error; any other unsuccessful code maps to
               // ServerError.
               return if (response.code() == 901) Either.Left(Failure.NetworkConnectionError)
               else Either.Left(Failure.ServerError)
            }
        } catch (exception: Exception) {
            // Any exception, including I/O errors from execute(), is logged and returned as a
            // Left.
            Timber.e(exception, "ApiError: ${exception.localizedMessage}")
            return Either.Left(Failure.ServerErrorWithException(exception))
        }

    }


}
