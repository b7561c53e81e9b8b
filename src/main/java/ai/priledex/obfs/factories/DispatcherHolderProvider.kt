/*
 * Singleton factory with no dependencies; each call returns a new DispatcherHolder.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.dispatch.DispatcherHolder

internal object DispatcherHolderProvider : () -> DispatcherHolder {
    override fun invoke(): DispatcherHolder {
        return DispatcherHolder()
    }
}
