/*
 * Parses a hand-written GraphQL page with the MessagesQuery adapter and maps it with
 * ButtonMessageMapper for the current user "me". The tests then check the page's next offset,
 * message order, author mapping and status mapping. They also check how a button reply takes its
 * caption from a quick button offered earlier on the same page.
 */
package ai.priledex.chat.mapping

import ai.priledex.messaging.operations.MessagesQuery
import ai.priledex.obfs.model.Button2
import ai.priledex.obfs.model.MessageStatus
import ai.priledex.obfs.model.NoSender
import ai.priledex.obfs.model.OtherUser
import ai.priledex.obfs.model.TextMessage
import ai.priledex.obfs.prefs.ButtonCaptionLocalDataSource
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.jsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class MessageHistoryMappingTest {

    /**
     * Builds one edge. The id is appended to the time digits, so id "1" gives time 17000000001.
     * The userId decides which author the mapper produces.
     */
    private fun message(id: String, userId: String, status: String, payload: String) = """
        {"node": {"__typename": "Message", "id": "$id", "time": 1700000000$id, "author": {"__typename": "User",
          "appId": "app", "userId": "$userId", "metadata": {"instanceId": "i", "appId": "app", "userId": "$userId",
          "firstName": "Ola", "lastName": null, "profilePictureUrl": null}},
          "payload": $payload, "status": "$status"}}
    """

    /**
     * Every page reports next 30, which the mapper exposes as nextOffset.
     */
    private fun page(vararg edges: String): String =
        """{"messages": {"next": 30, "edges": [${edges.joinToString(",")}]}}"""

    /**
     * The adapter reads the operation's data object from the JSON. "me" is the user id whose
     * messages become NoSender.
     */
    private fun map(json: String) = ButtonMessageMapper(ButtonCaptionLocalDataSource()).map(
        MessagesQuery("c1", 0).adapter().fromJson(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty),
        "me",
    )

    @Test
    fun historyPageKeepsOrderAuthorsAndReadStatus() {
        val result = map(
            page(
                message("1", "me", "READ", """{"__typename": "Text", "value": "Hello"}"""),
                message("2", "bot", "SENT", """{"__typename": "Text", "value": "Hi, how can I help?"}"""),
            )
        )

        assertEquals(30L, result.nextOffset)
        // The destructuring needs at least two mapped messages, in page order, and each must be a
        // TextMessage.
        val (mine, reply) = result.messages.map { it as TextMessage }
        assertEquals(listOf("Hello", "Hi, how can I help?"), listOf(mine.text, reply.text))
        // A message written by "me" maps to NoSender; any other userId becomes an OtherUser with
        // that id.
        assertEquals(NoSender, mine.author)
        assertEquals("bot", (reply.author as OtherUser).id)
        // Only READ stays READ; a message the server reports as SENT shows as delivered.
        assertEquals(listOf(MessageStatus.READ, MessageStatus.DELIVERED), listOf(mine.messageStatus, reply.messageStatus))
    }

    @Test
    fun buttonReplyShowsTheCaptionOfTheQuickButtonOfferedBefore() {
        val result = map(
            page(
                message(
                    "3", "bot", "DELIVERED",
                    """{"__typename": "QuickButtonsTemplate", "message": "Pick one",
                       "buttons": [{"caption": "Orders", "buttonId": "b-orders"}]}""",
                ),
                message("4", "me", "DELIVERED", """{"__typename": "Button", "buttonId": "b-orders"}"""),
                message("5", "me", "DELIVERED", """{"__typename": "Button", "buttonId": "b-unknown"}"""),
            )
        )

        // The quick-buttons message is filtered out, leaving only the two Button2 replies.
        val replies = result.messages.filterIsInstance<Button2>()
        // Message 4's buttonId matches the "Orders" button offered in message 3. Message 5's
        // "b-unknown" matches no button and gets an empty caption.
        assertEquals(listOf("Orders", ""), replies.map { it.caption })
    }
}
