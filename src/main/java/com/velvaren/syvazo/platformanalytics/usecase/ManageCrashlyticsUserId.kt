/*
 * Exposes a user-id reset as an RxJava Completable that signals only completion or error, with no
 * value.
 */
package com.velvaren.syvazo.platformanalytics.usecase

import io.reactivex.Completable

internal interface ManageCrashlyticsUserId {

    fun resetUserId(): Completable
}
