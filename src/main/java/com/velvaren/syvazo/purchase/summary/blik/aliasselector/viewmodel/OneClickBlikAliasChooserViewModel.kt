/*
 * Turns the chooser arguments into rows for the one-click BLIK alias list, publishes them as live
 * data, and reports the row count to analytics. Rows are built once, in init, and logAliasCount
 * reads that same stored value.
 */
package com.velvaren.syvazo.purchase.summary.blik.aliasselector.viewmodel

import com.velvaren.syvazo.common.extension.toDisplayText
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.platformanalytics.PurchaseAnalytics
import com.velvaren.syvazo.purchase.summary.blik.aliasselector.adapter.OneClickBlikAliasChooserPayUItemViewEntity
import com.velvaren.syvazo.purchase.summary.blik.aliasselector.view.OneClickBlikAliasChooserArgs
import com.velvaren.syvazo.purchase.summary.blik.aliasselector.view.OneClickBlikAliasChooserPayUArgs

internal class OneClickBlikAliasChooserViewModel(
    private val args: OneClickBlikAliasChooserArgs,
    private val purchaseAnalytics: PurchaseAnalytics
) : AutoDisposableViewModel() {

    private val aliases: VelvarenLiveData<List<OneClickBlikAliasChooserPayUItemViewEntity>> =
        VelvarenLiveData()

    init {
        // Only PayU arguments fill the list, so any other argument type leaves the live data
        // without a value.
        when (args) {
            is OneClickBlikAliasChooserPayUArgs -> aliases.update(
                args.aliases.map {
                    // A row is checked when its key equals the chosen key. With keys A and B and B
                    // chosen, only the second row is checked.
                    OneClickBlikAliasChooserPayUItemViewEntity(
                        alias = it.label.toDisplayText(),
                        data = it,
                        needToShowChecked = it.key == args.chosenAlias.key,
                    )
                }
            )
        }
    }

    fun getAliasesLiveData(): VelvarenLiveData<List<OneClickBlikAliasChooserPayUItemViewEntity>> = aliases

    fun logAliasCount() {
        purchaseAnalytics.trackBlikAliasesCount(aliases.requireValue().size)
    }
}
