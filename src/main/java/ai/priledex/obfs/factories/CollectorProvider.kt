/*
 * Singleton factory with no state; each call returns a fresh UrlClickNotifierImpl with no
 * dependencies.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.tracking.UrlClickNotifierImpl

internal object CollectorProvider : () -> UrlClickNotifierImpl {

    override fun invoke(): UrlClickNotifierImpl {
        return UrlClickNotifierImpl()
    }
}
