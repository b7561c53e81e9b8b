/*
 * Converts a MessagePayload to and from Apollo JSON, where the payload is a __typename plus one
 * nullable field per inline fragment. Writing emits __typename and then lets each present
 * fragment's adapter add its fields to the same object. Reading first takes __typename. Then, for
 * every fragment whose possible type matches it, the reader is rewound and the whole object is
 * parsed again with that fragment's adapter. The reader must therefore be rewindable, and the
 * fragment fields left null are exactly those whose type test failed.
 */
package ai.priledex.messages.template

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

/**
 * Stateless singleton whose only field is the constant name list below.
 */
internal object TemplateAdapter : Adapter<MessagePayload> {
    /**
     * Assumes the caller has already begun the JSON object and will end it, since only names and
     * values are written here. Fragments are written in a fixed order, which sets the key order of
     * the output. If two fragments are non-null, both write their fields into the one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagePayload) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // A null fragment is skipped entirely, so a payload whose type matched no fragment
        // serializes as just its __typename.
        value.onText?.let {
            ValueAdapter.write(writer, customScalarAdapters, it)
        }
        value.onFile?.let {
            FileInfoAdapter.toJson(writer, customScalarAdapters, it)
        }
        value.onButton?.let {
            ButtonIdAdapter.write(writer, customScalarAdapters, it)
        }
        value.onUrlButtonTemplate?.let {
            MessageTemplateAdapter.write(writer, customScalarAdapters, it)
        }
        value.onCallButtonTemplate?.let {
            PhoneCallMessageAdapter.toJson(writer, customScalarAdapters, it)
        }
        value.onQuickButtonsTemplate?.let {
            CardMessageAdapter.toJson(writer, customScalarAdapters, it)
        }
        value.onPersistentButtonsTemplate?.let {
            TextButtonsMessageAdapter.toJson(writer, customScalarAdapters, it)
        }
        value.onImageTemplate?.let {
            ImageInfoAdapter.toJson(writer, customScalarAdapters, it)
        }
        value.onCarouselTemplate?.let {
            RatioAdapter.toJson(writer, customScalarAdapters, it)
        }
        value.onTypingOn?.let {
            PlaceholderAdapter.write(writer, customScalarAdapters, it)
        }
        value.onLocationTemplate?.let {
            LocationTemplateAdapter.write(writer, customScalarAdapters, it)
        }
        value.onLocation?.let {
            LocationAdapter.toJson(writer, customScalarAdapters, it)
        }
        value.onVideoTemplate?.let {
            ButtonsTemplateAdapter.write(writer, customScalarAdapters, it)
        }
        value.onAudioTemplate?.let {
            UrlAdapter.write(writer, customScalarAdapters, it)
        }
        value.onAnnouncement?.let {
            TextVisibilityAdapter.write(writer, customScalarAdapters, it)
        }
    }

    // Each inline fragment is read again from the start when its possible types match the __typename.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagePayload {
        // selectName returns 0 only when the next name is __typename, and the loop stops at the
        // first other name. So __typename is captured only if it comes before any other field.
        var __typename: String? = null
        while (reader.selectName(typenameField) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // error throws IllegalStateException, so from here on __typename is known to be non-null;
        // an object without a leading __typename cannot be read.
        if (__typename == null) {
            error("__typename was not found")
        }
        var onText: TextTemplate? = null
        // The !! on first use smart-casts this local to String, which is why the later checks pass
        // it without !!.
        var onText__typename: String? = __typename
        // Each check is a separate if, not else-if, so every matching fragment is read. For
        // example, __typename "ImageTemplate" fails every test but the ImageTemplate one, leaving
        // all other fragments null, and an unknown name such as "Sticker" leaves all fifteen null.
        // falseVariables and deferredFragmentIdentifiers are passed along, but the expression
        // built by possibleTypes tests only the type name.
        if (possibleTypes("Text").evaluate(customScalarAdapters.falseVariables,
                onText__typename!!, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            // Rewinding returns the reader to the start of the object, so the fragment adapter
            // sees every field, including __typename and any already passed. Without it the
            // adapter would start mid-object.
            reader.rewind()
            onText = ValueAdapter.read(reader, customScalarAdapters)
        }
        var onFile: FileTemplate? = null
        if (possibleTypes("File").evaluate(customScalarAdapters.falseVariables,
                onText__typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            reader.rewind()
            onFile = FileInfoAdapter.fromJson(reader, customScalarAdapters)
        }
        var onButton: OnButton? = null
        if (possibleTypes("Button").evaluate(customScalarAdapters.falseVariables,
                onText__typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            reader.rewind()
            onButton = ButtonIdAdapter.read(reader, customScalarAdapters)
        }
        var onUrlButtonTemplate: UrlButtonTemplate? = null
        if (possibleTypes("UrlButtonTemplate").evaluate(
                customScalarAdapters.falseVariables, onText__typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            reader.rewind()
            onUrlButtonTemplate = MessageTemplateAdapter.read(reader, customScalarAdapters)
        }
        var onCallButtonTemplate: OnCallButtonTemplate? = null
        if (possibleTypes("CallButtonTemplate").evaluate(
                customScalarAdapters.falseVariables, onText__typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            reader.rewind()
            onCallButtonTemplate = PhoneCallMessageAdapter.fromJson(reader, customScalarAdapters)
        }
        var onQuickButtonsTemplate: QuickButtonsTemplate? = null
        if (possibleTypes("QuickButtonsTemplate").evaluate(
                customScalarAdapters.falseVariables, onText__typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            reader.rewind()
            onQuickButtonsTemplate = CardMessageAdapter.fromJson(reader, customScalarAdapters)
        }
        var onPersistentButtonsTemplate: PersistentButtonsTemplate? = null
        if (possibleTypes("PersistentButtonsTemplate").evaluate(
                customScalarAdapters.falseVariables, onText__typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            reader.rewind()
            onPersistentButtonsTemplate = TextButtonsMessageAdapter.fromJson(reader, customScalarAdapters)
        }
        var onImageTemplate: ImageTemplate? = null
        if (possibleTypes("ImageTemplate").evaluate(customScalarAdapters.falseVariables,
                onText__typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            reader.rewind()
            onImageTemplate = ImageInfoAdapter.fromJson(reader, customScalarAdapters)
        }
        var onCarouselTemplate: CarouselTemplate? = null
        if (possibleTypes("CarouselTemplate").evaluate(customScalarAdapters.falseVariables,
                onText__typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            reader.rewind()
            onCarouselTemplate = RatioAdapter.fromJson(reader, customScalarAdapters)
        }
        var onTypingOn: TypingOnEvent? = null
        if (possibleTypes("TypingOn").evaluate(customScalarAdapters.falseVariables,
                onText__typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            reader.rewind()
            onTypingOn = PlaceholderAdapter.read(reader, customScalarAdapters)
        }
        var onLocationTemplate: LocationTemplate? = null
        if (possibleTypes("LocationTemplate").evaluate(customScalarAdapters.falseVariables,
                onText__typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            reader.rewind()
            onLocationTemplate = LocationTemplateAdapter.read(reader, customScalarAdapters)
        }
        var onLocation: Coordinates? = null
        if (possibleTypes("Location").evaluate(customScalarAdapters.falseVariables,
                onText__typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            reader.rewind()
            onLocation = LocationAdapter.fromJson(reader, customScalarAdapters)
        }
        var onVideoTemplate: VideoTemplate? = null
        if (possibleTypes("VideoTemplate").evaluate(customScalarAdapters.falseVariables,
                onText__typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            reader.rewind()
            onVideoTemplate = ButtonsTemplateAdapter.read(reader, customScalarAdapters)
        }
        var onAudioTemplate: OnAudioTemplate? = null
        if (possibleTypes("AudioTemplate").evaluate(customScalarAdapters.falseVariables,
                onText__typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            reader.rewind()
            onAudioTemplate = UrlAdapter.read(reader, customScalarAdapters)
        }
        var onAnnouncement: OnAnnouncement? = null
        if (possibleTypes("Announcement").evaluate(
                customScalarAdapters.falseVariables, onText__typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            reader.rewind()
            onAnnouncement = TextVisibilityAdapter.read(reader, customScalarAdapters)
        }
        // The arguments are positional, so they must stay in the same order as MessagePayload's
        // parameters; a fragment whose type test failed is passed as null.
        return MessagePayload(
            __typename!!,
            onText,
            onFile,
            onButton,
            onUrlButtonTemplate,
            onCallButtonTemplate,
            onQuickButtonsTemplate,
            onPersistentButtonsTemplate,
            onImageTemplate,
            onCarouselTemplate,
            onTypingOn,
            onLocationTemplate,
            onLocation,
            onVideoTemplate,
            onAudioTemplate,
            onAnnouncement
        )
    }

    /**
     * Single-name list for selectName, so a match on __typename returns index 0.
     */
    private val typenameField: List<String> = listOf("__typename")
}
