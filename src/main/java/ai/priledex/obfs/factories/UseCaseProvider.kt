/*
 * Each invocation wraps owner.fileHelper in a new TempFileHolder instance.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.TempFileHolder

public class UseCaseProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    public final override fun invoke(): Any {
        return TempFileHolder(owner.fileHelper)
    }
}
