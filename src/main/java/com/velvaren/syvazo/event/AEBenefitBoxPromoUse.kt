package com.velvaren.syvazo.event

import android.os.Bundle

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

/**
 * Event sent when the coupon was used
 * @property title - name / title of the coupon
 * @property codeType - type of the code used in coupon
 * @property usedDate - date when coupon was used [yyyy-MM-dd'T'HH:mm:ss'Z']
 * @property nextCodeAvailabilityDate - date when next code can be used [yyyy-MM-dd'T'HH:mm:ss'Z']
 */
class AEBenefitBoxPromoUse(
        private val title: String,
        private val codeType: AEBarcodeType,
        private val usedDate: LocalDateTime,
        private val nextCodeAvailabilityDate: LocalDateTime
) : AnalyticsEvent {
    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    private fun truncate(text: String): String {
        return if (text.length > maxLength) text.substring(0, maxLength) else text
    }

    override fun eventName(): String = "benefit_box_promo_use"

    override fun toBundle(): Bundle = Bundle().apply {
        // Titles over 100 characters keep only their first 100.
        putString("title", truncate(title))
        // The code type's value string is logged, so changing that value changes the recorded
        // code_type.
        putString("code_type", codeType.value)
        // Treated as device-local time and converted to UTC before formatting, because the
        // pattern's 'Z' is a literal; e.g. 09:30 at UTC+1 logs T08:30:00Z.
        putString("used_date", LocalDateTime.ofInstant(usedDate.atZone(ZoneId.systemDefault()).toInstant(), ZoneOffset.UTC).format(DateTimeFormatter.ofPattern(dateFormat)))
        // Converted the same way as used_date, so both timestamps share the UTC basis.
        putString("next_code_availability_date", LocalDateTime.ofInstant(nextCodeAvailabilityDate.atZone(ZoneId.systemDefault()).toInstant(), ZoneOffset.UTC).format(DateTimeFormatter.ofPattern(dateFormat)))
    }
}
