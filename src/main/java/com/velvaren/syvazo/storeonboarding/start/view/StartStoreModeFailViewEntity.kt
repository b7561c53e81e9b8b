/*
 * Fail content state listing store items. The title, image and HOME_WITHOUT_STORE screen name are
 * fixed, and storeCount is passed as a format argument to the description. Equality covers only
 * itemViewEntities and storeCount.
 */
package com.velvaren.syvazo.storeonboarding.start.view

import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.store.analytics.StoreModeScreenName
import com.velvaren.syvazo.storeonboarding.R

internal data class StartStoreModeFailViewEntity(
    val itemViewEntities: List<StoreListItemViewEntity>,
    val storeCount: Int
) : StartStoreModeContentViewEntity(
        title = Label.fromResource(R.string.start_store_mode_fail_title),
        description = Label.fromResource(R.string.start_store_mode_fail_description, storeCount),
        image = Image.fromResource(R.drawable.start_store_mode_fail),
        screenName = StoreModeScreenName.HOME_WITHOUT_STORE
    )
