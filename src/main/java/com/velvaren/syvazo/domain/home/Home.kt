package com.velvaren.syvazo.domain.home

import com.velvaren.syvazo.domain.box.BoxesList

/** The home screen: its boxes and the greeting. */
data class Home(
    val boxes: BoxesList,
    val greeting: Greeting,
)
