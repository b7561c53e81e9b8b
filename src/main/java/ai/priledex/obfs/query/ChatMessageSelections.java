/*
 * Builds, once when the class loads, a fixed tree of Apollo compiled selections that lists every
 * field a chat-message response carries. The static initializer builds the leaf selections first:
 * user metadata, dimensions, button shapes and each payload variant. It then nests them into their
 * parent fields and ends with the six top-level message fields stored in `selections`. Union-typed
 * fields, the payload and every action-button list, select `__typename` and then one inline
 * fragment per concrete type, so only the fragment whose type name matches the returned object
 * adds fields. The single static list is the only state, and it is complete before any caller can
 * read it.
 */
package ai.priledex.obfs.query;

import ai.priledex.graphql.schema.ActionButtonUnion;
import ai.priledex.graphql.schema.AspectRatio;
import ai.priledex.graphql.schema.BooleanScalarType;
import ai.priledex.graphql.schema.CarouselTemplateElementType;
import ai.priledex.graphql.schema.DimensionsType;
import ai.priledex.graphql.schema.FileType2;
import ai.priledex.graphql.schema.FloatScalarType;
import ai.priledex.graphql.schema.IntScalarType;
import ai.priledex.graphql.schema.LongScalarType;
import ai.priledex.graphql.schema.MessageStatus;
import ai.priledex.graphql.schema.PayloadUnion;
import ai.priledex.graphql.schema.QuickButtonType;
import ai.priledex.graphql.schema.StringScalarType;
import ai.priledex.graphql.schema.UserMetadataType;
import ai.priledex.graphql.schema.UserType;
import ai.priledex.graphql.schema.AnnouncementVisibility;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledGraphQL;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CustomScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Declared abstract so it cannot be instantiated; it serves only as a holder for the static
 * selection tree.
 */
public abstract class ChatMessageSelections {
    /**
     * Raw `List` whose elements are the six message `CompiledField`s in the order `__typename`,
     * `id`, `time`, `author`, `payload`, `status`; the compiler does not check the element type,
     * and the list is assigned exactly once, at the end of the static block.
     */
    public static final List selections;

    // Compiled selection set of a chat message: author, every payload variant and delivery status.
    static {
        // The arrays are sized exactly to the number of slots written below (6, 4 and 6). Adding a
        // field means enlarging the array, or the extra write throws
        // `ArrayIndexOutOfBoundsException`; a slot left unwritten would put a null into the list.
        CompiledField[] messageFields = new CompiledField[6];
        CompiledField[] authorFields = new CompiledField[4];
        CompiledField[] metadataFields = new CompiledField[6];
        // Shared string scalar: required fields wrap it in `CompiledNotNullType`, while optional
        // ones such as `userId`, `firstName`, `lastName` and `profilePictureUrl` use it bare, so
        // the response may hold null for them.
        CustomScalarType stringType = StringScalarType.type;
        metadataFields[0] = new CompiledField.Builder("instanceId", new CompiledNotNullType(stringType)).build();
        metadataFields[1] = new CompiledField.Builder("appId", new CompiledNotNullType(stringType)).build();
        metadataFields[2] = new CompiledField.Builder("userId", stringType).build();
        metadataFields[3] = new CompiledField.Builder("firstName", stringType).build();
        metadataFields[4] = new CompiledField.Builder("lastName", stringType).build();
        metadataFields[5] = new CompiledField.Builder("profilePictureUrl", stringType).build();
        // Must exist before `authorFields[3]` is built, because the author's `metadata` field
        // nests this list as its sub-selection.
        List metadataSelections = CollectionsKt.listOf(metadataFields);
        // Requests the concrete type name of the author object alongside its fields.
        authorFields[0] = new CompiledField.Builder("__typename", new CompiledNotNullType(stringType)).build();
        authorFields[1] = new CompiledField.Builder("appId", new CompiledNotNullType(stringType)).build();
        authorFields[2] = new CompiledField.Builder("userId", stringType).build();
        // `metadata` is required and expands to the six metadata fields above; it is the only
        // nested object under `author`.
        authorFields[3] = new CompiledField.Builder("metadata", new CompiledNotNullType(UserMetadataType.type)).selections(metadataSelections).build();
        List authorSelections = CollectionsKt.listOf(authorFields);
        // A `Text` payload carries just one required `value` string.
        List textSelections = CollectionsKt.listOf(new CompiledField.Builder("value", new CompiledNotNullType(stringType)).build());
        CompiledField[] fileDimensionFields = new CompiledField[2];
        // Shared int scalar for every `width`/`height` pair in this tree.
        CustomScalarType intType = IntScalarType.type;
        fileDimensionFields[0] = new CompiledField.Builder("width", new CompiledNotNullType(intType)).build();
        fileDimensionFields[1] = new CompiledField.Builder("height", new CompiledNotNullType(intType)).build();
        List fileDimensionsSelections = CollectionsKt.listOf(fileDimensionFields);
        FileType2.Companion.getClass();
        // The schema field `type` is aliased to `fileType`, so the response key is `fileType`.
        // `dimensions` lacks a non-null wrapper, so a file without dimensions yields null there
        // rather than an error.
        List fileSelections = CollectionsKt.listOf(new CompiledField.Builder("fileId", new CompiledNotNullType(stringType)).build(), new CompiledField.Builder("url", new CompiledNotNullType(stringType)).build(), new CompiledField.Builder("type", new CompiledNotNullType(FileType2.type)).alias("fileType").build(), new CompiledField.Builder("dimensions", DimensionsType.type).selections(fileDimensionsSelections).build());
        // A bare `Button` payload identifies the pressed button only by `buttonId`.
        List buttonSelections = CollectionsKt.listOf(new CompiledField.Builder("buttonId", new CompiledNotNullType(stringType)).build());
        // The URL and call templates share `message` and `caption` and differ only in the last
        // field: `url` here, `phoneNumber` in the next list.
        List urlButtonTemplateSelections = CollectionsKt.listOf(new CompiledField.Builder("message", new CompiledNotNullType(stringType)).build(), new CompiledField.Builder("caption", new CompiledNotNullType(stringType)).build(), new CompiledField.Builder("url", new CompiledNotNullType(stringType)).build());
        List callButtonTemplateSelections = CollectionsKt.listOf(new CompiledField.Builder("message", new CompiledNotNullType(stringType)).build(), new CompiledField.Builder("caption", new CompiledNotNullType(stringType)).build(), new CompiledField.Builder("phoneNumber", new CompiledNotNullType(stringType)).build());
        List quickButtonSelections = CollectionsKt.listOf(new CompiledField.Builder("caption", new CompiledNotNullType(stringType)).build(), new CompiledField.Builder("buttonId", new CompiledNotNullType(stringType)).build());
        // The wrapper `NotNull(List(NotNull(QuickButton)))` means neither the list nor any element
        // may be null, though an empty list is valid. Quick buttons are a single object type, so
        // they need no `__typename` or fragments, unlike the action-button unions below.
        List quickButtonsTemplateSelections = CollectionsKt.listOf(new CompiledField.Builder("message", new CompiledNotNullType(stringType)).build(), new CompiledField.Builder("buttons", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(QuickButtonType.type)))).selections(quickButtonSelections).build());
        List persistentDefaultButtonSelections = CollectionsKt.listOf(new CompiledField.Builder("caption", new CompiledNotNullType(stringType)).build(), new CompiledField.Builder("buttonId", new CompiledNotNullType(stringType)).build());
        List persistentUrlButtonSelections = CollectionsKt.listOf(new CompiledField.Builder("caption", new CompiledNotNullType(stringType)).build(), new CompiledField.Builder("url", new CompiledNotNullType(stringType)).build());
        List persistentCallButtonSelections = CollectionsKt.listOf(new CompiledField.Builder("caption", new CompiledNotNullType(stringType)).build(), new CompiledField.Builder("phoneNumber", new CompiledNotNullType(stringType)).build());
        // Action-button union: each fragment lists only its own type name, so it applies only when
        // `__typename` equals that name. For example, a button returned with `__typename`
        // `ActionButtonUrl` yields `caption` and `url`, and the other two fragments contribute
        // nothing.
        List<CompiledSelection> persistentActionButtonSelections = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(stringType)).build(), new CompiledFragment.Builder("ActionButtonDefault", CollectionsKt.listOf("ActionButtonDefault")).selections(persistentDefaultButtonSelections).build(), new CompiledFragment.Builder("ActionButtonUrl", CollectionsKt.listOf("ActionButtonUrl")).selections(persistentUrlButtonSelections).build(), new CompiledFragment.Builder("ActionButtonCall", CollectionsKt.listOf("ActionButtonCall")).selections(persistentCallButtonSelections).build());
        // Persistent buttons pair a required `message` with a required, non-null list of action
        // buttons from the union above.
        List persistentButtonsTemplateSelections = CollectionsKt.listOf(new CompiledField.Builder("message", new CompiledNotNullType(stringType)).build(), new CompiledField.Builder("buttons", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ActionButtonUnion.type)))).selections(persistentActionButtonSelections).build());
        // Same `width`/`height` shape as the file dimensions, but built as a separate list for the
        // image template.
        List imageDimensionsSelections = CollectionsKt.listOf(new CompiledField.Builder("width", new CompiledNotNullType(intType)).build(), new CompiledField.Builder("height", new CompiledNotNullType(intType)).build());
        List imageDefaultButtonSelections = CollectionsKt.listOf(new CompiledField.Builder("caption", new CompiledNotNullType(stringType)).build(), new CompiledField.Builder("buttonId", new CompiledNotNullType(stringType)).build());
        List imageUrlButtonSelections = CollectionsKt.listOf(new CompiledField.Builder("caption", new CompiledNotNullType(stringType)).build(), new CompiledField.Builder("url", new CompiledNotNullType(stringType)).build());
        List imageCallButtonSelections = CollectionsKt.listOf(new CompiledField.Builder("caption", new CompiledNotNullType(stringType)).build(), new CompiledField.Builder("phoneNumber", new CompiledNotNullType(stringType)).build());
        // The image, carousel and video templates each build their own copy of this three-fragment
        // button union with identical contents; a change to a button's fields must be repeated in
        // each copy to keep the payloads consistent.
        List<CompiledSelection> imageActionButtonSelections = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(stringType)).build(), new CompiledFragment.Builder("ActionButtonDefault", CollectionsKt.listOf("ActionButtonDefault")).selections(imageDefaultButtonSelections).build(), new CompiledFragment.Builder("ActionButtonUrl", CollectionsKt.listOf("ActionButtonUrl")).selections(imageUrlButtonSelections).build(), new CompiledFragment.Builder("ActionButtonCall", CollectionsKt.listOf("ActionButtonCall")).selections(imageCallButtonSelections).build());
        // The image `url` and `buttons` list are required, while `dimensions` may be null.
        List imageTemplateSelections = CollectionsKt.listOf(new CompiledField.Builder("url", new CompiledNotNullType(stringType)).build(), new CompiledField.Builder("dimensions", DimensionsType.type).selections(imageDimensionsSelections).build(), new CompiledField.Builder("buttons", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ActionButtonUnion.type)))).selections(imageActionButtonSelections).build());
        List carouselDefaultButtonSelections = CollectionsKt.listOf(new CompiledField.Builder("caption", new CompiledNotNullType(stringType)).build(), new CompiledField.Builder("buttonId", new CompiledNotNullType(stringType)).build());
        List carouselUrlButtonSelections = CollectionsKt.listOf(new CompiledField.Builder("caption", new CompiledNotNullType(stringType)).build(), new CompiledField.Builder("url", new CompiledNotNullType(stringType)).build());
        List carouselCallButtonSelections = CollectionsKt.listOf(new CompiledField.Builder("caption", new CompiledNotNullType(stringType)).build(), new CompiledField.Builder("phoneNumber", new CompiledNotNullType(stringType)).build());
        List<CompiledSelection> carouselActionButtonSelections = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(stringType)).build(), new CompiledFragment.Builder("ActionButtonDefault", CollectionsKt.listOf("ActionButtonDefault")).selections(carouselDefaultButtonSelections).build(), new CompiledFragment.Builder("ActionButtonUrl", CollectionsKt.listOf("ActionButtonUrl")).selections(carouselUrlButtonSelections).build(), new CompiledFragment.Builder("ActionButtonCall", CollectionsKt.listOf("ActionButtonCall")).selections(carouselCallButtonSelections).build());
        // A carousel element requires `title` and `buttons`; `subtitle` and `imageUrl` are
        // optional and may come back null.
        List carouselElementSelections = CollectionsKt.listOf(new CompiledField.Builder("title", new CompiledNotNullType(stringType)).build(), new CompiledField.Builder("subtitle", stringType).build(), new CompiledField.Builder("imageUrl", stringType).build(), new CompiledField.Builder("buttons", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ActionButtonUnion.type)))).selections(carouselActionButtonSelections).build());
        AspectRatio.Companion.getClass();
        // The required `ratio` enum applies to the whole carousel, and `elements` is a non-null
        // list of non-null elements, each using the selection above.
        List carouselTemplateSelections = CollectionsKt.listOf(new CompiledField.Builder("ratio", new CompiledNotNullType(AspectRatio.type)).build(), new CompiledField.Builder("elements", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(CarouselTemplateElementType.type)))).selections(carouselElementSelections).build());
        // `TypingOn` carries a single required boolean.
        List typingOnSelections = CollectionsKt.listOf(new CompiledField.Builder("placeholder", new CompiledNotNullType(BooleanScalarType.type)).build());
        List locationTemplateSelections = CollectionsKt.listOf(new CompiledField.Builder("message", new CompiledNotNullType(stringType)).build());
        // `Location` holds coordinates as two required floats, while the separate
        // `LocationTemplate` above holds only a prompt `message`.
        List locationSelections = CollectionsKt.listOf(new CompiledField.Builder("latitude", new CompiledNotNullType(FloatScalarType.type)).build(), new CompiledField.Builder("longitude", new CompiledNotNullType(FloatScalarType.type)).build());
        List videoDefaultButtonSelections = CollectionsKt.listOf(new CompiledField.Builder("caption", new CompiledNotNullType(stringType)).build(), new CompiledField.Builder("buttonId", new CompiledNotNullType(stringType)).build());
        List videoUrlButtonSelections = CollectionsKt.listOf(new CompiledField.Builder("caption", new CompiledNotNullType(stringType)).build(), new CompiledField.Builder("url", new CompiledNotNullType(stringType)).build());
        List videoCallButtonSelections = CollectionsKt.listOf(new CompiledField.Builder("caption", new CompiledNotNullType(stringType)).build(), new CompiledField.Builder("phoneNumber", new CompiledNotNullType(stringType)).build());
        List<CompiledSelection> videoActionButtonSelections = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(stringType)).build(), new CompiledFragment.Builder("ActionButtonDefault", CollectionsKt.listOf("ActionButtonDefault")).selections(videoDefaultButtonSelections).build(), new CompiledFragment.Builder("ActionButtonUrl", CollectionsKt.listOf("ActionButtonUrl")).selections(videoUrlButtonSelections).build(), new CompiledFragment.Builder("ActionButtonCall", CollectionsKt.listOf("ActionButtonCall")).selections(videoCallButtonSelections).build());
        // The video template has a `url` and buttons but, unlike the image template, selects no
        // dimensions.
        List videoTemplateSelections = CollectionsKt.listOf(new CompiledField.Builder("url", new CompiledNotNullType(stringType)).build(), new CompiledField.Builder("buttons", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ActionButtonUnion.type)))).selections(videoActionButtonSelections).build());
        // The audio template selects only its required `url`.
        List audioTemplateSelections = CollectionsKt.listOf(new CompiledField.Builder("url", new CompiledNotNullType(stringType)).build());
        AnnouncementVisibility.Companion.getClass();
        // An announcement pairs required `text` with a required `visibility` enum.
        List announcementSelections = CollectionsKt.listOf(new CompiledField.Builder("text", new CompiledNotNullType(stringType)).build(), new CompiledField.Builder("visibility", new CompiledNotNullType(AnnouncementVisibility.type)).build());
        // The payload union selects `__typename` plus fifteen fragments, one per variant built
        // above. If a payload's type name matches none of them, the result holds only
        // `__typename`, so a new variant needs its own fragment here before any of its fields are
        // read.
        List payloadSelections = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(stringType)).build(), new CompiledFragment.Builder("Text", CollectionsKt.listOf("Text")).selections(textSelections).build(), new CompiledFragment.Builder("File", CollectionsKt.listOf("File")).selections(fileSelections).build(), new CompiledFragment.Builder("Button", CollectionsKt.listOf("Button")).selections(buttonSelections).build(), new CompiledFragment.Builder("UrlButtonTemplate", CollectionsKt.listOf("UrlButtonTemplate")).selections(urlButtonTemplateSelections).build(), new CompiledFragment.Builder("CallButtonTemplate", CollectionsKt.listOf("CallButtonTemplate")).selections(callButtonTemplateSelections).build(), new CompiledFragment.Builder("QuickButtonsTemplate", CollectionsKt.listOf("QuickButtonsTemplate")).selections(quickButtonsTemplateSelections).build(), new CompiledFragment.Builder("PersistentButtonsTemplate", CollectionsKt.listOf("PersistentButtonsTemplate")).selections(persistentButtonsTemplateSelections).build(), new CompiledFragment.Builder("ImageTemplate", CollectionsKt.listOf("ImageTemplate")).selections(imageTemplateSelections).build(), new CompiledFragment.Builder("CarouselTemplate", CollectionsKt.listOf("CarouselTemplate")).selections(carouselTemplateSelections).build(), new CompiledFragment.Builder("TypingOn", CollectionsKt.listOf("TypingOn")).selections(typingOnSelections).build(), new CompiledFragment.Builder("LocationTemplate", CollectionsKt.listOf("LocationTemplate")).selections(locationTemplateSelections).build(), new CompiledFragment.Builder("Location", CollectionsKt.listOf("Location")).selections(locationSelections).build(), new CompiledFragment.Builder("VideoTemplate", CollectionsKt.listOf("VideoTemplate")).selections(videoTemplateSelections).build(), new CompiledFragment.Builder("AudioTemplate", CollectionsKt.listOf("AudioTemplate")).selections(audioTemplateSelections).build(), new CompiledFragment.Builder("Announcement", CollectionsKt.listOf("Announcement")).selections(announcementSelections).build());
        messageFields[0] = new CompiledField.Builder("__typename", new CompiledNotNullType(stringType)).build();
        messageFields[1] = new CompiledField.Builder("id", new CompiledNotNullType(stringType)).build();
        // `time` uses the long scalar and is required on every message.
        messageFields[2] = new CompiledField.Builder("time", new CompiledNotNullType(LongScalarType.type)).build();
        // Author is required and expands to the four author fields, including nested metadata.
        messageFields[3] = new CompiledField.Builder("author", new CompiledNotNullType(UserType.type)).selections(authorSelections).build();
        // Payload is required and resolves through the union fragments above.
        messageFields[4] = new CompiledField.Builder("payload", new CompiledNotNullType(PayloadUnion.type)).selections(payloadSelections).build();
        MessageStatus.Companion.getClass();
        // Delivery status is a required enum with no sub-selection.
        messageFields[5] = new CompiledField.Builder("status", new CompiledNotNullType(MessageStatus.type)).build();
        // Publishing the array as a list is the last step, so `selections` is only ever seen with
        // all six fields filled in.
        selections = CollectionsKt.listOf(messageFields);
    }
}
