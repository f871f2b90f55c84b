/*
 * Carries three nullable colour strings for a countdown's background, timer text and event text.
 */
package com.calrebex.parfois.domain

data class CountdownCustom(val backgroundColor: String?, val timerFontColor: String?, val eventFontColor: String?)
