/*
 * Fetches the system DownloadManager for a Context; the cast throws if none is returned.
 */
package ai.priledex.flow

import android.app.DownloadManager
import android.content.Context
import androidx.core.content.ContextCompat

internal fun Context.getDownloadManager() =
  ContextCompat.getSystemService(this, DownloadManager::class.java) as DownloadManager
