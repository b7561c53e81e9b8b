/*
 * Each call builds a new ConfirmDialogFactory from owner.stringsRepository.value and returns it
 * typed as Any.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.dialog.ConfirmDialogFactory

public class ApiClientProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    override fun invoke(): Any {
        return ConfirmDialogFactory(owner.stringsRepository.value)
    }
}
