package ai.priledex.obfs.factories

import ai.priledex.Priledex
import ai.priledex.flow.ResettableScope

internal object AnalyticsProvider : () -> Any {
    /**
     * Reads Priledex.instance on every call, not when this object is created.
     */
    override operator fun invoke(): ResettableScope {
        return ResettableScope(Priledex.dependencies.dispatchers.io)
    }
}
