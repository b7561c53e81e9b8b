package com.velvaren.syvazo.cms.view

import com.velvaren.syvazo.ui.lists.common.VelvarenComponentType

/**
 * Component types handled by the boxes adapter.
 */
val componentTypes = VelvarenComponentType.entries + VelvarenComponentType.PRODUCT + VelvarenComponentType.ANIMATED_TEXT
