/*
 * Each call wraps owner.fileHelper in a new FileHelperHolder instance, typed as Any.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.FileHelperHolder

public class ReporterProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    public final override fun invoke(): Any {
        return FileHelperHolder(owner.fileHelper)
    }
}
