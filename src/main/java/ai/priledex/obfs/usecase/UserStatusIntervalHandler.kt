/*
 * Keeps a UserStatusManager in a private property and declares no other members.
 */
package ai.priledex.obfs.usecase

import ai.priledex.chat.callbacks.UserStatusManager

internal class UserStatusIntervalHandler(private val userStatusIntervalManager: UserStatusManager)
