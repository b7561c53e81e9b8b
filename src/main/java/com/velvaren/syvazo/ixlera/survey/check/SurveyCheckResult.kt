package com.velvaren.syvazo.ixlera.survey.check

/**
 * Represents the result of a survey condition check.
 */
internal sealed interface SurveyCheckResult {
	/** All conditions are met, survey can be displayed. */
	data object Passed : SurveyCheckResult

	/** Survey cannot be displayed due to unmet condition. */
	sealed interface Failed : SurveyCheckResult {
		/** Survey feature is disabled in remote config. */
		data object FeatureDisabled : Failed

		/** User has not opened the app enough times (sessions count < min). */
		data class InsufficientSessions(val current: Int, val required: Int) : Failed

		/** User session was not long enough (duration < min). */
		data class SessionTooShort(val currentSeconds: Long, val requiredSeconds: Long) : Failed

		/** Survey was displayed too recently (cooldown active). */
		data class CooldownActive(val daysSinceLast: Long, val requiredDays: Int) : Failed
	}
}
