package com.velvaren.syvazo.domain.chatbot

/** The token that signs the user in to the chat. */
data class ChatbotAuthorizationData(val token: String)
