package com.velvaren.syvazo.domain.infopopup

import java.io.Serializable

/** An info pop-up's id. */
@JvmInline
value class InfoPopUpId(val value: String) : Serializable
