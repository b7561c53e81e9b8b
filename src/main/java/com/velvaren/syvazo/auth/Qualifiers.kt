/*
 * Koin named qualifiers that tell apart the token-refresh action bindings declared in authModule.
 */
package com.velvaren.syvazo.auth

import org.koin.core.qualifier.named

internal object Qualifiers {
    val userDataSyncQualifier = named("UserDataSyncAfterTokenRefresh")
    val clearUserDataFailQualifier = named("ClearUserDataAfterTokenRefreshFail")
}
