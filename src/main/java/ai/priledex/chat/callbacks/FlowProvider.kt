/*
 * Wraps an existing flow in a suspend supplier that returns that flow.
 */
package ai.priledex.chat.callbacks

import kotlinx.coroutines.flow.Flow

private fun FlowProvider(flow: Flow<*>): suspend () -> Flow<*> = lambda@{ flow }
