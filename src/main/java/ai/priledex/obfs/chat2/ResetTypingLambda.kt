package ai.priledex.obfs.chat2

import ai.priledex.obfs.messages.removeTypingOnIfNeeded
import kotlinx.coroutines.delay

/**
 * How long a typing indicator that no message follows stays shown. The SDK names no value for it:
 * no setting, widget configuration or caller carries one, and the server's TypingOff is not read.
 */
internal const val TYPING_TIMEOUT_MILLIS = 10_000L

/**
 * Takes the typing indicator off the end of the store once [TYPING_TIMEOUT_MILLIS] pass; the next
 * message cancels this first (HandleMessageLambda resets uploadScope).
 */
internal suspend fun ChatViewModel.ResetTypingLambda() {
    delay(TYPING_TIMEOUT_MILLIS)
    chatProcessorMessagesHolder.runExclusive { chatProcessorMessagesHolder.removeTypingOnIfNeeded() }
}
