package com.velvaren.syvazo.chatbot

/**
 * What the chatbot screen shows: nothing yet, the chat once the chat SDK is configured, or a
 * content-blocking notice while the chat partner's consent is refused.
 */
sealed interface ChatbotState

data object Empty : ChatbotState

data object Chatbot : ChatbotState

data object ContentBlocking : ChatbotState
