package com.velvaren.syvazo.domain.store.msco.cart

import com.velvaren.syvazo.domain.MarkupString

/** The backend's note on a store cart line (a limit, a price change). */
data class StoreCartItemMessage(val message: MarkupString)
