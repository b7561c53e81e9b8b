package com.velvaren.syvazo.p24.data

import pl.p24.sdk.Environment

/**
 * The card gateway environment that tokenization and charges run against: production. Where its
 * hosts point is the SDK's setting (`pl.p24.sdk.P24Hosts`).
 */
class P24Environment {
    fun getEnvironment(): Environment = Environment.Production
}
