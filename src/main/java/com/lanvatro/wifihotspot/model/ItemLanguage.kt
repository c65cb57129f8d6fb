package com.lanvatro.wifihotspot.model

/** One row of the language list: the language code, its flag drawable and the name shown. */
data class ItemLanguage(val code: String, val flag: Int, val locale: String)
