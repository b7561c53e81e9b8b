/*
 * Two empty functions naming two repository types that share one package path.
 */
package org.koin.ksp.generated

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoDomainSearchRepositoryFiltersRepository() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoDomainSearchRepositorySearchRepository() {}
