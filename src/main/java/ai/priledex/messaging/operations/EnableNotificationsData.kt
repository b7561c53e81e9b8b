/*
 * Wraps the enableAndroidViaFcmNotifications payload from the EnableNotifications mutation's
 * reply.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.Mutation

data class EnableNotificationsData(
    val enableAndroidViaFcmNotifications: EnableAndroidViaFcmPayload): Mutation.Data
