package com.velvaren.syvazo.domain.auth.tokens

/** How long the access token lives after it was issued, in seconds. */
data class AccessTokenTtl(val valueInSeconds: Int) {
    val value: Int
        get() = valueInSeconds
}
