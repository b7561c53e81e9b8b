package com.velvaren.syvazo.domain.msite.logging.logger

/** Passes the mobile-site traffic that the app records on to one analytics backend while it is observed. */
interface MSiteTrafficLogger {
    suspend fun observeTraffic()
}
