/*
 * A NotificationState case that carries a single Indicator.
 */
package ai.priledex.obfs.chat

import ai.priledex.chat.render.Indicator

public data class Visible(val notification: Indicator) : NotificationState()
