/*
 * Turns the domain search filter settings into the list of view entities the filters screen shows,
 * and attaches the screen's callbacks to each one. toFilterItemViewEntities maps the filters in
 * order through createFilterItemViewEntity, which picks the chooser or range builder by filter
 * subtype. The chooser builder converts each of its values with
 * createSelectableFilterValueItemViewEntity, and the chooser type decides how those values are
 * drawn. The class holds no state, so its methods can be called in any order.
 */
package com.velvaren.syvazo.search.filters.common.viewmodel.factory

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.search.ChooserSearchFilter
import com.velvaren.syvazo.domain.search.RangeSearchFilter
import com.velvaren.syvazo.domain.search.SearchFilter
import com.velvaren.syvazo.domain.search.SearchFilterId
import com.velvaren.syvazo.domain.search.SearchFilterValue
import com.velvaren.syvazo.domain.search.SearchFiltersSettings
import com.velvaren.syvazo.domain.search.SelectableSearchFilterType
import com.velvaren.syvazo.search.filters.common.view.viewentity.ChooserFilterItemViewEntity
import com.velvaren.syvazo.search.filters.common.view.viewentity.FilterItemViewEntity
import com.velvaren.syvazo.search.filters.common.view.viewentity.RangeFilterItemViewEntity
import com.velvaren.syvazo.search.filters.common.view.viewentity.SelectableFilterValueItemViewEntity
import com.velvaren.syvazo.search.filters.common.view.viewentity.SelectableFilterValueViewEntityType

class FilterItemViewEntityListFactory {
    fun toFilterItemViewEntities(
        onInfoClick: (BottomSheetDetails) -> Unit,
        onUpdate: (SearchFilterId) -> Unit,
        filtersSettings: SearchFiltersSettings,
        onClick: (SearchFilterId, SelectableFilterValueItemViewEntity) -> Unit
    ): List<FilterItemViewEntity> {

        // The result has the same order and count as filtersSettings.filters, so an empty filter
        // list gives an empty list.
        return filtersSettings.filters.map { filterItem ->
            createFilterItemViewEntity(
                filter = filterItem,
                onInfoClick = onInfoClick,
                onUpdate = onUpdate,
                onClick = onClick
            )
        }

    }

    /**
     * Chooser entities get no onUpdate callback; only onInfoClick and onClick are attached.
     */
    fun createChooserFilterItemViewEntity(
        filter: ChooserSearchFilter,
        onInfoClick: (BottomSheetDetails) -> Unit,
        onClick: (SearchFilterId, SelectableFilterValueItemViewEntity) -> Unit
    ): FilterItemViewEntity = ChooserFilterItemViewEntity(
        id = filter.id,
        type = filter.type,
        title = Label.from(filter.title.value),
        selectedValuesTooltip = Label.from(filter.selectedValuesTooltip.value),
        values = filter.values.map {
            // The value type comes from the owning filter's type, so every value of one chooser
            // gets the same type, for example RADIO for each value of a SINGLE_CHOOSER.
            createSelectableFilterValueItemViewEntity(
                value = it,
                valueType = filter.type.toFilterValueViewEntityType()
            )
        },
        detailsBottomSheet = filter.detailsBottomSheet,
        onInfoClick = onInfoClick,
        onClick = onClick
    )

    /**
     * The when has no else branch, so it compiles only while ChooserSearchFilter and
     * RangeSearchFilter are the only subtypes of SearchFilter; a new subtype needs its own branch
     * here.
     */
    fun createFilterItemViewEntity(
        filter: SearchFilter,
        onInfoClick: (BottomSheetDetails) -> Unit,
        onUpdate: (SearchFilterId) -> Unit,
        onClick: (SearchFilterId, SelectableFilterValueItemViewEntity) -> Unit
    ) = when (filter) {
        is ChooserSearchFilter ->
            createChooserFilterItemViewEntity(
                filter = filter,
                onInfoClick = onInfoClick,
                onClick = onClick
            )
        is RangeSearchFilter ->
            createRangeFilterItemViewEntity(
                filter = filter,
                onInfoClick = onInfoClick,
                onUpdate = onUpdate,
                onClick = onClick
            )
    }

    /**
     * Range values and selected slider values are passed through unchanged, and unlike the chooser
     * path this entity receives all three callbacks.
     */
    fun createRangeFilterItemViewEntity(
        filter: RangeSearchFilter,
        onInfoClick: (BottomSheetDetails) -> Unit,
        onUpdate: (SearchFilterId) -> Unit,
        onClick: (SearchFilterId, SelectableFilterValueItemViewEntity) -> Unit
        ) = RangeFilterItemViewEntity(
        id = filter.id,
        title = Label.from(filter.title.value),
        minMaxValuesSuffix = Label.from(filter.minMaxValuesSuffix.value),
        values = filter.values,
        selectedSliderValues = filter.selectedSliderValues,
        detailsBottomSheet = filter.detailsBottomSheet,
        onInfoClick = onInfoClick,
        onUpdate = onUpdate,
        onClick = onClick
    )

    fun createSelectableFilterValueItemViewEntity(
        value: SearchFilterValue,
        valueType: SelectableFilterValueViewEntityType
    ) = SelectableFilterValueItemViewEntity(
        valueId = value.id,
        filterId = value.filterId,
        valueType = valueType,
        title = Label.from(value.title.value),
        isSelected = value.isSelected
    )

    /**
     * Only SINGLE_CHOOSER yields RADIO, while MULTI_CHOOSER and HIERARCHY_CHOOSER both yield
     * CHECKBOX; with no else branch, any new enum constant must be mapped here before this
     * compiles.
     */
    fun SelectableSearchFilterType.toFilterValueViewEntityType(): SelectableFilterValueViewEntityType =
        when (this) {
            SelectableSearchFilterType.SINGLE_CHOOSER -> SelectableFilterValueViewEntityType.RADIO
            SelectableSearchFilterType.MULTI_CHOOSER -> SelectableFilterValueViewEntityType.CHECKBOX
            SelectableSearchFilterType.HIERARCHY_CHOOSER -> SelectableFilterValueViewEntityType.CHECKBOX
        }
}
