package com.velvaren.syvazo.domain.box

import java.io.Serializable

/** Identifier of a content box on a CMS page. */
data class BoxId(val value: String) : Serializable
