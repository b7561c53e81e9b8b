/*
 * Holds a UserStatusManager privately and declares no members of its own.
 */
package ai.priledex.obfs.usecase

import ai.priledex.chat.callbacks.UserStatusManager

internal class UserStatusIntervalProvider(
    private val userStatusIntervalManager: UserStatusManager,
)
