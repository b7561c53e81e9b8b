/*
 * Supplies chatbot authorization data by delegating to Network.fetchFundsBalance and returning its
 * Single unchanged.
 */
package com.velvaren.syvazo.chatbot.chatbot.model

import com.velvaren.syvazo.domain.chatbot.ChatbotAuthorizationData
import com.velvaren.syvazo.network.Network
import io.reactivex.Single
import org.koin.core.annotation.Factory

@Factory
class ChatbotRepository(private val network: Network) {

    fun fetchAuthorizationData(): Single<ChatbotAuthorizationData> {
        return network.fetchFundsBalance()
    }
}
