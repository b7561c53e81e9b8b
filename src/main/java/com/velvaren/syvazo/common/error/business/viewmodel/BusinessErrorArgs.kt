/*
 * Passes a business error and an optional theme between screens as a Parcelable; only the
 * parcelable form is written, and the domain error is rebuilt from it every time an instance is
 * constructed.
 */
package com.velvaren.syvazo.common.error.business.viewmodel

import android.os.Parcelable
import com.velvaren.syvazo.common.model.ThemeRes
import com.velvaren.syvazo.domain.error.BusinessError
import com.velvaren.syvazo.parcelabledomain.error.PCLBusinessError
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BusinessErrorArgs(
    val pclBusinessError: PCLBusinessError,
    val themeRes: ThemeRes?
) : Parcelable {

    @IgnoredOnParcel
    val error: BusinessError = pclBusinessError.toBusinessError()

    constructor(error: BusinessError, themeRes: ThemeRes? = null) : this(
        PCLBusinessError.fromBusinessError(error),
        themeRes
    )

}
