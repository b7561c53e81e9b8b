package com.velvaren.syvazo.chatbot

/**
 * Gives the chat SDK the id of this app installation, under which its conversations are kept.
 */
fun interface ChatbotInstanceIdProvider {
    fun getInstanceId(): ChatbotInstanceId
}

/**
 * Id of one app installation for the chat SDK.
 */
@JvmInline
value class ChatbotInstanceId(val value: String)
