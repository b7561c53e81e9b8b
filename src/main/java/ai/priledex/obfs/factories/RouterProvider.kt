/*
 * Each call builds a ChatItemMapper from owner.layoutConfigurationUseCase, returned typed as Any.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.contract.ChatItemMapper

public class RouterProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    public final override fun invoke(): Any {
        return ChatItemMapper(owner.layoutConfigurationUseCase)
    }
}
