package com.velvaren.syvazo.voting.bestsellers.landingpage.countdown

import androidx.annotation.StringRes
import com.velvaren.syvazo.voting.R

/**
 * The units of the voting countdown, each with its label for a value of one and for other values.
 */
enum class CountdownItemType(
    @StringRes val singularRes: Int,
    @StringRes val pluralRes: Int,
) {
    DAYS(R.string.countdown_day, R.string.countdown_days),
    HOURS(R.string.countdown_hour, R.string.countdown_hours),
    MINUTES(R.string.countdown_minute, R.string.countdown_minutes),
    SECONDS(R.string.countdown_second, R.string.countdown_seconds),
}
