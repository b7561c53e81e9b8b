/*
 * Builds the details entity once from the args and sends show and close events to analytics. Each
 * event is keyed by the plain text of the details' title and the source screen from the args.
 */
package com.velvaren.syvazo.ui.components.conditioninfo.viewmodel

import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetCloseType
import com.velvaren.syvazo.platformanalytics.ConditionInfoAnalytics
import com.velvaren.syvazo.ui.components.conditioninfo.view.ConditionInfoArgs
import com.velvaren.syvazo.ui.components.conditioninfo.view.entity.ConditionInfoDetailsFactory
import com.velvaren.syvazo.ui.components.conditioninfo.view.entity.ConditionInfoDetailsViewEntity

/** The condition info sheet: the details it shows, and its showing and closing tracked under its title. */
class ConditionInfoViewModel(
    private val args: ConditionInfoArgs,
    factory: ConditionInfoDetailsFactory,
    private val analytics: ConditionInfoAnalytics,
) : BaseViewModel() {

    /**
     * Built eagerly at construction, so the sheet reads the same entity across view recreations
     * while the view model lives.
     */
    val viewEntity: ConditionInfoDetailsViewEntity = factory.createDetailsViewEntity(args.details)

    fun onShown() {
        analytics.onConditionInfoShown(args.details.title.asPlainString, args.source)
    }

    /**
     * The caller chooses the close type; the condition info sheet passes SWIPE for every cancel.
     */
    fun onClosed(closeType: BottomSheetCloseType) {
        analytics.onConditionInfoClosed(args.details.title.asPlainString, args.source, closeType)
    }
}
