/*
 * Wraps the disableNotifications payload returned by that mutation's response.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.Mutation

data class DisableNotificationsData(
    val disableNotifications: DisableNotificationsPayload): Mutation.Data
