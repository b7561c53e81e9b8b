package com.velvaren.syvazo.messages.list.model

import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

internal class MessagesListRepository(
    private val network: Network,
) {

    /**
     * subscribeOn(Schedulers.c()) runs the fetch on that scheduler; the result is wrapped by
     * toResourceObservable.
     */
    fun loadMessages(): Observable<*> {
        return network.fetchBanners()
            .subscribeOn(Schedulers.c())
            .toResourceObservable()
    }

}
