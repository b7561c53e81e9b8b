package ai.priledex.obfs.factories

import ai.priledex.Priledex
import ai.priledex.flow.ResettableScope

public object AnalyticsProvider : () -> Any {
    /**
     * Reads Priledex.instance on every call, not when this object is created.
     */
    public override operator fun invoke(): ResettableScope {
        return ResettableScope(Priledex.dependencies.scope)
    }
}
