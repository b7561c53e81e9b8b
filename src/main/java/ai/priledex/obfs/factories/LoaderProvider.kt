/*
 * Each call creates an UploadFileUseCase from owner's chat repository, session data provider and
 * file helper, passed in that order.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.UploadFileUseCase

public class LoaderProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    public final override fun invoke(): Any {
        return UploadFileUseCase(
            owner.chatRepository,
            owner.sessionDataProvider,
            owner.fileHelper
        )
    }
}
