package com.velvaren.syvazo.ui.components.infoscreen.view

import com.velvaren.syvazo.domain.infoscreen.InfoScreenType
import java.io.Serializable

/** Which info screen to open, under what title. */
data class InfoScreenArgs(
    val type: InfoScreenType,
    val title: String,
) : Serializable
