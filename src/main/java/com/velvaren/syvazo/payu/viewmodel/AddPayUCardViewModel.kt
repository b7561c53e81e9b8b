/*
 * Turns a card typed into PayU's form into a tokenized card. The latest PayU config from the
 * repository is kept in a field from construction on. addCard checks the card, tokenizes it with
 * that config, and reports the outcome as one-shot events for the screen. If no config has arrived
 * by the time addCard runs, it ends in Failed.
 */
package com.velvaren.syvazo.payu.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import com.payu.android.front.sdk.payment_add_card_module.view.NewCardView
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.payu.PayUConfig
import com.velvaren.syvazo.payu.model.AddCardRepository
import com.velvaren.syvazo.payu.model.CardTokenizer
import com.velvaren.syvazo.payu.model.SDKError
import com.velvaren.syvazo.payu.model.SDKSuccess
import com.velvaren.syvazo.platformanalytics.PaymentAnalytics
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * PayU's add card screen: reads the shop's PayU config, checks the typed card and tokenizes it; the
 * tokenized card goes back as the result bundle that the payment cards list reads.
 */
class AddPayUCardViewModel(
    private val repository: AddCardRepository,
    private val analytics: PaymentAnalytics,
) : ViewModel() {

    sealed interface Event {
        data class CardAdded(val result: FragmentResult) : Event
        data object InvalidCard : Event
        data object Failed : Event
    }

    private val disposables = CompositeDisposable()
    /**
     * Events sent while nothing collects, such as when the screen is stopped, wait in the buffer.
     * receiveAsFlow hands each event to a single collector.
     */
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = eventChannel.receiveAsFlow()
    /**
     * Null until the first emission with non-null data. Later emissions with null data keep the
     * previous value.
     */
    private var config: PayUConfig? = null

    init {
        // Errors from the config stream are ignored, leaving the config as it was.
        disposables.add(repository.observeConfig().subscribe({ it.data?.let { data -> config = data } }, {}))
    }

    fun createTokenizer(view: NewCardView): CardTokenizer = repository.createTokenizer(view)

    fun addCard(tokenizer: CardTokenizer, saveCard: Boolean) {
        val payUConfig = config ?: return send(Event.Failed)
        // A failed check ends here with InvalidCard, without tokenizing.
        if (!repository.isTokenized(tokenizer)) return send(Event.InvalidCard)
        disposables.add(repository.tokenize(tokenizer, saveCard, payUConfig).subscribe({ result ->
            when (result) {
                is SDKSuccess -> {
                    analytics.trackPaymentCardCheck(false, saveCard, true, false)
                    // The payment cards list passes this bundle to its view model's
                    // onTokenizedCardResult. The scanned flag is always false from this screen.
                    send(Event.CardAdded(FragmentResult(REQUEST_CODE, bundleOf(
                        "TOKENIZED_CARD_MASKED_NUMBER" to result.card.maskedNumber,
                        "TOKENIZED_CARD_TOKEN" to result.card.token,
                        "TOKENIZED_CARD_WAS_SCANNED" to false,
                        "TOKENIZED_CARD_IS_SAVED_TO_USER_ACCOUNT" to saveCard,
                    ))))
                }
                is SDKError -> send(Event.Failed)
            }
        }, { send(Event.Failed) }))
    }

    private fun send(event: Event) {
        // trySend does not suspend, so it can be called from the Rx callbacks above.
        eventChannel.trySend(event)
    }

    override fun onCleared() {
        // Disposes the config subscription and any tokenization still running.
        disposables.clear()
        super.onCleared()
    }

    companion object {
        /**
         * PaymentCardsListFragment matches this code to route the tokenized card to its view
         * model.
         */
        const val REQUEST_CODE = "ADD_PAYU_PAYMENT_CARD_RESULT"
    }
}
