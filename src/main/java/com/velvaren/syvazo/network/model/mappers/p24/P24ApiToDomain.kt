/*
 * Copies merchant id, session id and sign unchanged from the API P24 config into the domain
 * P24Config.
 */
package com.velvaren.syvazo.network.model.mappers.p24

import com.velvaren.syvazo.domain.APIP24Config
import com.velvaren.syvazo.domain.p24.P24Config

fun APIP24Config.toP24Config(): P24Config = P24Config(
    merchantId = merchantId,
    sessionId = sessionId,
    sign = sign
)
