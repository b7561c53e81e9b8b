/*
 * One empty function; its name is its only content.
 */
package org.koin.ksp.generated

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoDomainForceupdateRepositoryForceUpdateRepository() {}
