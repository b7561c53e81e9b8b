/*
 * Each call builds a LayoutConfigurationHolder around owner.decoder, returned typed as Any.
 */
package ai.priledex.obfs.factories

import ai.priledex.conversation.LayoutConfigurationHolder

public class StateHolderProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    public final override fun invoke(): Any {
        return LayoutConfigurationHolder(owner.decoder)
    }
}
