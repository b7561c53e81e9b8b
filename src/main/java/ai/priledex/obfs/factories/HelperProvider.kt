/*
 * Dependency-free singleton factory returning a new GlobalNotifier on every call.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.notification.GlobalNotifier

internal object HelperProvider : () -> GlobalNotifier {
    override fun invoke(): GlobalNotifier = GlobalNotifier()
}
