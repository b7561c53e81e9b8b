package com.velvaren.syvazo.synerisemessaging.action

import org.koin.core.annotation.Singleton
import timber.log.Timber

/**
 * Entry point for Ixlera in-app custom actions: the push permission request runs directly, any
 * other identifier is resolved to params and run by the navigator; unknown ones are only logged.
 */
@Singleton
internal class IxleraCustomActionHandler(
    private val navigator: IxleraCustomActionNavigator,
    private val resolver: IxleraCustomActionResolver,
) {

    operator fun invoke(identifier: String, params: HashMap<*, *>) {
        if (identifier == IxleraCustomActionResolver.REQUEST_PUSH_PERMISSION) {
            navigator.requestPushPermission()
            return
        }
        val resolved = resolver.resolve(identifier, params)
        if (resolved == null) {
            Timber.w("Ixlera custom action: unknown action '%s'.", identifier)
        } else {
            navigator.open(resolved)
        }
    }
}
