package com.velvaren.syvazo.availablefunds.expiring.viewentity

/** A row of the expiring funds sheet: its header or one expiring amount. */
interface ExpiringFundsViewEntity

/** The note under a group's header of the expiring funds sheet. */
object ExpiringFundsInfoViewEntity : ExpiringFundsViewEntity
