package ai.priledex

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Catches what a public call's coroutine throws and hands it, with the error listener, to that
 * call's error handler, which runs in the SDK's scope.
 */
internal fun networkExceptionHandler(
    handler: suspend (Throwable, PriledexOnErrorListener?) -> Unit,
    listener: PriledexOnErrorListener?,
): CoroutineExceptionHandler = CoroutineExceptionHandler { _, error ->
    Priledex.dependencies.scope.value.launch {
        handler(error, listener)
    }
}
