package com.velvaren.syvazo.user

import org.koin.core.qualifier.named

/**
 * The user module's qualified bindings; the app's after-sign-in list looks them up by these names.
 */
internal object Qualifiers {
    val userSessionConfigSyncActionAfterSignInQualifier = named("UserSessionConfigSyncActionAfterSignIn")
}
