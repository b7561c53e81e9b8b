/*
 * Three empty public functions, each named by joining a package path and a type name after _KSP_.
 * Calling any of them just returns Unit.
 */
package org.koin.ksp.generated

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoDomainMsiteLoggingLoggerMSiteTrafficLogger() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoPlatformanalyticsBranchUsecaseOnPlatformTrackingPermissionChanged() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoIxlera_analyticsOnIxleraTrackingPermissionChanged() {}
