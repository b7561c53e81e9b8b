package com.velvaren.syvazo.domain.infoscreen

import java.io.Serializable

/**
 * Which of the shop's info screens to open (the available funds dashboard opens them); [value] is
 * the key under which the backend serves the screen.
 */
data class InfoScreenType(val value: String) : Serializable
