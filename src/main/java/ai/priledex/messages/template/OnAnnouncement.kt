/*
 * Holds announcement text together with its AnnouncementVisibility setting.
 */
package ai.priledex.messages.template

import ai.priledex.graphql.schema.AnnouncementVisibility

data class OnAnnouncement(
    val text: String,
    val visibility: AnnouncementVisibility
)
