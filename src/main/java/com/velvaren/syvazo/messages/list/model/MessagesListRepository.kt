package com.velvaren.syvazo.messages.list.model

import com.velvaren.syvazo.domain.mcc.message.Message
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class MessagesListRepository(
    private val network: Network,
) {

    /**
     * subscribeOn(Schedulers.io()) runs the fetch on the IO scheduler; the result is wrapped by
     * toResourceObservable.
     */
    fun loadMessages(): Observable<Resource<List<Message>>> {
        return network.fetchBanners()
            .subscribeOn(Schedulers.io())
            .toResourceObservable()
    }

}
