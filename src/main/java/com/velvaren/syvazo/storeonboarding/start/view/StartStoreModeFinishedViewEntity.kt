package com.velvaren.syvazo.storeonboarding.start.view

import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.store.analytics.StoreModeScreenName
import com.velvaren.syvazo.storeonboarding.R

/**
 * Finished content state with fixed texts, image and HOME_WITH_STORE screen name. Only
 * isAddPaymentCardButtonVisible varies, so it alone decides data-class equality.
 */
internal data class StartStoreModeFinishedViewEntity(
    val isAddPaymentCardButtonVisible: Boolean
) : StartStoreModeContentViewEntity(
        title = Label.fromResource(R.string.start_store_mode_finished_title),
        description = Label.fromResource(R.string.start_store_mode_finished_description),
        image = Image.fromResource(R.drawable.start_store_mode_finished),
        screenName = StoreModeScreenName.HOME_WITH_STORE
    )
