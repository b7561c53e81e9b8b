package ai.priledex.obfs.contract

import ai.priledex.chat.template.DeliveryStatus
import ai.priledex.chat.template.GroupPosition
import ai.priledex.chat.template.Hidden
import ai.priledex.chat.template.QuickButtonsTemplate
import ai.priledex.chat.template.Reference2
import ai.priledex.chat.template.SectionHeader
import ai.priledex.chat.template.Text
import ai.priledex.conversation.LayoutConfigurationHolder
import ai.priledex.obfs.model.MessageStatus
import ai.priledex.obfs.model.NoSender
import ai.priledex.obfs.model.OtherUser
import ai.priledex.obfs.model.QuickButton
import ai.priledex.obfs.model.TextMessage
import ai.priledex.obfs.prefs.DecoderImpl
import ai.priledex.obfs.usecase.LayoutConfigHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ai.priledex.obfs.model.QuickButtonsTemplate as QuickButtonsMessage

/**
 * Maps two message groups into chat items and checks the count, the section header, group
 * positions, quick-button visibility and how the user's own message is shown. Each group gets a
 * header followed by its messages, so 1+2 for the agent's group and 1+1 for the user's group gives
 * 5 items.
 */
class ChatItemMapperTest {

    @Test
    fun groupsGetAHeaderAndTheUsersLastMessageItsStatus() {
        val now = System.currentTimeMillis()
        val agent = OtherUser("a1", "Anna", "Nowak", null)
        val groups = listOf(
            listOf(
                TextMessage("m1", null, agent, now, MessageStatus.READ, false, "Dzień dobry"),
                QuickButtonsMessage("m2", null, agent, now, MessageStatus.READ, false, "W czym pomóc?", arrayListOf(QuickButton("b1", "Zamówienie"))),
            ),
            listOf(TextMessage("m3", "d3", NoSender, now, MessageStatus.DELIVERED, false, "Zamówienie")),
        )
        // toChatItemGroups is an extension declared inside ChatItemMapper, so it is only callable
        // within the with block.
        val items = with(ChatItemMapper(LayoutConfigHolder(LayoutConfigurationHolder(DecoderImpl())))) { groups.toChatItemGroups() }

        assertEquals(5, items.size)
        // The header's key is the agent's first and last name joined by one space.
        assertEquals("Anna Nowak", ((items[0] as SectionHeader).authorData as Reference2).key)
        // The first message of a group that has more than one message is positioned FIRST.
        assertEquals(GroupPosition.FIRST, (items[1] as Text).groupPosition)
        // The quick buttons hide once the user has answered.
        assertFalse((items[2] as QuickButtonsTemplate).showQuickButtons)
        val own = items[4] as Text
        // The item key comes from the message's second constructor argument ("d3"), not its id
        // ("m3").
        assertEquals("d3", own.key)
        // The user's own messages carry a Hidden author.
        assertTrue(own.author is Hidden)
        // MessageStatus.DELIVERED becomes DeliveryStatus.DELIVERED on the item.
        assertEquals(DeliveryStatus.DELIVERED, own.messageStatus)
    }
}
