package com.velvaren.syvazo.availablefunds.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.velvaren.syvazo.availablefunds.dashboard.viewentity.ClickAvailableHistoryItemParams
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsHistoryItem
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import org.threeten.bp.format.DateTimeFormatter

/**
 * A funds operation's row, on the dashboard and in the history: its title, date and amount as the shop
 * wrote it; a tap hands the operation on.
 */
class AvailableHistoryItemViewEntityFactory {

    fun create(item: AvailableFundsHistoryItem, onItemClick: (AvailableFundsHistoryItem) -> Unit) =
        item.toClickParams().let { AvailableFundsHistoryItemViewEntity(it.operationTitle, it.operationDateTime, it.operationAmountLabel) { onItemClick(item) } }
}

private val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy, HH:mm")

/** What the operation's details sheet opens with. */
fun AvailableFundsHistoryItem.toClickParams() = ClickAvailableHistoryItemParams(
    operationId = id,
    operationTitle = Label.from(title),
    operationIcon = Image.Url(emptyList()),
    operationDateTime = Label.from(dateTime.format(DATE_FORMAT)),
    operationAmountLabel = Label.from(amount),
    operationAmount = amount,
    operationType = type,
)

/** One funds operation as a row shows it: its title, date and amount; a tap opens its details ([AvailableFundsHistoryRow]). */
data class AvailableFundsHistoryItemViewEntity(
    val title: Label,
    val dateTime: Label,
    val amount: Label,
    val onClick: () -> Unit,
)

/** The row of [row], on the dashboard and in the history. */
@Composable
fun AvailableFundsHistoryRow(row: AvailableFundsHistoryItemViewEntity) {
    val context = LocalContext.current
    Row(modifier = Modifier.fillMaxWidth().clickable(onClick = row.onClick), horizontalArrangement = Arrangement.SpaceBetween) {
        Column {
            Text(text = row.title.toText(context), color = VelvarenTheme.colors.textPrimary)
            Text(text = row.dateTime.toText(context), color = VelvarenTheme.colors.textSecondary)
        }
        Text(text = row.amount.toText(context), color = VelvarenTheme.colors.textPrimary)
    }
}
