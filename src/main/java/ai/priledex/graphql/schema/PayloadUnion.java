/*
 * Defines the Payload union over seventeen member object types, kept in the listed order. Each
 * member is the single static instance from its own type class, so every union shares those
 * objects.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.UnionType;

public abstract class PayloadUnion {
  public static final UnionType type = new UnionType("Payload", TextType.type, FileType.type, ButtonType.type, ReferralType.type, LocationType.type, UrlButtonTemplateType.type, CallButtonTemplateType.type, LocationTemplateType.type, QuickButtonsTemplateType.type, PersistentButtonsTemplateType.type, CarouselTemplateType.type, ImageTemplateType.type, VideoTemplateType.type, AudioTemplateType.type, AnnouncementType.type, TypingOnType.type, TypingOffType.type);
}
