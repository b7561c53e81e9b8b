/*
 * Adapts a Single to a Resource stream, optionally prefixed by a loading resource.
 */
package com.velvaren.syvazo.network.extension

import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable
import io.reactivex.Single

fun <T> Single<T>.toResourceObservable(): Observable<Resource<T>> = toObservable().toResourceObservable()

/**
 * Emits loading first, then one success or one error resource.
 */
fun <T : Any> Single<T>.toLoadingObservable(): Observable<Resource<T>> =
    toResourceObservable().startWithLoading()

fun <T> Observable<Resource<T>>.startWithLoading() =
    startWith(Resource.loading())
