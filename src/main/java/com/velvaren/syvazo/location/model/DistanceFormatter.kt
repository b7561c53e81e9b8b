package com.velvaren.syvazo.location.model

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.Distance
import com.velvaren.syvazo.domain.DistanceUnit
import com.velvaren.syvazo.location.R
import java.text.DecimalFormat

class DistanceFormatter {

    /**
     * Created with no arguments, so it uses the default-locale pattern and separators. For
     * example, 1234.5 may render as "1,234.5".
     */
    private val decimalFormat = DecimalFormat()

    /**
     * Format distance in kilometers
     */
    fun formatKilometers(distance: Distance): Label {
        return Label.fromResource(R.string.distance_kilometers, decimalFormat.format(distance.valueIn(DistanceUnit.KILOMETERS)))
    }

    /**
     * Format distance in meters
     */
    fun formatMeters(distance: Distance): Label {
        return Label.fromResource(R.string.distance_meters, decimalFormat.format(distance.valueIn(DistanceUnit.METERS)))
    }

    /**
     * Format distance depending on threshold [threshold] it returns a label in meters or kilometers.
     */
    fun format(distance: Distance): Label {
        // A distance equal to the threshold is not below it, so it is formatted in kilometers.
        return if (distance < threshold) formatMeters(distance) else formatKilometers(distance)
    }
}
