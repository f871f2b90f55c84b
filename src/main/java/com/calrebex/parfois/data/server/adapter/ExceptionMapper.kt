/*
 * Runtime-retained so EitherCall can read it reflectively from service methods.
 */
package com.calrebex.parfois.data.server.adapter

import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
annotation class ExceptionMapper(val value: KClass<out HttpExceptionMapper>)
