/*
 * Runs suspend work in a scope, reporting progress before and after it and routing anything thrown
 * to a cancel or error handler. collectFlowWithCallbacks reuses this, passing its handlers and
 * flow provider to FlowPipelineLambda as the action.
 */
package ai.priledex.flow

import ai.priledex.PriledexLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal object LaunchHelpers {
  // Reports progress around the action and sends failures to onCancel or onError.
  fun launch(
    scope: CoroutineScope,
    onProgressChanged: suspend (Boolean) -> Unit = {},
    onError: suspend (Throwable) -> Unit = {},
    onCancel: suspend () -> Unit = {},
    action: suspend CoroutineScope.() -> Unit,
  ): Job =
    scope.launch {
      onProgressChanged(true)
      try {
        action()
      } catch (throwable: Throwable) {
        PriledexLogger.logError(throwable)
        // On the JVM, coroutine cancellation uses this exception type, so a cancelled job reaches
        // onCancel instead of onError.
        if (throwable is CancellationException) {
          onCancel()
        } else {
          onError(throwable)
        }
      }
      onProgressChanged(false)
    }

  /**
   * Conflated, so sends never suspend and an unread value is overwritten by the next one.
   */
  fun <T> createChannel(): Channel<T?> =
    Channel<T?>(Channel.CONFLATED)

  fun <T> collectFlowWithCallbacks(
    scope: CoroutineScope,
    flowProvider: suspend () -> Flow<T?>,
    onError: suspend (Throwable) -> Unit = NoOpErrorSuspend::invoke,
    onEach: suspend (T?) -> Unit,
  ) {
    val onCancel: suspend () -> Unit = NoOpSuspendAction::invoke
    launch(scope, onError = onError, onCancel = onCancel, action = { FlowPipelineLambda(NoOpBooleanLambda, flowProvider, onEach, onCancel, onError).run() })
  }
}
