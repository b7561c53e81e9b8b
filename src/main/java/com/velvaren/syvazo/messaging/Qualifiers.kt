/*
 * Holds the named Koin qualifier that identifies the push-permission request-result listener
 * binding.
 */
package com.velvaren.syvazo.messaging

import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

internal object Qualifiers {
    val mccPushPermissionRequestResultListener: StringQualifier =
        named("MCCPushPermissionRequestResultListener")
}
