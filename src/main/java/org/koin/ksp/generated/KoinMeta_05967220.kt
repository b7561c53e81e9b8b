/*
 * Holds one empty function whose name spells org.koin.core.component.KoinComponent.
 */
package org.koin.ksp.generated

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_OrgKoinCoreComponentKoinComponent() {}
