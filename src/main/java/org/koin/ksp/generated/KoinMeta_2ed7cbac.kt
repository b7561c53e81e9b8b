/*
 * Two empty functions for PlatformPersistentStateDao. The second adds _Q_ and a further type name,
 * which keeps the two names distinct.
 */
package org.koin.ksp.generated

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoPlatformstoragePlatformPersistentStateDao() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoPlatformstoragePlatformPersistentStateDao_Q_ComVelvarenSyvazoPlatformstorageDatabaseCartStorage() {}
