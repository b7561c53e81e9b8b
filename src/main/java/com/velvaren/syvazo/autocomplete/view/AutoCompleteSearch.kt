package com.velvaren.syvazo.autocomplete.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.autocomplete.viewmodel.AutoCompleteContentViewModel

/**
 * A map screen's search: each change of the field shows the suggestions and goes to
 * [onQueryChange]; the search key hides them and sends the query to [onSearch]. While
 * [suggestionsShown], the [suggestions] follow, each opening its own on a tap.
 */
@Composable
fun AutoCompleteSearch(
    hint: String,
    autoComplete: AutoCompleteContentViewModel,
    suggestionsShown: Boolean,
    suggestions: List<DeliveryPointAutoCompleteItemViewEntity>,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
) {
    var query by remember { mutableStateOf("") }
    OutlinedTextField(
        value = query,
        onValueChange = {
            query = it
            autoComplete.show()
            onQueryChange(it)
        },
        placeholder = { Text(hint) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = {
            autoComplete.hide()
            onSearch(query)
        }),
        modifier = Modifier.fillMaxWidth(),
    )
    if (suggestionsShown) {
        suggestions.forEach { suggestion ->
            Column(Modifier.fillMaxWidth().clickable(onClick = suggestion.onClick).padding(vertical = 8.dp)) {
                Text(suggestion.title, style = MaterialTheme.typography.titleMedium)
                Text(suggestion.subtitle, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
