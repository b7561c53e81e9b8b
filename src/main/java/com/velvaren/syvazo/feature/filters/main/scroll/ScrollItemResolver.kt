/*
 * Chooses which list item the filters screen should scroll to after a user action. `resolve` maps
 * each action to a resolver function that takes the scroll candidates carried by the action plus
 * the current sections, then runs it once. `chain` joins resolvers so that a second one runs when
 * the first is absent or returns null. Key-based matching always walks the candidates in their own
 * order, so the earliest matching candidate wins, whatever the order of the sections.
 */
package com.velvaren.syvazo.feature.filters.main.scroll

import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.feature.filters.main.model.action.FiltersAction
import com.velvaren.syvazo.feature.filters.main.model.state.FilterSectionUiState
import com.velvaren.syvazo.feature.filters.main.model.state.ItemToScrollUiState
import org.koin.core.annotation.Factory

@Factory
internal class ScrollItemResolver {

  /**
   * Returns the first candidate whose key equals `key`, ignoring the sections.
   */
  fun byKey(key: Any?) = { items: List<ItemToScrollUiState>, _: List<FilterSectionUiState> ->
    items.findCandidateForKey(key)
  }

  /**
   * Returns the first candidate whose key belongs to any `HeaderItem` section, or null if no
   * candidate matches.
   */
  fun byHeader() = { items: List<ItemToScrollUiState>, sections: List<FilterSectionUiState> ->
    items.findItemInHeaderSections(sections)
  }

  /**
   * Restricts matching to the keys of sections whose `sectionId` equals the given id.
   */
  fun bySection(sectionId: FilterSectionId) =
    { items: List<ItemToScrollUiState>, sections: List<FilterSectionUiState> ->
      items.findItemInSection(sectionId, sections)
    }

  /**
   * Ignores both inputs and returns `previousItem` as is, including null.
   */
  fun keepPrevious(
    previousItem: ItemToScrollUiState?
  ) = { _: List<ItemToScrollUiState>, _: List<FilterSectionUiState> ->
    previousItem
  }

  fun noScroll() = { _: List<ItemToScrollUiState>, _: List<FilterSectionUiState> ->
    null
  }

  /** Uses [other] when this resolver is absent or finds nothing. */
  fun ((List<ItemToScrollUiState>, List<FilterSectionUiState>) -> ItemToScrollUiState?)?.chain(
    other: (List<ItemToScrollUiState>, List<FilterSectionUiState>) -> ItemToScrollUiState?,
  ) = { items: List<ItemToScrollUiState>, sections: List<FilterSectionUiState> ->
    this.firstNonNullScroll(other, items, sections)
  }

  /**
   * For example, with `RetryClicked` and a null `previousItem`, the receiver of `chain` is null
   * and only the header lookup runs. With a previous key K, candidates are searched for K first,
   * and the header lookup runs only if none has it.
   */
  fun resolve(
    previousItem: ItemToScrollUiState?,
    action: FiltersAction,
    sections: List<FilterSectionUiState>,
  ): ItemToScrollUiState? {
    val scrollItemResolver: ((List<ItemToScrollUiState>, List<FilterSectionUiState>) -> ItemToScrollUiState?) =
      when (action) {
        is FiltersAction.FilterToggled -> byKey(action.section.key)
        is FiltersAction.RangeSubmitted -> byKey(action.section.key)
        is FiltersAction.ClearClicked -> byHeader()
        is FiltersAction.RetryClicked -> previousItem?.key?.let(::byKey).chain(byHeader())
        is FiltersAction.AppliedFilterClicked -> bySection(action.item.sectionId).chain(byHeader())
        is FiltersAction.ShowMoreClicked -> bySection(action.sectionId).chain(byHeader())
        is FiltersAction.AppliedValuesChanged -> keepPrevious(previousItem)
        else -> noScroll()
      }

    // `orEmpty` turns missing candidates into an empty list, so every key-based resolver then
    // returns null. `filterIsInstance` drops any element of another type.
    return scrollItemResolver.invoke(action.scrollCandidates.orEmpty().filterIsInstance<ItemToScrollUiState>(), sections)
  }
}

private fun List<ItemToScrollUiState>.findCandidateForKey(key: Any?): ItemToScrollUiState? =
  firstOrNull { it.key == key }

private fun List<ItemToScrollUiState>.findItemInHeaderSections(
  sections: List<FilterSectionUiState>
): ItemToScrollUiState? =
  firstItemMatchingKeys(sections.filterIsInstance<FilterSectionUiState.HeaderItem>()) { it.key }

private fun List<ItemToScrollUiState>.findItemInSection(
  sectionId: FilterSectionId,
  sections: List<FilterSectionUiState>,
): ItemToScrollUiState? =
  firstItemMatchingKeys(sections.filter { it.sectionId == sectionId }) { it.key }

/**
 * Collecting the keys into a set makes each candidate check a set lookup. With candidates [a, b]
 * and section keys {b, a}, this returns a.
 */
private fun <T> List<ItemToScrollUiState>.firstItemMatchingKeys(
  sections: List<T>,
  keyOf: (T) -> Any,
): ItemToScrollUiState? {
  val keys = sections.map(keyOf).toSet()
  return firstOrNull { it.key in keys }
}

/**
 * A null receiver goes straight to `second`. Otherwise `second` runs only when the receiver's
 * result is null.
 */
private fun ((
  List<ItemToScrollUiState>,
  List<FilterSectionUiState>
) -> ItemToScrollUiState?)?.firstNonNullScroll(
  second: (List<ItemToScrollUiState>, List<FilterSectionUiState>) -> ItemToScrollUiState?,
  items: List<ItemToScrollUiState>,
  sections: List<FilterSectionUiState>,
): ItemToScrollUiState? = this?.invoke(items, sections) ?: second(items, sections)
