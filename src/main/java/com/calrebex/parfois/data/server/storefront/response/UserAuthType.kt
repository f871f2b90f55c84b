/*
 * Declares three fixed constants with no fields or methods.
 */
package com.calrebex.parfois.data.server.storefront.response

/**
 * Ordinals follow declaration order: GUEST 0, REGISTERED 1, REFRESH 2.
 */
enum class UserAuthType {
    GUEST,
    REGISTERED,
    REFRESH
}
