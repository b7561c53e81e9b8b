/*
 * Each invocation creates a ButtonMessageMapper over owner.buttonCaptionLocalDataSource, returned
 * typed as Any.
 */
package ai.priledex.obfs.factories

import ai.priledex.chat.mapping.ButtonMessageMapper

public class RepositoryProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    public final override fun invoke(): Any {
        return ButtonMessageMapper(owner.buttonCaptionLocalDataSource)
    }
}
