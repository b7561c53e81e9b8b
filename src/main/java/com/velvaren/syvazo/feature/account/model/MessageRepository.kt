/*
 * Reads the message summary from Network.fetchTaxInfo in two forms: a plain Single, and a
 * Resource-wrapped Observable.
 */
package com.velvaren.syvazo.feature.account.model

import com.velvaren.syvazo.domain.mcc.message.MessageSummary
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.koin.core.annotation.Factory

@Factory
class MessageRepository(
    private val network: Network
) {

    // The network answers this call untyped; its answer is the message summary.
    fun getMessages(): Single<MessageSummary> = network.fetchTaxInfo().cast(MessageSummary::class.java)

    /**
     * Only this variant moves the subscription onto Schedulers.io(); getMessages leaves threading
     * to the caller.
     */
    fun getMessagesObservable(): Observable<Resource<MessageSummary>> = network
        .fetchTaxInfo()
        .map { it as MessageSummary }
        .subscribeOn(Schedulers.io())
        .toResourceObservable()
}
