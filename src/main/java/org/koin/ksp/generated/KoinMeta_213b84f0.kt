/*
 * Two empty functions whose names share a package prefix and differ only in the final type
 * segment.
 */
package org.koin.ksp.generated

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoDomainScopeScopeLoggerSource() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoDomainScopeScopeSource() {}
