/*
 * Three empty functions that carry meaning only through their names. The last name spells
 * kotlin.collections.ArrayList.
 */
package org.koin.ksp.generated

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoPurchaseBrowserFavouritesModelFavouriteListsCache() {}

@Suppress("ClassName", "SpellCheckingInspection")
public fun _KSP_ComVelvarenSyvazoPurchaseFormMainModelUsecaseCartAware() {}

public fun _KSP_KotlinCollectionsArrayList() {}
