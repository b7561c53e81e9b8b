package ai.priledex.obfs.chat2

import ai.priledex.PriledexLogger

/**
 * Class used to handle text send errors
 * @suppress
 */
internal class SendErrorLogLambda(private val service: ChatViewModel, private val text: String) {
    suspend operator fun invoke(t: Throwable) {
        // Reports the error keyed by the text itself, then logs the throwable.
        service.reportError(text, t)
        PriledexLogger.a.b("PriledexSdk: send text error", t)
    }
}
