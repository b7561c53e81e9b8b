/*
 * Maps each named color slot to a fixed integer number and back, for use with the protobuf lite
 * enum interfaces. The constructor stores each constant's number, getNumber reads it, and
 * forNumber is the one reverse lookup that both the verifier and the value map call. Numbers 0
 * through 53 resolve to constants and any other number gives null. UNRECOGNIZED carries -1, is not
 * reachable through forNumber, and makes getNumber throw, so callers must check for it before
 * asking for a number.
 */
package com.velvaren.syvazo.persistance.color.datastore.proto;

import com.google.protobuf.Internal;

public enum ColorNameProto implements Internal.EnumLite {
    ALWAYS_BLACK(0),
    ALWAYS_WHITE(1),
    BACKGROUND_PRIMARY(2),
    BACKGROUND_SECONDARY(3),
    BACKGROUND_PRIMARY_REVERSED(4),
    BACKGROUND_INFO(5),
    BACKGROUND_POSITIVE(6),
    BACKGROUND_ACCENT(7),
    BACKGROUND_NEGATIVE(8),
    BACKGROUND_PREMIUM(9),
    CONTENT_PRIMARY(10),
    CONTENT_SECONDARY(11),
    CONTENT_DISABLED(12),
    CONTENT_BORDER(13),
    CONTENT_PRIMARY_REVERSED(14),
    CONTENT_INFO(15),
    CONTENT_POSITIVE(16),
    CONTENT_NEGATIVE(17),
    CONTENT_ACCENT(18),
    CONTENT_PREMIUM_FREE(19),
    CONTENT_PREMIUM(20),
    CONTENT_PREMIUM_PRICE(21),
    HOVER_ACCENT(22),
    HOVER_PRIMARY(23),
    HOVER_SECONDARY(24),
    OVERLAY_PRIMARY(25),
    OVERLAY_SECONDARY(26),
    RATING(27),
    TOP(28),
    INSTALLMENTS(29),
    PREVIEW(30),
    ONLY_IN_VELVAREN(31),
    VELVAREN_FOTO(32),
    VELVAREN_TICKETS(33),
    VELVAREN_MUSIC(34),
    VELVAREN_GO_PRIMARY(35),
    BACKGROUND_PREMIUM_TERTIARY(36),
    CONTENT_RATING(37),
    CONTENT_PREMIUM_ADAPTIVE(38),
    BACKGROUND_ACCENT_PRIMARY(39),
    BACKGROUND_ACCENT_SECONDARY(40),
    BACKGROUND_PREMIUM_PRIMARY(41),
    BACKGROUND_PREMIUM_SECONDARY(42),
    BACKGROUND_SECONDARY_REVERSED(43),
    BORDER_ACCENT(44),
    BORDER_NEGATIVE(45),
    BORDER_PREMIUM_PRIMARY(46),
    BORDER_PREMIUM_SECONDARY(47),
    BORDER_PRIMARY(48),
    CONTENT_PREMIUM_PRIMARY(49),
    CONTENT_PREMIUM_SECONDARY(50),
    CONTENT_SECONDARY_REVERSED(51),
    DISABLED_PRIMARY(52),
    DISABLED_SECONDARY(53),
    /**
     * The -1 here is never looked up: forNumber has no case for -1, so forNumber(-1) returns null
     * rather than this constant.
     */
    UNRECOGNIZED(-1);

    /**
     * Answers whether a raw int names a known constant by testing forNumber for null. For example,
     * isInRange(53) is true, while isInRange(54) and isInRange(-1) are false.
     */
    public static final class ColorNameProtoVerifier implements Internal.EnumVerifier {
        /**
         * The private constructor below means this field holds the only instance.
         */
        public static final Internal.EnumVerifier INSTANCE = new ColorNameProtoVerifier();

        private ColorNameProtoVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
            return ColorNameProto.forNumber(number) != null;
        }
    }

    /**
     * findValueByNumber delegates to forNumber, so unknown numbers give null here too, never
     * UNRECOGNIZED.
     */
    public static final Internal.EnumLiteMap<ColorNameProto> internalValueMap = new Internal.EnumLiteMap<ColorNameProto>() {
        @Override
        public ColorNameProto findValueByNumber(int number) {
            return ColorNameProto.forNumber(number);
        }
    };
    /**
     * Set once by the constructor. Each constant's number must be unique and must match its case
     * in forNumber. A new constant without a matching case would be unknown to the verifier and
     * the value map.
     */
    public final int number;

    @Override
    public final int getNumber() {
        // Guards the -1 placeholder so it cannot be reported as a real number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return number;
    }

    /**
     * Reverse lookup by an explicit switch rather than by ordinal or by scanning values(), so
     * numbers stay tied to constants even if the declaration order changes. For example,
     * forNumber(10) returns CONTENT_PRIMARY.
     */
    public static ColorNameProto forNumber(int value) {
        switch (value) {
            case 0: return ALWAYS_BLACK;
            case 1: return ALWAYS_WHITE;
            case 2: return BACKGROUND_PRIMARY;
            case 3: return BACKGROUND_SECONDARY;
            case 4: return BACKGROUND_PRIMARY_REVERSED;
            case 5: return BACKGROUND_INFO;
            case 6: return BACKGROUND_POSITIVE;
            case 7: return BACKGROUND_ACCENT;
            case 8: return BACKGROUND_NEGATIVE;
            case 9: return BACKGROUND_PREMIUM;
            case 10: return CONTENT_PRIMARY;
            case 11: return CONTENT_SECONDARY;
            case 12: return CONTENT_DISABLED;
            case 13: return CONTENT_BORDER;
            case 14: return CONTENT_PRIMARY_REVERSED;
            case 15: return CONTENT_INFO;
            case 16: return CONTENT_POSITIVE;
            case 17: return CONTENT_NEGATIVE;
            case 18: return CONTENT_ACCENT;
            case 19: return CONTENT_PREMIUM_FREE;
            case 20: return CONTENT_PREMIUM;
            case 21: return CONTENT_PREMIUM_PRICE;
            case 22: return HOVER_ACCENT;
            case 23: return HOVER_PRIMARY;
            case 24: return HOVER_SECONDARY;
            case 25: return OVERLAY_PRIMARY;
            case 26: return OVERLAY_SECONDARY;
            case 27: return RATING;
            case 28: return TOP;
            case 29: return INSTALLMENTS;
            case 30: return PREVIEW;
            case 31: return ONLY_IN_VELVAREN;
            case 32: return VELVAREN_FOTO;
            case 33: return VELVAREN_TICKETS;
            case 34: return VELVAREN_MUSIC;
            case 35: return VELVAREN_GO_PRIMARY;
            case 36: return BACKGROUND_PREMIUM_TERTIARY;
            case 37: return CONTENT_RATING;
            case 38: return CONTENT_PREMIUM_ADAPTIVE;
            case 39: return BACKGROUND_ACCENT_PRIMARY;
            case 40: return BACKGROUND_ACCENT_SECONDARY;
            case 41: return BACKGROUND_PREMIUM_PRIMARY;
            case 42: return BACKGROUND_PREMIUM_SECONDARY;
            case 43: return BACKGROUND_SECONDARY_REVERSED;
            case 44: return BORDER_ACCENT;
            case 45: return BORDER_NEGATIVE;
            case 46: return BORDER_PREMIUM_PRIMARY;
            case 47: return BORDER_PREMIUM_SECONDARY;
            case 48: return BORDER_PRIMARY;
            case 49: return CONTENT_PREMIUM_PRIMARY;
            case 50: return CONTENT_PREMIUM_SECONDARY;
            case 51: return CONTENT_SECONDARY_REVERSED;
            case 52: return DISABLED_PRIMARY;
            case 53: return DISABLED_SECONDARY;
            // Reached for negative numbers, including -1, and for anything above 53. Callers of
            // forNumber must handle null.
            default: return null;
        }
    }

    private ColorNameProto(int value) {
        this.number = value;
    }
}
