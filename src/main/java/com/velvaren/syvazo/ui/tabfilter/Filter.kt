package com.velvaren.syvazo.ui.tabfilter

import com.velvaren.syvazo.common.model.Label

/** A tab filter the user can pick: its id and the text on its tab. */
data class Filter(val id: String, val text: Label)
