package com.velvaren.syvazo.ixlera.survey.check

import com.velvaren.syvazo.remoteconfig.data.SurveyConfig
import com.velvaren.syvazo.ixlera.survey.SurveySessionState

/**
 * Value object containing all necessary data for survey eligibility check.
 *
 * @property config Remote config for survey thresholds
 * @property nowInMillis Current timestamp for time-based calculations
 * @property session Current session state
 */
internal data class SurveyConditions(
	val config: SurveyConfig,
	val nowInMillis: Long,
	val session: SurveySessionState
) {
	/** Current session duration in seconds. */
	val currentSeconds: Long = session.getSessionDuration(nowInMillis)

	/** Days since last survey display, null if never displayed. */
	val daysSinceLast: Long? = session.getTimeSinceLastSurveyDisplay(nowInMillis)

	/** Checks if the feature is enabled. */
	fun checkFeatureEnabled(): SurveyCheckResult.Failed? {
		return SurveyCheckResult.Failed.FeatureDisabled.takeIf {
			!config.enabled
		}
	}

	/** Checks if minimum session count requirement is met. */
	fun checkSessionCount(): SurveyCheckResult.Failed? {
		val failure = SurveyCheckResult.Failed.InsufficientSessions(
			current = session.sessionsCount,
			required = config.minSessionsCount
		)
		return failure.takeIf { session.sessionsCount < config.minSessionsCount }
	}

	/** Checks if minimum session duration requirement is met. */
	fun checkSessionDuration(): SurveyCheckResult.Failed? {
		val failure = SurveyCheckResult.Failed.SessionTooShort(
			currentSeconds = currentSeconds,
			requiredSeconds = config.minSessionDurationSeconds
		)
		return failure.takeIf { currentSeconds < config.minSessionDurationSeconds }
	}

	/** Checks if cooldown period has passed since last survey display. */
	fun checkCooldown(): SurveyCheckResult.Failed? {
		// Null means no survey was ever displayed, so the cooldown never blocks in that case.
		daysSinceLast?.let { days ->
			val failure = SurveyCheckResult.Failed.CooldownActive(
				daysSinceLast = days,
				requiredDays = config.cooldownDays
			)
			// A survey shown exactly cooldownDays ago passes: with 7 days since last and
			// cooldownDays 7, 7 < 7 is false.
			if (days < config.cooldownDays) return failure
		}
		return null
	}

	/** Evaluates all conditions in priority order. Returns Passed only if all pass. */
	fun evaluate(): SurveyCheckResult {
		// Only the first failure is reported, so a disabled feature hides session count, duration
		// and cooldown results.
		return checkFeatureEnabled()
			?: checkSessionCount()
			?: checkSessionDuration()
			?: checkCooldown()
			?: SurveyCheckResult.Passed
	}
}
