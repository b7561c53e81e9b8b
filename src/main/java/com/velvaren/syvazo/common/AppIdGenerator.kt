package com.velvaren.syvazo.common

import java.util.UUID

/**
 * Makes the id of this installation of the app: a random UUID, stored once by AppInfoProvider.
 */
class AppIdGenerator {
    fun generate(): String = UUID.randomUUID().toString()
}
