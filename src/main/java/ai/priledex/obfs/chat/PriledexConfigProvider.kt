package ai.priledex.obfs.chat

import ai.priledex.Priledex
import ai.priledex.obfs.config.StringsRepository

/**
 * Supplies the shared [StringsRepository] held by the SDK's dependencies.
 */
internal object PriledexConfigProvider : () -> StringsRepository {
    /**
     * Resolved at call time rather than when the object is created, so the object can be
     * referenced before the SDK's dependencies exist.
     */
    override fun invoke(): StringsRepository {
        val service = Priledex.dependencies.stringsRepository
        return service.value
    }
}
