/*
 * One empty public function; its name is its whole content.
 */
package org.koin.ksp.generated

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoDomainOnboardingRepositoryOnboardingRepository() {}
