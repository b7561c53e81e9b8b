/*
 * Value holder carrying a single event id, compared by value.
 */
package com.velvaren.syvazo.domain.securedweb

data class ThirdPartyWebParams(
    val eventId: String,
)
