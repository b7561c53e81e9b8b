/*
 * Binds one message list row. It fills the title, text and date views and styles them by whether
 * the message has been viewed. On a tap it marks the entity viewed and passes a Message built from
 * the entity's fields to the entity's click callback.
 */
package com.velvaren.syvazo.messages.list.view.viewholder

import android.view.View
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.common.extension.setLabel
import com.velvaren.syvazo.common.markup.toText
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.viewbinding.LazyViewBindingProperty
import com.velvaren.syvazo.domain.mcc.message.Message
import com.velvaren.syvazo.messages.R
import com.velvaren.syvazo.messages.databinding.MeaMessagesLayoutListItemBinding
import com.velvaren.syvazo.messages.list.view.viewentity.MessagesListItemViewEntity

class MessagesListItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Built from itemView, so it refers to the views inflated for this row.
     */
    private val viewBinding: MeaMessagesLayoutListItemBinding by LazyViewBindingProperty { viewHolder: MessagesListItemViewHolder ->
        MeaMessagesLayoutListItemBinding.bind(viewHolder.itemView)
    }

    fun bind(item: MessagesListItemViewEntity) {
        // The delegated property is read once into a local, so the lines below do not go through
        // the delegate on each access.
        val viewBinding = viewBinding
        viewBinding.viewMessagesListTitle.setLabel(item.title.toText())
        viewBinding.viewMessagesListMsgDsc.setLabel(item.msg.toText())
        viewBinding.viewMessagesListDate.setLabel(item.date)
        // Viewed items get the secondary text appearances and unviewed ones the primary, as a
        // recycled row may have shown either.
        if (item.isViewed) {
            TextViewCompat.setTextAppearance(viewBinding.viewMessagesListTitle, R.style.mea__messages_TextAppearance_Secondary_Title)
            TextViewCompat.setTextAppearance(viewBinding.viewMessagesListMsgDsc, R.style.mea__messages_TextAppearance_Secondary_Message)
            TextViewCompat.setTextAppearance(viewBinding.viewMessagesListDate, R.style.mea__messages_TextAppearance_Secondary_Date)
        } else {
            TextViewCompat.setTextAppearance(viewBinding.viewMessagesListTitle, R.style.mea__messages_TextAppearance_Primary_Title)
            TextViewCompat.setTextAppearance(viewBinding.viewMessagesListMsgDsc, R.style.mea__messages_TextAppearance_Primary_Message)
            TextViewCompat.setTextAppearance(viewBinding.viewMessagesListDate, R.style.mea__messages_TextAppearance_Primary_Date)
        }
        // The listener captures this bind's item and replaces the one left from any earlier item
        // shown in this recycled row.
        viewBinding.root.setOnClickListener { handleClick(item) }
    }

    private fun handleClick(item: MessagesListItemViewEntity) {
        // Marks the shared entity as viewed. The row's style stays the same until the row is bound
        // again, because only bind applies the text appearances.
        item.isViewed = true

        // The date label is resolved with the row's context, since the Message takes the resolved
        // date rather than the label.
        item.onMsgClick(
            item.id,
            Message(
                id = item.id,
                title = item.title,
                date = item.date.resolve(itemView.context),
                text = item.msg,
                imageUrl = item.imageUrl,
                destination = item.destination
            ),
        )
    }
}
