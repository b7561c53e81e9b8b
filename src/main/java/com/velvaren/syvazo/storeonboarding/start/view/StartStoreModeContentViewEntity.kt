package com.velvaren.syvazo.storeonboarding.start.view

import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.store.analytics.StoreModeScreenName

/**
 * Sealed base for the start screen content states; each subclass fixes the title, description,
 * image and analytics screen name.
 */
internal sealed class StartStoreModeContentViewEntity(
    val title: Label,
    val description: Label,
    val image: Image,
    val screenName: StoreModeScreenName
) : StartStoreModeViewEntity()
