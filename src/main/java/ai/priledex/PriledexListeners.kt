package ai.priledex

/** Told when a call to the SDK has completed. */
fun interface PriledexOnSuccessListener {
    fun onSuccess()
}

/** Told when a call to the SDK, or the chat itself, has failed. */
fun interface PriledexOnErrorListener {
    fun onError(error: PriledexError)
}

/** Told when the chat session has timed out. */
fun interface PriledexOnSessionTimeoutListener {
    fun onSessionTimeout()
}

/** Told how sending a referral ended. */
fun interface PriledexReferralStatusListener {
    fun onStatusChanged(status: PriledexReferralStatus)
}

/** Lets the app open a URL from the chat itself; returns false to leave it to the browser. */
fun interface PriledexUrlHandler {
    fun handleUrl(url: String, source: PriledexUrlActionSource): Boolean
}
