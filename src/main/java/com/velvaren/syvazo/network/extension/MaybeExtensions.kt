/*
 * Adapts a Maybe to a Resource stream; an empty Maybe completes without any resource.
 */
package com.velvaren.syvazo.network.extension

import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Maybe
import io.reactivex.Observable

fun <T> Maybe<T>.toResourceObservable(): Observable<Resource<T>> = toObservable().toResourceObservable()
