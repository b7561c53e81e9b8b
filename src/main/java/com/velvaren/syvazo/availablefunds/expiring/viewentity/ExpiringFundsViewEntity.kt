package com.velvaren.syvazo.availablefunds.expiring.viewentity

/** A row of the expiring funds sheet: its header or one expiring amount. */
interface ExpiringFundsViewEntity
