/*
 * Wraps each value as a success resource; an upstream error becomes one final error resource.
 */
package com.velvaren.syvazo.network.extension

import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable

fun <T> Observable<T>.toResourceObservable(): Observable<Resource<T>> = this
    .map { Resource.success<T>(it) }
    .onErrorReturn { Resource.error<T>(it) }
