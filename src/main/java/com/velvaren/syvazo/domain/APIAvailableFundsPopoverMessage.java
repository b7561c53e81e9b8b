package com.velvaren.syvazo.domain;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import org.threeten.bp.LocalDateTime;

/**
 * @param messageId The identifier of the popover item
 * @param title The title of the popover item
 * @param value The value of the funds that expire
 * @param expirationDate The date from which the given popover should be hidden
 */
@JsonClass(
        generateAdapter = true
)
public final class APIAvailableFundsPopoverMessage
{
    /**
     * The JSON adapter rejects a missing or null value for every field, so instances read from
     * JSON never hold null; hashCode depends on that.
     */
    private final String messageId;
    private final APIMarkupString title;
    private final APIMoney value;
    private final LocalDateTime expirationDate;

    public final String getMessageId()
    {
        return messageId;
    }

    public final APIMarkupString getTitle()
    {
        return title;
    }

    public final APIMoney getValue()
    {
        return value;
    }

    public final LocalDateTime getExpirationDate()
    {
        return expirationDate;
    }

    /**
     * @param messageId The identifier of the popover item
     * @param title The title of the popover item
     * @param value The value of the funds that expire
     * @param expirationDate The date from which the given popover should be hidden
     */
    public APIAvailableFundsPopoverMessage(@Json( name = "messageId") String messageId, @Json( name = "title") APIMarkupString title, @Json( name = "value") APIMoney value, @Json( name = "expirationDate") LocalDateTime expirationDate)
    {


        this.messageId = messageId;
        this.title = title;
        this.value = value;
        this.expirationDate = expirationDate;
    }

    public final APIAvailableFundsPopoverMessage copy(@Json( name = "messageId") String messageId, @Json( name = "title") APIMarkupString title, @Json( name = "value") APIMoney value, @Json( name = "expirationDate") LocalDateTime expirationDate)
    {


        // All four values are required because there are no defaults.
        return new APIAvailableFundsPopoverMessage(messageId, title, value, expirationDate);
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (!(other instanceof APIAvailableFundsPopoverMessage))
        {
            return false;
        }
        else
        {
            APIAvailableFundsPopoverMessage message = (APIAvailableFundsPopoverMessage) other;
            if (!Intrinsics.areEqual(this.messageId, message.messageId))
            {
                return false;
            }
            else if (!Intrinsics.areEqual(this.title, message.title))
            {
                return false;
            }
            else if (!Intrinsics.areEqual(this.value, message.value))
            {
                return false;
            }
            else
            {
                // Reached only when messageId, title and value already match.
                return Intrinsics.areEqual(this.expirationDate, message.expirationDate);
            }
        }
    }

    @Override
    public int hashCode()
    {
        // Fields combine in declaration order with multiplier 31. Hashes 1, 2, 3 and 4 give ((1 *
        // 31 + 2) * 31 + 3) * 31 + 4 = 31810.
        return ((this.messageId.hashCode() * 31 + this.title.hashCode()) * 31 + this.value.hashCode()) * 31 + this.expirationDate.hashCode();
    }

    @Override
    public String toString()
    {
        return "APIAvailableFundsPopoverMessage(messageId=" + this.messageId + ", title=" + this.title + ", value=" + this.value + ", expirationDate=" + this.expirationDate + ")";
    }
}
