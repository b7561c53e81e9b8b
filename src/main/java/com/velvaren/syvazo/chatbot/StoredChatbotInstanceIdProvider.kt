package com.velvaren.syvazo.chatbot

import android.content.Context
import java.util.UUID

/**
 * Gives the chat SDK an id of this installation made once at random and kept in the app's
 * preferences, so the chat history stays with the device until the app data is cleared.
 */
class StoredChatbotInstanceIdProvider(context: Context) : ChatbotInstanceIdProvider {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    @Synchronized
    override fun getInstanceId(): ChatbotInstanceId {
        val stored = preferences.getString(KEY_INSTANCE_ID, null)
        if (stored != null) return ChatbotInstanceId(stored)
        val created = UUID.randomUUID().toString()
        preferences.edit().putString(KEY_INSTANCE_ID, created).apply()
        return ChatbotInstanceId(created)
    }

    private companion object {
        const val PREFERENCES_NAME = "chatbot"
        const val KEY_INSTANCE_ID = "instance_id"
    }
}
