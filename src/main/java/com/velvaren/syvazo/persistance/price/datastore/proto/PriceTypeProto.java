/*
 * Maps the protobuf wire numbers 0 and 1 onto Java constants and back; PriceProto stores the raw
 * number and converts it through forNumber in getType. The value map and the verifier both
 * delegate to forNumber, so only 0 and 1 count as in range.
 */
package com.velvaren.syvazo.persistance.price.datastore.proto;

import com.google.protobuf.Internal;

public enum PriceTypeProto implements Internal.EnumLite {
    PRICE_TYPE_VELVAREN_COM(0),
    PRICE_TYPE_PREMIUM(1),
    UNRECOGNIZED(-1);

    public static final Internal.EnumLiteMap<PriceTypeProto> internalValueMap = new Internal.EnumLiteMap<PriceTypeProto>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public PriceTypeProto findValueByNumber(int number) {
            return PriceTypeProto.forNumber(number);
        }
    };
    public final int value;

    public static final class PriceTypeProtoVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier verifier = new PriceTypeProtoVerifier();

        private PriceTypeProtoVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            return PriceTypeProto.forNumber(number) != null;
        }
    }

    PriceTypeProto(int value) {
        this.value = value;
    }

    public static PriceTypeProto[] allValues() {
        return new PriceTypeProto[]{PRICE_TYPE_VELVAREN_COM, PRICE_TYPE_PREMIUM, UNRECOGNIZED};
    }

    /**
     * Unknown numbers give null here; for example, 2 skips the 0 check and fails the check against
     * 1, and PriceProto.getType turns that null into UNRECOGNIZED.
     */
    public static PriceTypeProto forNumber(int value) {
        if (value == 0) {
            return PRICE_TYPE_VELVAREN_COM;
        }
        if (value != 1) {
            return null;
        }
        return PRICE_TYPE_PREMIUM;
    }

    /**
     * Throws for UNRECOGNIZED, so passing it to PriceProto.setType, which calls getNumber, fails
     * instead of storing -1.
     */
    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
