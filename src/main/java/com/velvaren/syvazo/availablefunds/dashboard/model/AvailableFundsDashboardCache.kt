package com.velvaren.syvazo.availablefunds.dashboard.model

import com.velvaren.syvazo.domain.availablefunds.AvailableFunds

/** The funds that the dashboard loaded last; its navigation flag is set once funds have been loaded. */
class AvailableFundsDashboardCache {

    private var funds: AvailableFunds? = null

    fun accept(funds: AvailableFunds) {
        this.funds = funds
    }

    fun getNavigationFlag(): Boolean = funds != null
}
