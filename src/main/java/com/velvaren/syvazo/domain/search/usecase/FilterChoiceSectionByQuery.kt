/*
 * Narrows a choice section to the filters whose text contains a query, ignoring case, and returns
 * a copy of the section holding the narrowed list; applyQuery is the entry point.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.model.ChoiceContent.MultiChoiceContent
import com.velvaren.syvazo.domain.search.model.ChoiceContent.SingleChoiceContent
import com.velvaren.syvazo.domain.search.model.Filter
import com.velvaren.syvazo.domain.search.model.FilterSection.ChoiceSection
import com.velvaren.syvazo.domain.search.scope.SearchScope
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

@Scope(SearchScope::class)
@Scoped
class FilterChoiceSectionByQuery {

    fun filterMultiChoice(
        content: MultiChoiceContent,
        query: String,
    ): List<Filter> = content.filters.filter { it.content.text.contains(query, ignoreCase = true) }

    fun filterSingleChoice(
        content: SingleChoiceContent,
        query: String,
    ): List<Filter.Plain> = content.filters.filter { it.content.text.contains(query, ignoreCase = true) }

    fun filterSection(
        section: ChoiceSection,
        query: String,
    ): ChoiceSection {
        // Both content kinds are handled so each keeps its own filter type; copying leaves every
        // other field of content and section as it was.
        val filteredContent = when (val content = section.content) {
            is MultiChoiceContent -> content.copy(filters = filterMultiChoice(content, query))
            is SingleChoiceContent -> content.copy(filters = filterSingleChoice(content, query))
        }
        return section.copy(content = filteredContent)
    }

    fun applyQuery(
        section: ChoiceSection,
        query: String,
    ): ChoiceSection {
        // A blank query returns the section itself; without this, a query of two spaces would drop
        // every filter whose text lacks two spaces in a row.
        if (query.isBlank()) return section

        return filterSection(section, query)
    }
}
