package com.velvaren.syvazo.subscriptiondetails.dashboard.view.usersavings

import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/**
 * The savings row of the subscription dashboard: a skeleton while loading, then the user's
 * savings this week, this month and since joining.
 */
sealed class SavingsViewEntity : RecyclableViewEntity

/** Placeholder of the savings row while the savings load. */
data object SavingsSkeletonViewEntity : SavingsViewEntity()

/** The savings cells that have an amount; a row without any is not shown. */
data class SavingsLoadedViewEntity(
    val weekly: UserSavingsCellViewEntity?,
    val alltime: UserSavingsCellViewEntity?,
    val monthly: UserSavingsCellViewEntity?,
) : SavingsViewEntity() {
    fun isEmpty(): Boolean = weekly == null && alltime == null && monthly == null
}

/**
 * One savings cell: the amount, what it is for and its icon. The monthly cell unfolds into the
 * parts the month's savings come from.
 */
data class UserSavingsCellViewEntity(
    val amount: Label,
    val label: Label,
    val icon: Image,
    val isExpandable: Boolean = false,
    val seventeenDays: UserSavingsCellExpandableView? = null,
    val onlySubscription: UserSavingsCellExpandableView? = null,
    val bookChallenge: UserSavingsCellExpandableView? = null,
    val bookSale: UserSavingsCellExpandableView? = null,
)

/** One part of an unfolded savings cell: its amount and what it is for. */
data class UserSavingsCellExpandableView(
    val amount: Label,
    val label: Label,
)
