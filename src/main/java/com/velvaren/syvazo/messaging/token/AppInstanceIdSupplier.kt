/*
 * Contract for a source that yields an app instance ID string as a Single.
 */
package com.velvaren.syvazo.messaging.token

import io.reactivex.Single

interface AppInstanceIdSupplier {
    fun supplyToken(): Single<String>
}
