/*
 * Supplies the installment text and image from the app Context; as a Koin factory, a new instance
 * is made for each injection.
 */
package com.velvaren.syvazo.payment.installment

import android.content.Context
import androidx.annotation.DrawableRes
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls
import org.koin.core.annotation.Factory

@Factory
class PaymentInstallmentResources(private val context: Context) {

    fun getInstallmentText(): String = context.getString(R.string.installment_text)

    fun getImageUrls(): ImageUrls {
        return ImageUrls.of(R.drawable.installment_image.toImageUrl())
    }

    fun @receiver:DrawableRes Int.toImageUrl(): ImageUrl {
        return ImageUrl("android.resource://${context.packageName}/$this")
    }

    companion object
}
