package com.velvaren.syvazo.ui.components.infoscreen.view.viewentity

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.infoscreen.InfoScreen

/** One section as an info screen shows it: its title and its description's text. */
data class InfoScreenSectionViewEntity(val title: Label, val description: Label)

/** Builds what an info screen shows: one entry for each of its sections, in their order. */
class InfoScreenViewEntityFactory {

    fun create(screen: InfoScreen): List<InfoScreenSectionViewEntity> =
        screen.sections.map { InfoScreenSectionViewEntity(title = it.title.toLabel(), description = it.description.toLabel()) }
}
