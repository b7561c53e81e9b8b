package com.velvaren.syvazo.ui.components.conditioninfo.view.entity

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSection
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSectionCaption

/**
 * Factory of condition info view entities.
 */
class ConditionInfoDetailsFactory {

    /**
     * Creates the view entity for bottom sheet details.
     */
    fun createDetailsViewEntity(data: BottomSheetDetails): ConditionInfoDetailsViewEntity {
        // The third argument is positional and fills the entity's action, which is null when the
        // details have no action. Sections keep their source order, and an empty section list
        // gives an entity with no sections.
        return ConditionInfoDetailsViewEntity(title = mapTitle(data), sections = mapSections(data), mapDescription(data))
    }

    /**
     * Map BottomSheetDetails object.
     */
    fun mapDescription(data: BottomSheetDetails): Label? = data.button?.toLabel()

    /**
     * Maps BottomSheetSectionCaption object.
     */
    fun mapCaption(data: BottomSheetSectionCaption) = ConditionInfoCaptionViewEntity(
        enumerator = data.title?.toLabel(),
        content = data.text.toLabel()
    )

    /**
     * Maps BottomSheetSection object.
     */
    fun mapSection(data: BottomSheetSection) = ConditionInfoSectionViewEntity(
        header = data.title?.toLabel(),
        captions = data.content.captions.map { mapCaption(it) }
    )

    /**
     * Maps sections of BottomSheetDetails object.
     */
    fun mapSections(data: BottomSheetDetails) = data.content.sections.map { mapSection(it) }

    /**
     * Maps the title of BottomSheetDetails object.
     */
    fun mapTitle(data: BottomSheetDetails) = data.title.toLabel()
}
