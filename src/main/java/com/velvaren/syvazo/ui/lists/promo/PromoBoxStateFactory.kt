package com.velvaren.syvazo.ui.lists.promo

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.box.PromoBox
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/** Builds the state of a promo box; the arrow shows when the promotion leads somewhere. */
class PromoBoxStateFactory {

    fun createState(box: PromoBox, actions: PromoBoxActions): RecyclableViewEntity = PromoBoxViewEntity(
        imageUrl = box.imageUrl,
        title = Label.fromMarkup(box.title.value),
        text = box.text?.let { Label.fromMarkup(it.value) },
        hint = box.hint?.let { Label.fromMarkup(it.value) },
        isActionArrowVisible = box.destinationUrl != null,
        onClickListener = { actions.onBoxClick(box) },
    )
}
