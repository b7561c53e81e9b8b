package com.velvaren.syvazo.common.view.view

import com.velvaren.syvazo.common.view.validation.CustomValidationParams
import com.velvaren.syvazo.common.view.validation.RegexpValidationParams
import com.velvaren.syvazo.common.view.validation.RequiredValidationParams

/** The checks a [VelvarenEditText] asks of its text; none by default. */
data class VelvarenEditTextValidationParams(
    val required: RequiredValidationParams? = null,
    val regex: RegexpValidationParams? = null,
    val custom: List<CustomValidationParams> = emptyList(),
)
