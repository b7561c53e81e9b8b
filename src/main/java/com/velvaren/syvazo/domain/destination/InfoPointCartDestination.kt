package com.velvaren.syvazo.domain.destination

/** Opens the info point cart screen, with its infoPointCartId. */
data class InfoPointCartDestination(
    val infoPointCartId: String,
) : Destination
