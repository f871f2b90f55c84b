package com.calrebex.parfois.ui.commons

fun getPrefixPhone(idCountry: String): String {
  // Any code not listed below, including an empty one, falls back to the same prefix as "ES".
  var result = "+34"
  when (idCountry) {
    "DE" -> result = "+49" // ALEMANIA
    "FR" -> result = "+33" // FRANCIA
    "PT" -> result = "+351" // PORTUGAL
    "IT" -> result = "+39" // ITALIA
    "BE" -> result = "+32" // BELGICA
    "HU" -> result = "+36" // HUNGRIA
    "IE" -> result = "+353" // IRLANDA
    "GB" -> result = "+44" // REINO UNIDO
    "PL" -> result = "+48" // POLONIA
    "NL" -> result = "+31" // PAISES BAJOS
    "ES" -> result = "+34" // ESPAÑA
  }
  return result
}
