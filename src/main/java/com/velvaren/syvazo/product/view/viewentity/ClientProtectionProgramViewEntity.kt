package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/** The client protection programme row under the other offers; its link opens the programme. */
data class ClientProtectionProgramViewEntity(val onViewMoreClick: () -> Unit) : RecyclableViewEntity
