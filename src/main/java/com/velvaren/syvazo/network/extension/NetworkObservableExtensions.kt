package com.velvaren.syvazo.network.extension

import io.reactivex.Observable
import io.reactivex.Single

/**
 * A network call as an Observable of its one result; the caller's subscribeOn picks the thread.
 */
fun <T : Any> Single<T>.toNetworkObservable(): Observable<T> = toObservable()

/** Same as [toNetworkObservable], under the name some repositories use. */
fun <T : Any> Single<T>.asObservable(): Observable<T> = toNetworkObservable()
