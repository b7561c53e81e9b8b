package com.velvaren.syvazo.product.view.viewentity

/**
 * Unlike the other entities here, this does not implement RecyclableViewEntity.
 */
data class ProductCreatorsViewEntity(
    val creators: List<CreatorUiState>,
    val onCreatorClick : (CreatorUiState) -> Unit
) {}
