package com.velvaren.syvazo.domain.destination

/** Opens the automatic account removal screen, with its token. */
data class AutomaticAccountRemovalDestination(
    val token: String,
) : Destination
