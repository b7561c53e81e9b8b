/*
 * Converts the ten-key onboarding content JSON object to and from API2OnboardingContent with
 * Moshi. Nested values go through child adapters built once in the constructor, and three of them
 * serve two keys of the same type each. fromJson accepts keys in any order and requires the seven
 * non-null fields. It records in a bit mask which of the three nullable fields appeared: if all
 * three did, it calls the normal constructor; otherwise it uses a defaults constructor found by
 * reflection and cached. toJson writes all ten keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class API2OnboardingContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<API2OnboardingContent>() {
    @Volatile
    private var constructorRef: Constructor<API2OnboardingContent>? = null

    /**
     * selectName returns a key's index in this list, so this order must match branches 0..9 in
     * fromJson; a key not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("logo",
        "body",
        "primaryButton",
        "secondaryButton",
        "stepIndicator",
        "background",
        "stickySectionBackground",
        "text",
        "details",
        "dismissText")

    private val aPIOnboardingContentLogoAdapter: JsonAdapter<APIOnboardingContentLogo> =
            moshi.adapter(APIOnboardingContentLogo::class.java, emptySet(), "logo")

    private val aPIOnboardingContentBodyAdapter: JsonAdapter<APIOnboardingContentBody> =
            moshi.adapter(APIOnboardingContentBody::class.java, emptySet(),
            "body")

    /**
     * Serves both primaryButton and secondaryButton.
     */
    private val aPIButtonAdapter: JsonAdapter<APIButton> =
        moshi.adapter(APIButton::class.java, emptySet(),
            "primaryButton")

    private val aPIStepIndicatorAdapter: JsonAdapter<APIStepIndicator> =
            moshi.adapter(APIStepIndicator::class.java, emptySet(),
            "stepIndicator")

    /**
     * Serves both background and stickySectionBackground.
     */
    private val aPIOnboardingContentBackgroundAdapter: JsonAdapter<APIOnboardingContentBackground> =
            moshi.adapter(APIOnboardingContentBackground::class.java,
            emptySet(), "background")

    /**
     * Serves text and dismissText; fromJson stores whatever it returns, null included, with no
     * null check.
     */
    private val nullableAPIMarkupStringAdapter: JsonAdapter<APIMarkupString?> =
            moshi.adapter(APIMarkupString::class.java,
            emptySet(), "text")

    private val nullableAPIOnboardingContentDetailsAdapter:
            JsonAdapter<APIOnboardingContentDetails?> =
            moshi.adapter(APIOnboardingContentDetails::class.java,
            emptySet(), "details")

    /**
     * Capacity 43 is the exact length built: a 21-char prefix, the 21-char class name and the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("API2OnboardingContent").append(')')
    }

    override fun fromJson(reader: JsonReader): API2OnboardingContent {
        reader.beginObject()
        // Bits 7..9 are cleared for each optional field present in the JSON
        var mask0 = -1
        // Each field starts null; a null left in one of the first seven after the loop means its
        // key never appeared.
        var logo: APIOnboardingContentLogo? = null
        var body: APIOnboardingContentBody? = null
        var primaryButton: APIButton? = null
        var secondaryButton: APIButton? = null
        var stepIndicator: APIStepIndicator? = null
        var background: APIOnboardingContentBackground? = null
        var stickySectionBackground: APIOnboardingContentBackground? = null
        var text: APIMarkupString? = null
        var details: APIOnboardingContentDetails? = null
        var dismissText: APIMarkupString? = null
        // If a key repeats, the later value overwrites the earlier one, and clearing a mask bit
        // twice changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required key fails here at once with unexpectedNull, while
                    // an absent key only fails after the whole object is read.
                    logo = aPIOnboardingContentLogoAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("logo", "logo", reader)
                }
                1 -> {
                body = aPIOnboardingContentBodyAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("body", "body", reader)
                }
                2 -> {
                    primaryButton = aPIButtonAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("primaryButton", "primaryButton", reader)
                }
                3 -> {
                    secondaryButton = aPIButtonAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("secondaryButton", "secondaryButton", reader)
                }
                4 -> {
                    stepIndicator = aPIStepIndicatorAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("stepIndicator", "stepIndicator", reader)
                }
                5 -> {
                    background = aPIOnboardingContentBackgroundAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("background", "background", reader)
                }
                6 -> {
                    stickySectionBackground = aPIOnboardingContentBackgroundAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("stickySectionBackground",
                            "stickySectionBackground", reader)
                }
                7 -> {
                    // An explicit JSON null still clears bit 7, so the result holds null rather
                    // than the constructor's default for text.
                    text = nullableAPIMarkupStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    details = nullableAPIOnboardingContentDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    dismissText = nullableAPIMarkupStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> {
                    // Unknown keys are dropped together with their values, nested ones included,
                    // so extra keys do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -897 is -1 with bits 7, 8 and 9 cleared (0x80 + 0x100 + 0x200 = 896, and ~896 = -897),
        // so all three nullable keys were present and no reflection is needed. With only text
        // present the mask is -129, which takes the path below.
        if (mask0 == -897) {
            return API2OnboardingContent(
                logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                primaryButton = primaryButton ?: throw Util.missingProperty("primaryButton",
                "primaryButton", reader),
                secondaryButton = secondaryButton ?: throw Util.missingProperty("secondaryButton",
                    "secondaryButton", reader),
                stepIndicator = stepIndicator ?: throw Util.missingProperty("stepIndicator",
                    "stepIndicator", reader),
                background = background ?: throw Util.missingProperty("background", "background",
                    reader),
                stickySectionBackground = stickySectionBackground ?: throw Util.missingProperty("stickySectionBackground", "stickySectionBackground", reader),
                text = text,
                details = details,
                dismissText = dismissText
            )
        }
        // Some optional fields are absent: use the synthetic constructor so their defaults apply
        val localConstructor: Constructor<API2OnboardingContent> = this.constructorRef
            ?: API2OnboardingContent::class.java.getDeclaredConstructor(
                APIOnboardingContentLogo::class.java,
                APIOnboardingContentBody::class.java,
                APIButton::class.java,
                APIButton::class.java,
                APIStepIndicator::class.java,
                APIOnboardingContentBackground::class.java,
                APIOnboardingContentBackground::class.java,
                APIMarkupString::class.java,
                APIOnboardingContentDetails::class.java,
                APIMarkupString::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the types given to getDeclaredConstructor: the ten fields, then mask0,
        // then null for the marker. In the -129 example, bits 8 and 9 stay set, so the constructor
        // uses its defaults for details and dismissText.
        return localConstructor.newInstance(
            logo ?: throw Util.missingProperty("logo", "logo", reader),
            body ?: throw Util.missingProperty("body", "body", reader),
            primaryButton ?: throw Util.missingProperty("primaryButton",
                "primaryButton", reader),
            secondaryButton ?: throw Util.missingProperty("secondaryButton",
                "secondaryButton", reader),
            stepIndicator ?: throw Util.missingProperty("stepIndicator",
                "stepIndicator", reader),
            background ?: throw Util.missingProperty("background", "background",
                reader),
            stickySectionBackground ?: throw Util.missingProperty("stickySectionBackground", "stickySectionBackground", reader),
            text,
            details,
            dismissText,
            mask0,
            null
        )
    }

    /**
     * A null value throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: API2OnboardingContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written every time. Null text, details or dismissText is still passed
        // to its adapter, and the writer's settings decide whether a null entry appears.
        writer.beginObject()
        writer.name("logo")
        aPIOnboardingContentLogoAdapter.toJson(writer, value.logo)
        writer.name("body")
        aPIOnboardingContentBodyAdapter.toJson(writer, value.body)
        writer.name("primaryButton")
        aPIButtonAdapter.toJson(writer, value.primaryButton)
        writer.name("secondaryButton")
        aPIButtonAdapter.toJson(writer, value.secondaryButton)
        writer.name("stepIndicator")
        aPIStepIndicatorAdapter.toJson(writer, value.stepIndicator)
        writer.name("background")
        aPIOnboardingContentBackgroundAdapter.toJson(writer, value.background)
        writer.name("stickySectionBackground")
        aPIOnboardingContentBackgroundAdapter.toJson(writer, value.stickySectionBackground)
        writer.name("text")
        nullableAPIMarkupStringAdapter.toJson(writer, value.text)
        writer.name("details")
        nullableAPIOnboardingContentDetailsAdapter.toJson(writer, value.details)
        writer.name("dismissText")
        nullableAPIMarkupStringAdapter.toJson(writer, value.dismissText)
        writer.endObject()
    }
}
