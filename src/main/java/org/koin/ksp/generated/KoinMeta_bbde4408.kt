/*
 * Two empty functions; each name joins a package path with one type name.
 */
package org.koin.ksp.generated

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoFeatureGdprUsecaseMaintainFlavorConsents() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoGdprFrameworkGdprProducer() {}
