/*
 * Supplies the chatbot screen's title and message as resource-backed labels, with a new instance
 * per Koin injection.
 */
package com.velvaren.syvazo.chatbot.chatbot.viewmodel

import com.velvaren.syvazo.chatbot.R
import com.velvaren.syvazo.common.model.Label
import org.koin.core.annotation.Factory

@Factory
class ChatbotResources {

	fun getTitleLabel(): Label = Label.fromResource(R.string.chatbot_title)

	fun getMessageLabel(): Label = Label.fromResource(R.string.chatbot_message)
}
