package com.velvaren.syvazo.menu.components.toolbar.model

import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.asObservable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class MessageRepository(
    private val network: Network
) {

    /**
     * The conversations request is subscribed on Schedulers.io() before being converted to an
     * Observable.
     */
    fun observeMessages(): Observable<*> =
        network.getConversations()
            .subscribeOn(Schedulers.io())
            .asObservable()
}
