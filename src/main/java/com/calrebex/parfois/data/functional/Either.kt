package com.calrebex.parfois.data.functional

/**
 * A value of one of two types: by convention [Left] holds a failure and [Right] a result.
 */
sealed class Either<out L, out R> {
    /** The failure side. */
    class Left<out L>(val a: L) : Either<L, Nothing>()

    /** The result side. */
    class Right<out R>(val b: R) : Either<Nothing, R>()

    /**
     * Runs [fnL] on a Left value or [fnR] on a Right value and returns what it returns.
     */
    inline fun either(fnL: (L) -> Any, fnR: (R) -> Any): Any =
        when (this) {
            is Left -> fnL(a)
            is Right -> fnR(b)
        }
}

/**
 * Folds both sides into one value of type [T].
 */
inline fun <L, R, T> Either<L, R>.fold(fnL: (L) -> T, fnR: (R) -> T): T =
    when (this) {
        is Either.Left -> fnL(a)
        is Either.Right -> fnR(b)
    }

/**
 * Maps the Right value with [fn]; a Left passes through unchanged.
 */
inline fun <L, R, T> Either<L, R>.map(fn: (R) -> T): Either<L, T> =
    when (this) {
        is Either.Left -> this
        is Either.Right -> Either.Right(fn(b))
    }
