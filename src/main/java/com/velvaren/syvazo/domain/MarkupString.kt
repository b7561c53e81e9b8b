package com.velvaren.syvazo.domain

import java.io.Serializable

/** Text that may hold the backend's inline markup (bold, links, colours), kept raw until shown. */
data class MarkupString(val value: String) : Serializable
