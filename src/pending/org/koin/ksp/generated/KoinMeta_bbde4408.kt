package org.koin.ksp.generated

/**
 * Empty marker; the name spells out the navigator's type path.
 */
@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoCommonNavigationCustomizableNavigator() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoFeatureGdprUsecaseMaintainFlavorConsents() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoGdprFrameworkGdprProducer() {}
