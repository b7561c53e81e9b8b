/*
 * A store list row holding name, street and distance labels.
 */
package com.velvaren.syvazo.storeonboarding.start.view

import com.velvaren.syvazo.common.model.Label

internal data class NearestStoreDataViewEntity(
    val name: Label,
    val street: Label,
    val distance: Label
) : StoreListItemViewEntity()
