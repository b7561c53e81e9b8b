/*
 * Shows a countdown to votingEndDateTime that updates every second, or the finished content once
 * that time has passed. rememberCountdownItems keeps the items as Compose state and sets their
 * first value when it is created. A LaunchedEffect keyed on the end time then updates them once
 * per second. An empty list means the countdown is over, and CountdownSection picks which content
 * to show based on that.
 */
package com.velvaren.syvazo.voting.bestsellers.landingpage.countdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.velvaren.syvazo.domain.datetime.LocalDateTime

import kotlinx.coroutines.delay

import org.threeten.bp.Duration

@Composable
internal fun CountdownSection(votingEndDateTime: LocalDateTime) {
    val countdownItems = rememberCountdownItems(votingEndDateTime)
    // toCountdownItems always returns four items, so an empty list can only mean the time is up.
    if (countdownItems.isEmpty()) {
        FinishedCountdownContent()
    } else {
        ActiveCountdownContent(items = countdownItems)
    }
}

@Composable
private fun rememberCountdownItems(
    votingEndDateTime: LocalDateTime
): List<CountdownItem> {
    // Starts from the current remaining time, so the first frame already shows the right content.
    var countdownItems by remember {
        // The remember block has no key, so a new votingEndDateTime does not recompute this value.
        // The restarted LaunchedEffect replaces it on its first pass instead.
        mutableStateOf(
            Duration.between(LocalDateTime.now().toUtcDateTime(), votingEndDateTime.toUtcDateTime())
                .let { if (it.isNegative) emptyList<CountdownItem>() else it.toCountdownItems() }
        )
    }

    LaunchedEffect(votingEndDateTime) {
        // Refresh once per second until the end time has passed.
        while (true) {
            val now = LocalDateTime.now().toUtcDateTime()
            val endDateTimeUtc = votingEndDateTime.toUtcDateTime()
            val duration = Duration.between(now, endDateTimeUtc)

            // A zero duration is not negative, so at the exact end instant all four units show 0.
            // The next tick after that ends the countdown.
            if (duration.isNegative) {
                countdownItems = emptyList()
                break
            }

            countdownItems = duration.toCountdownItems()

            // This delay is where the coroutine can be cancelled. The loop stops when the
            // composable leaves composition or the key changes.
            delay(1000L)
        }
    }

    return countdownItems
}

/**
 * For example, a duration of 1 day, 2 hours, 3 minutes and 4 seconds becomes values 1, 2, 3 and 4.
 * The days part comes back as a Long and is cast to Int here.
 */
private fun Duration.toCountdownItems(): List<CountdownItem> {
    return listOf(
        CountdownItem(
            type = CountdownItemType.DAYS,
            value = toDaysPart().toInt(),
        ),
        CountdownItem(
            type = CountdownItemType.HOURS,
            value = toHoursPart(),
        ),
        CountdownItem(
            type = CountdownItemType.MINUTES,
            value = toMinutesPart(),
        ),
        CountdownItem(
            type = CountdownItemType.SECONDS,
            value = toSecondsPart(),
        ),
    )
}
