/*
 * Two empty functions. Each name runs a package path and a type name together, and calling either
 * one does nothing.
 */
package org.koin.ksp.generated

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoDomainScopeMigrateScopeStrategy() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoDomainSearchScopeSearchScope() {}
