/*
 * Maps the single delivery method tag value 0 onto ECO for protobuf lite code, with UNRECOGNIZED
 * standing for any wire number outside that set. forNumber is the one decoding point, and both
 * internalValueMap and the verifier delegate to it, so a new constant must be added there as well
 * as to the constant list. getNumber works the reverse way and refuses UNRECOGNIZED.
 */
package com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto;

import com.google.protobuf.Internal;

public enum OrderDeliveryMethodTagProto
        implements Internal.EnumLite {
    /**
     * <code>ECO = 0;</code>
     */
    ECO(0),
    /**
     * forNumber never returns this constant for -1, so it is only reached by code that picks it
     * directly; its value field still reads -1 while getNumber throws.
     */
    UNRECOGNIZED(-1),

            ;

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static OrderDeliveryMethodTagProto forNumber(int value) {
        switch (value) {
            case 0:
                return ECO;
            default:
                // Any other number, including -1, yields null rather than UNRECOGNIZED.
                return null;
        }
    }

    public static final Internal.EnumLiteMap<
            OrderDeliveryMethodTagProto> internalValueMap =
            new Internal.EnumLiteMap<OrderDeliveryMethodTagProto>() {
                @Override
                public OrderDeliveryMethodTagProto findValueByNumber(int number) {
                    return OrderDeliveryMethodTagProto.forNumber(number);
                }
            };

    public static final class OrderDeliveryMethodTagProtoVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier
                INSTANCE = new OrderDeliveryMethodTagProtoVerifier();

        private OrderDeliveryMethodTagProtoVerifier() {}

        @Override
        public boolean isInRange(int number) {
            // True only for 0, the single number forNumber decodes.
            return OrderDeliveryMethodTagProto.forNumber(number) != null;
        }
    }

    public final int value;

    private OrderDeliveryMethodTagProto(int value) {
        this.value = value;
    }
}
