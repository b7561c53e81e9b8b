package com.velvaren.syvazo.payu.model

import com.velvaren.syvazo.domain.payu.PayUConfig
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.payu.android.front.sdk.payment_add_card_module.service.NewCardService
import com.payu.android.front.sdk.payment_add_card_module.view.NewCardView
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject

class AddCardRepository(private val network: Network) {

    // Receives the tokenization result delivered through the SDK callback
    private var subject = SingleSubject.create<Any>()

    fun createTokenizer(payUWidgetView: NewCardView): CardTokenizer {
        // Every tokenizer built here reports into the subject of the tokenization in progress.
        val callbackToSingle = CallbackToSingle { subject }
        val cardServiceTokenizer =
            NewCardService.newInstance(payUWidgetView, payUWidgetView.context, callbackToSingle)

        return CardTokenizer(cardServiceTokenizer)
    }

    fun observeConfig() = network.fetchConsentStatus()
        .subscribeOn(Schedulers.io())
        .toResourceObservable()

    fun isTokenized(cardTokenizer: CardTokenizer) = cardTokenizer.isCardValid()

    fun tokenize(cardTokenizer: CardTokenizer, saveCard: Boolean, payUConfig: PayUConfig): Single<Any> {
        // A fresh subject for each attempt, so a retry does not get the result of the one before.
        subject = SingleSubject.create<Any>()
        cardTokenizer.tokenize(saveCard, payUConfig)

        // hide() keeps callers from emitting into the subject. Late subscribers still get the
        // cached result.
        return subject.hide()
    }
}
