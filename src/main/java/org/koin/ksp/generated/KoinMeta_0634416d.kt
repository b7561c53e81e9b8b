/*
 * Declares five empty public functions whose names join a package path and a type after a _KSP_
 * prefix. None of them does anything when called.
 */
package org.koin.ksp.generated

/**
 * Here _Q_ splits the name: DataStore comes first, then a second type name, so this one function
 * stands for the pair.
 */
@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_AndroidxDatastoreCoreDataStore_Q_ComVelvarenSyvazoIxleraSurveyPersistenceSurveySessionQualifier() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoEntrypointRunOnStartup_Q_TrackSurveySessionOnStartup() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoIxleraConfigurationsMessagingServiceTypeSupplier() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoIxlera_analyticsSurveySurveyTrigger() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoIxlera_analyticsIxleraAnalytics() {}
