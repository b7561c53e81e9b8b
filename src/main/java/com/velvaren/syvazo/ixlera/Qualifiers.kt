/*
 * Holds the names that tell apart qualified Koin bindings in the Ixlera module; because it is
 * internal, only code in this module can use these names.
 */
package com.velvaren.syvazo.ixlera

import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

internal object Qualifiers {

    val benefitParserQualifier: StringQualifier = named("BenefitParser")

    val ixleraPushPermissionQualifier: StringQualifier = named("IxleraPushPermissionRequestResultListener")

    val ixleraSyncAfterSignInQualifier: StringQualifier = named("IxleraSyncAfterSignIn")

    val ixleraSyncAfterTokenRefreshQualifier: StringQualifier = named("IxleraSyncAfterTokenRefresh")
}
