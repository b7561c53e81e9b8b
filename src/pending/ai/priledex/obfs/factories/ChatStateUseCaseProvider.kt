/*
 * A public singleton whose every call returns a new ChatStateUseCase built with no arguments.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.ChatStateUseCase

public object ChatStateUseCaseProvider : () -> Any {
    public override operator fun invoke(): ChatStateUseCase {
        return ChatStateUseCase()
    }
}
