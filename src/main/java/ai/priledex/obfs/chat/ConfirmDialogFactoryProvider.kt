/*
 * Each invocation reads Priledex.dependencies again and returns its current confirmDialogFactory.
 */
package ai.priledex.obfs.chat

import ai.priledex.Priledex
import ai.priledex.obfs.dialog.ConfirmDialogFactory

internal object ConfirmDialogFactoryProvider {
    val instance: () -> ConfirmDialogFactory = {
        val dependencies = Priledex.dependencies
        dependencies.confirmDialogFactory
    }
}
