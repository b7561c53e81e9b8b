/*
 * Hands out the ActionsProvider held in Priledex.dependencies, reading it again on every call
 * rather than storing it.
 */
package ai.priledex.chat.render

import ai.priledex.Priledex
import ai.priledex.obfs.tracking.ActionsProvider

/**
 * Supplies the ActionsProvider from Priledex.dependencies.
 */
internal object ActionsSupplier : Function0<ActionsProvider> {
    override fun invoke(): ActionsProvider {
        return Priledex.dependencies.actionsProvider.value
    }
}
