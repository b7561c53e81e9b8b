/*
 * Returns Priledex.dependencies.stringsRepository.value on each invocation; this object holds no
 * state.
 */
package ai.priledex.chat.render

import ai.priledex.Priledex
import ai.priledex.obfs.config.StringsRepository

internal object ConfigLambda : () -> StringsRepository {
    override fun invoke(): StringsRepository {
        return Priledex.dependencies.stringsRepository.value
    }
}
