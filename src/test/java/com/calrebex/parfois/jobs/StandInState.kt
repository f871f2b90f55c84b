package com.calrebex.parfois.jobs

import standin.StandInServer

/** A field of the stand-in back end's state, read by reflection: the tests' fixture and what they check. */
internal fun field(of: Any, name: String): Any? =
    generateSequence<Class<*>>(of.javaClass) { it.superclass }.firstNotNullOf { c -> c.declaredFields.firstOrNull { it.name == name } }
        .apply { isAccessible = true }.get(of)

/** The running stand-in back end's state. */
internal fun server(): Any = StandInServer::class.java.getDeclaredField("state").apply { isAccessible = true }.get(null)!!
