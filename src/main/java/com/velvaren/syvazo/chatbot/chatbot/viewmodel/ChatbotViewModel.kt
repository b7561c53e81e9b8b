/*
 * Drives the chatbot screen state from partner consent. initScreen waits for consents to download,
 * then passes the current acceptance to onConsentChanged. Acceptance subscribes to the chatbot
 * configuration, and success switches the state to Chatbot. Refusal drops pending subscriptions
 * and shows ContentBlocking. The state starts as Empty, returns to Empty on clear, and every
 * change goes through setState.
 */
package com.velvaren.syvazo.chatbot.chatbot.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.chatbot.Chatbot
import com.velvaren.syvazo.chatbot.ChatbotState
import com.velvaren.syvazo.chatbot.ContentBlocking
import com.velvaren.syvazo.chatbot.Empty
import com.velvaren.syvazo.chatbot.chatbot.model.ChatbotConfigurationFactory
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.AwaitConsentsDownloaded
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsPriledexPartnerAccepted
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class ChatbotViewModel(
	private val awaitConsents: AwaitConsentsDownloaded,
	private val factory: ChatbotConfigurationFactory,
	private val isPartnerAccepted: IsPriledexPartnerAccepted
) : BaseViewModel() {

	private val disposables = CompositeDisposable()

	private val mutableState: MutableStateFlow<ChatbotState> = MutableStateFlow(Empty)

	val state: StateFlow<ChatbotState> = mutableState.asStateFlow()

	/**
	 * Resets the state to Empty and disposes any configuration still pending, so a late success
	 * cannot show the chatbot.
	 */
	override fun onCleared() {
		super.onCleared()
		setState(Empty)
		disposables.clear()
	}

	fun initScreen() {
		viewModelScope.launch {
			// Suspends until the consents are available, so isAccepted reads downloaded values
			// rather than defaults.
			awaitConsents.awaitDownload()
			onConsentChanged(isPartnerAccepted.isAccepted())
		}
	}

	fun isChatbotActive(): Boolean {
		return mutableState.value == Chatbot
	}

	fun onConsentChanged(accepted: Boolean) {
		if (accepted) {
			subscribeToPartner()
		} else {
			// Cancels a configuration still in flight, so a withdrawn consent is not overridden by
			// a later showChatbot.
			disposables.clear()
			setState(ContentBlocking)
		}
	}

	/**
	 * The update is launched on viewModelScope, so it lands asynchronously and isChatbotActive may
	 * still see the old state right after the call.
	 */
	fun setState(chatbotState: ChatbotState) {
		viewModelScope.launch { mutableState.update { chatbotState } }
	}

	fun subscribeToPartner() {
		// Only the current state is checked, so a call made while an earlier configuration is
		// still pending adds another subscription.
		if (isChatbotActive()) return
		disposables.add(factory.configureChatbot().subscribe(::showChatbot, ::ignoreError))
	}

	private fun showChatbot() = setState(Chatbot)

	/**
	 * A configuration failure leaves the state unchanged and is not reported.
	 */
	private fun ignoreError(e: Throwable) = Unit
}
