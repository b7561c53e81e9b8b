/*
 * Supplies strings, labels and an icon for the filters feature from Android resources. Instance
 * properties and functions call the injected `Context` on every access, so nothing is cached.
 * Label properties pass only a resource id to `Label.fromResource`. `Texts` holds composable
 * lookups plus the mapping from `FilterError` to a snackbar message, and `Icons` holds a
 * composable vector lookup.
 */
package com.velvaren.syvazo.feature.filters.main.values

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.search.model.FilterError
import com.velvaren.syvazo.feature.filters.R
import com.velvaren.syvazo.feature.filters.components.snackbar.FilterSnackbarMessage
import org.koin.core.annotation.Factory

@Factory
class FiltersResources(private val context: Context) {

  val title: String get() = context.getString(R.string.k)

  val applyLabel: Label get() = Label.fromResource(R.string.o)
  val resetLabel: Label get() = Label.fromResource(R.string.p)
  val cancelLabel: Label get() = Label.fromResource(R.string.q)

  /**
   * The arguments go into the resource's format placeholders in the order min, max, unit.
   */
  fun getRangeText(min: Int, max: Int, unit: String): String =
    context.getString(R.string.y, min, max, unit)

  val noResultsText: String get() = context.getString(R.string.z)

  val sortTitle: String get() = context.getString(R.string.A)

  fun getSubfilterTitle(parentName: String, subfilterName: String): String =
    context.getString(R.string.B, parentName, subfilterName)

  val filtersTitle: String get() = context.getString(R.string.j)

  object Texts {

    // Takes a `Context` explicitly because `Texts` is an object with no context of its own. The
    // action label is filled only when `getNetworkErrorResId` gives an id, and is null otherwise.
    fun FilterError.toSnackbarMessage(context: Context) = FilterSnackbarMessage(
      text = context.getString(getErrorMessageResId()),
      actionLabel = getNetworkErrorResId()?.let { context.getString(it) },
    )

    // These functions use `stringResource`, so they can only be called during composition.
    @Composable
    fun applyResults(results: String): String = stringResource(R.string.g, results)

    @Composable
    fun clear(): String = stringResource(R.string.b)

    @Composable
    fun more(): String = stringResource(R.string.s)

    @Composable
    fun rangeMaxLabel(): String = stringResource(R.string.w)

    @Composable
    fun rangeMinLabel(): String = stringResource(R.string.x)

    @Composable
    fun save(): String = stringResource(R.string.d)

    // Only `NetworkError` yields an id; both empty cases yield null, so their message has no
    // action label.
    private fun FilterError.getNetworkErrorResId(): Int? =
      when (this) {
        is FilterError.NetworkError -> R.string.n
        is FilterError.EmptyResults,
        FilterError.EmptyFilters -> null
      }

    // `EmptyResults` and `EmptyFilters` share one message resource, while `NetworkError` uses its
    // own.
    private fun FilterError.getErrorMessageResId(): Int =
      when (this) {
        is FilterError.EmptyResults,
        is FilterError.EmptyFilters -> R.string.m
        is FilterError.NetworkError -> R.string.l
      }
  }

  object Icons {
    /**
     * Must be called during composition because it uses `ImageVector.vectorResource`.
     */
    @Composable
    fun closeFilterChips(): ImageVector = ImageVector.vectorResource(R.drawable.f)
  }
}
