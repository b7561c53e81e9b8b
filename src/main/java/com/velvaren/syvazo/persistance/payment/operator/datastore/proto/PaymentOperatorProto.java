package com.velvaren.syvazo.persistance.payment.operator.datastore.proto;

import com.google.protobuf.Internal;

/**
 * Protobuf enum for the stored operator of a payment.
 * UNRECOGNIZED represents wire numbers this build does not know.
 */
public enum PaymentOperatorProto
        implements Internal.EnumLite {
    PAYU(0),
    PAYPO(1),
    P24(2),
    VELVAREN(3),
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
     * @return The enum associated with the given numeric wire value, or null for an unknown one.
     */
    public static PaymentOperatorProto forNumber(int value) {
        switch (value) {
            case 0:
                return PAYU;
            case 1:
                return PAYPO;
            case 2:
                return P24;
            case 3:
                return VELVAREN;
            default:
                return null;
        }
    }

    public static final Internal.EnumLiteMap<PaymentOperatorProto> internalValueMap =
            new Internal.EnumLiteMap<PaymentOperatorProto>() {
                @Override
                public PaymentOperatorProto findValueByNumber(int number) {
                    return PaymentOperatorProto.forNumber(number);
                }
            };

    public final int value;

    private PaymentOperatorProto(int value) {
        this.value = value;
    }
}
