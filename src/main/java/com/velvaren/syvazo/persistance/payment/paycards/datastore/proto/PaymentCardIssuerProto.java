package com.velvaren.syvazo.persistance.payment.paycards.datastore.proto;

import com.google.protobuf.Internal;

/**
 * Protobuf enum for the stored issuer (scheme) of a payment card.
 * UNRECOGNIZED represents wire numbers this build does not know.
 */
public enum PaymentCardIssuerProto
        implements Internal.EnumLite {
    VISA(0),
    MASTERCARD(1),
    MAESTRO(2),
    AMERICAN_EXPRESS(3),
    DINERS_CLUB(4),
    OTHER(5),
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
    public static PaymentCardIssuerProto forNumber(int value) {
        switch (value) {
            case 0:
                return VISA;
            case 1:
                return MASTERCARD;
            case 2:
                return MAESTRO;
            case 3:
                return AMERICAN_EXPRESS;
            case 4:
                return DINERS_CLUB;
            case 5:
                return OTHER;
            default:
                return null;
        }
    }

    public static final Internal.EnumLiteMap<PaymentCardIssuerProto> internalValueMap =
            new Internal.EnumLiteMap<PaymentCardIssuerProto>() {
                @Override
                public PaymentCardIssuerProto findValueByNumber(int number) {
                    return PaymentCardIssuerProto.forNumber(number);
                }
            };

    public final int value;

    private PaymentCardIssuerProto(int value) {
        this.value = value;
    }
}
