/*
 * Each invocation wraps owner.fileHelper in a new FileHelperProvider, returned typed as Any.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.FileHelperProvider

public class ObserverProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    public final override fun invoke(): Any {
        return FileHelperProvider(owner.fileHelper)
    }
}
