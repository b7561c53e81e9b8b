/*
 * Turns a MyCoupons response into the screen's UI states: the loaded list with its filter row, the
 * empty state and the update-required state. Filters and coupons are built as List<Any> mixing
 * item kinds, which the fragment tells apart by type.
 */
package com.velvaren.syvazo.couponcenter.mycoupons.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.couponcenter.mycoupons.viewmodel.state.EncouragementUiState
import com.velvaren.syvazo.couponcenter.mycoupons.viewmodel.state.MyCouponsUiState
import com.velvaren.syvazo.couponcenter.preview.CouponPreviewFactory
import com.velvaren.syvazo.couponcenter.ui.empty.CouponsEmptyUiState
import com.velvaren.syvazo.domain.coupon.list.MyCoupons
import com.velvaren.syvazo.ui.tabfilter.Filter

/**
 * The user's coupons screen's states: the filters (the default one showing all first) and the
 * coupons, with the encouragement last; no coupons at all give the empty state.
 */
class MyCouponsFactory internal constructor(
    private val previewFactory: CouponPreviewFactory,
    private val resources: MyCouponsResources,
) {

    /**
     * Emptiness is judged on the coupons alone, so a response with filters or an encouragement but
     * no coupons still gives the empty state.
     */
    fun createLoadedState(myCoupons: MyCoupons, actions: MyCouponsActions): MyCouponsUiState =
        when {
            myCoupons.coupons.isEmpty() -> MyCouponsUiState.Empty(
                CouponsEmptyUiState(resources.emptyTitleLabel, resources.emptyButtonLabel, actions.onEmptyStateButtonClick)
            )
            else -> MyCouponsUiState.Loaded(filters(myCoupons), coupons(myCoupons, actions))
        }

    /** The shown state with [filtered] as its coupons; null while no list is shown. */
    fun createFilteredState(
        state: MyCouponsUiState.Loaded?,
        myCoupons: MyCoupons,
        filtered: MyCoupons,
        actions: MyCouponsActions,
    ): MyCouponsUiState? = state?.copy(filters = filters(myCoupons), coupons = coupons(filtered, actions))

    /**
     * The update-required screen reuses the Empty state with its own labels and
     * onUpdateRequiredButtonClick.
     */
    fun createUpdateRequiredState(actions: MyCouponsActions): MyCouponsUiState = MyCouponsUiState.Empty(
        CouponsEmptyUiState(
            resources.updateRequiredTitleLabel,
            resources.updateRequiredButtonLabel,
            actions.onUpdateRequiredButtonClick
        )
    )

    /**
     * Null filters give an empty list and so no filter row at all. A non-null list gets the
     * default filter first; for example, backend filters A and B give [DEFAULT, A, B], and an
     * empty list gives just [DEFAULT].
     */
    private fun filters(myCoupons: MyCoupons): List<Any> = myCoupons.filters?.let { filters ->
        listOf(Filter(DEFAULT_FILTER, resources.allFilterLabel)) +
            filters.map { Filter(it.id.value, Label.fromText(it.text)) }
    }.orEmpty()

    /**
     * Previews come first, and at most one encouragement is appended last, only when the response
     * has one.
     */
    private fun coupons(myCoupons: MyCoupons, actions: MyCouponsActions): List<Any> =
        previewFactory.createPreviews(myCoupons.coupons, actions = actions.couponActions).previews +
            listOfNotNull(myCoupons.encouragement?.let {
                EncouragementUiState(Label.fromText(it), resources.encouragementButtonLabel, actions.onEncouragementClick)
            })

    private companion object {
        // A separate copy that must stay equal to the fragment's DEFAULT_FILTER.
        const val DEFAULT_FILTER = "DEFAULT"
    }
}
