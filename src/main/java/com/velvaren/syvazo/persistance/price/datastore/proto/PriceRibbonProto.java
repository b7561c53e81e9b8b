/*
 * Maps the protobuf wire numbers 0, 1 and 2 onto Java constants and back. Both internalValueMap
 * and the verifier delegate to forNumber, so a number outside 0–2 gives null from the map and
 * false from isInRange. UNRECOGNIZED stands for numbers that forNumber does not know; it holds -1,
 * but getNumber refuses to return it.
 */
package com.velvaren.syvazo.persistance.price.datastore.proto;

import com.google.protobuf.Internal;

public enum PriceRibbonProto implements Internal.EnumLite {
    PRICE_RIBBON_UNSPECIFIED(0),
    PRICE_RIBBON_PREMIUM_FREE(1),
    PRICE_RIBBON_PREMIUM(2),
    UNRECOGNIZED(-1);

    public static final Internal.EnumLiteMap<PriceRibbonProto> internalValueMap = new Internal.EnumLiteMap<PriceRibbonProto>() {
        @Override
        public PriceRibbonProto findValueByNumber(int number) {
            return PriceRibbonProto.forNumber(number);
        }
    };
    public final int value;

    public static final class PriceRibbonProtoVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier verifier = new PriceRibbonProtoVerifier();

        private PriceRibbonProtoVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
            return PriceRibbonProto.forNumber(number) != null;
        }
    }

    PriceRibbonProto(int value) {
        this.value = value;
    }

    public static PriceRibbonProto[] allValues() {
        return new PriceRibbonProto[]{PRICE_RIBBON_UNSPECIFIED, PRICE_RIBBON_PREMIUM_FREE, PRICE_RIBBON_PREMIUM, UNRECOGNIZED};
    }

    /**
     * Unknown numbers give null rather than UNRECOGNIZED; for example, 3 and -1 both pass the
     * first two checks and fail the check against 2.
     */
    public static PriceRibbonProto forNumber(int value) {
        if (value == 0) {
            return PRICE_RIBBON_UNSPECIFIED;
        }
        if (value == 1) {
            return PRICE_RIBBON_PREMIUM_FREE;
        }
        if (value != 2) {
            return null;
        }
        return PRICE_RIBBON_PREMIUM;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED has no real wire number, so asking for it throws instead of leaking its -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
