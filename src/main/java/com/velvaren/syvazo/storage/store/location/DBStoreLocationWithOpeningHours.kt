/*
 * Holds one stored location together with its per-day opening-hours rows.
 */
package com.velvaren.syvazo.storage.store.location

class DBStoreLocationWithOpeningHours(
    val storeLocation: DBStoreLocation,
    val storeOpeningHours: List<DBStoreOpeningHours>
)
