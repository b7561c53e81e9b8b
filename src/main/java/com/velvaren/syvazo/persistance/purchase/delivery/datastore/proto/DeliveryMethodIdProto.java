/*
 * Maps the integer delivery method codes of a protobuf enum field to named constants and back.
 * forNumber is the one lookup that the value map and the verifier both use. Numbers outside 0 to
 * 16 yield null there, and DeliveryMethodEncouragementProto.getDeliveryMethodId turns that null
 * into UNRECOGNIZED.
 */
package com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto;

import com.google.protobuf.Internal;

public enum DeliveryMethodIdProto implements Internal.EnumLite {
    DELIVERY_METHOD_ID_UNSPECIFIED(0),
    COURIER(1),
    COURIER_HOME_DELIVERY(2),
    POST(3),
    POINT_STORE(4),
    POINT_PACKSTATION(5),
    POINT_ORLEN_STATION(6),
    POINT_ZABKA_STORE(7),
    POINT_DPD_PICKUP(8),
    POINT_POST_OFFICE(9),
    DIGITAL(10),
    FOREIGN(11),
    COURIER_WITH_INSTALLATION(12),
    COURIER_PALLET_DELIVERY(13),
    POINT_ZABKA_BY_DPD_PICKUP(14),
    POINT_ORLEN_PARCEL(15),
    POINT_GLS_PICKUP(16),
    /**
     * UNRECOGNIZED carries -1, which forNumber never returns, so it only stands in for unlisted
     * codes such as 17.
     */
    UNRECOGNIZED(-1);

    /**
     * The protobuf runtime uses this table to turn numbers into constants; it calls forNumber so
     * there is only one mapping to maintain.
     */
    public static final Internal.EnumLiteMap<DeliveryMethodIdProto> internalValueMap = new Internal.EnumLiteMap<DeliveryMethodIdProto>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public DeliveryMethodIdProto findValueByNumber(int number) {
            return DeliveryMethodIdProto.forNumber(number);
        }
    };
    public final int value;

    /**
     * A number is in range exactly when forNumber finds a constant for it, so 16 passes while -1
     * and 17 fail.
     */
    public static final class DeliveryMethodIdProtoVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new DeliveryMethodIdProtoVerifier();

        private DeliveryMethodIdProtoVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            return DeliveryMethodIdProto.forNumber(number) != null;
        }
    }

    DeliveryMethodIdProto(int value) {
        this.value = value;
    }

    /**
     * Any unlisted number gives null, not UNRECOGNIZED, so the caller chooses the fallback.
     */
    public static DeliveryMethodIdProto forNumber(int value) {
        switch (value) {
            case 0:
                return DELIVERY_METHOD_ID_UNSPECIFIED;
            case 1:
                return COURIER;
            case 2:
                return COURIER_HOME_DELIVERY;
            case 3:
                return POST;
            case 4:
                return POINT_STORE;
            case 5:
                return POINT_PACKSTATION;
            case 6:
                return POINT_ORLEN_STATION;
            case 7:
                return POINT_ZABKA_STORE;
            case 8:
                return POINT_DPD_PICKUP;
            case 9:
                return POINT_POST_OFFICE;
            case 10:
                return DIGITAL;
            case 11:
                return FOREIGN;
            case 12:
                return COURIER_WITH_INSTALLATION;
            case 13:
                return COURIER_PALLET_DELIVERY;
            case 14:
                return POINT_ZABKA_BY_DPD_PICKUP;
            case 15:
                return POINT_ORLEN_PARCEL;
            case 16:
                return POINT_GLS_PICKUP;
            default:
                return null;
        }
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // Keeps -1 from being used as a real code; an unknown raw value can still be read through
        // getDeliveryMethodIdValue.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }
}
