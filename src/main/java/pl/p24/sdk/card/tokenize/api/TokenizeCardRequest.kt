package pl.p24.sdk.card.tokenize.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pl.p24.sdk.card.tokenize.usecase.StartProcess

/** One tokenization, ready to start. */
class TokenizeCardRequest internal constructor(
    private val startProcess: StartProcess,
    private val scope: CoroutineScope,
) {
    /** Starts the tokenization: checks it is allowed, then asks for the card form. */
    fun b(): Job = scope.launch { startProcess.start() }
}
