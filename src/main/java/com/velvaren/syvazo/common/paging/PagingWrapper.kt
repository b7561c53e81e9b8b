package com.velvaren.syvazo.common.paging

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import io.reactivex.Flowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.asFlowable

/** One emission of a paged list, kept in a plain class so that Rx streams and live data can carry it. */
class PagingWrapper<T : Any>(val pagingData: PagingData<T>)

/** The same pages with every item turned by [transform]. */
fun <T : Any, R : Any> PagingWrapper<T>.mapItems(transform: suspend (T) -> R): PagingWrapper<R> =
    PagingWrapper(pagingData.map(transform))

/** The same pages with every item turned by [transform]. */
fun <T : Any, R : Any> PagingWrapper<T>.mapPage(transform: suspend (T) -> R): PagingWrapper<R> = mapItems(transform)

/** This pager's pages as a Flowable, cached in [scope] so that new subscribers don't reload them. */
fun <K : Any, V : Any> Pager<K, V>.cachedFlowable(scope: CoroutineScope): Flowable<PagingData<V>> =
    flow.cachedIn(scope).asFlowable()
