/*
 * Returns the StringsRepository from Priledex.dependencies; nothing is cached here, so each
 * invocation reads the dependency again.
 */
package ai.priledex.chat.render

import ai.priledex.Priledex
import ai.priledex.obfs.config.StringsRepository

/**
 * Supplies the StringsRepository from Priledex.dependencies.
 */
internal object ButtonStyleSupplier : Function0<StringsRepository> {
    override fun invoke(): StringsRepository {
        return Priledex.dependencies.stringsRepository.value
    }
}
