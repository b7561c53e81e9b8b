/*
 * Contract for a source that yields a push token string as a Single.
 */
package com.velvaren.syvazo.messaging.token

import io.reactivex.Single

interface PushTokenSupplier {
    fun supplyToken(): Single<String>
}
