package com.velvaren.syvazo.domain.bestsellers

import java.io.Serializable

/** An artist's id in the bestsellers vote. */
@JvmInline
value class BestsellersArtistId(val value: String) : Serializable
