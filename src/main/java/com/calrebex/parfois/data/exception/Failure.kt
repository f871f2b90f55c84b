package com.calrebex.parfois.data.exception

/**
 * A when over Failure is exhaustive with these seven branches. FeatureFailure and NetworkFailure
 * are open to subclasses declared anywhere, so one branch for each abstract type covers all of
 * their subtypes.
 */
sealed class Failure {

    /**
     * A Failure [abstract] class of type [Failure] that works like an UI error.
     */
    abstract class FeatureFailure: Failure()

    /**
     * A Failure [abstract] class of type [Failure] that works like a network error.
     */
    abstract class NetworkFailure: Failure()

    /**
     * A Failure [object] of type [Failure] that works like a specific network
     * error without extra data.
     */
    object NetworkConnectionError: Failure()

    /**
     * A Failure [object] of type [Failure] that works like a specific server
     * error without extra data.
     */
    object ServerError: Failure()

    /**
     * A Failure [class] of type [Failure] that works like a specific server error
     * with the detail error message.
     */
    class ServerErrorWithBody(val body: String): Failure()

    /**
     * A Failure [object] of type [Failure] that works like a specific unauthorized
     * error without extra data.
     */
    object UnauthorizedError: Failure()

    /**
     * A Failure [class] of type [Failure] that works like a specific server error
     * with the detail error message in form of Exception.
     */
    class ServerErrorWithException(val exception: Exception): Failure()
}
