/*
 * Class holding a private PlatformPersistentStateDao, passed in through its constructor.
 */
package com.velvaren.syvazo.cartstate.usecase

import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao

class RetrievePriceVariant(
    private val persistence: PlatformPersistentStateDao,
)
