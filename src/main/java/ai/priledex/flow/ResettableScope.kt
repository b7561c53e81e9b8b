package ai.priledex.flow

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Coroutine scope whose job can be cancelled and replaced with a fresh one by calling `reset()`.
 */
internal class ResettableScope(
  private val dispatcher: CoroutineDispatcher,
) : CoroutineScope {

  private val lock = ReentrantLock()

  @Volatile
  private var context: CoroutineContext = SupervisorJob() + dispatcher

  fun reset() {
    lock.withLock {
      // Cancels every coroutine started in this scope before the reset.
      context.cancel()
      context = SupervisorJob() + dispatcher
    }
  }

  /**
   * Read under the lock so a caller never gets a context mid-swap.
   */
  override val coroutineContext: CoroutineContext
    get() = lock.withLock { context }
}
