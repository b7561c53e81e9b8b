/*
 * Holds one category row's display label and its click callback.
 */
package com.velvaren.syvazo.menu.contactus.viewmodel.state

import com.velvaren.syvazo.common.model.Label

class ContactUsCategoryItemUiState(
    val title: Label,
    val clickAction: () -> Unit,
)
