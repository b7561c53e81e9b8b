/*
 * Holds one Apple Pay request configuration as ten immutable values, which Moshi maps to and from
 * JSON through a generated adapter. Each constructor parameter is bound to the JSON key of the
 * same name. Values come in through the constructor or copy, which store them exactly as given,
 * and go out through the getters. equals, hashCode and toString follow the data-class pattern and
 * treat the networks array by content rather than identity. Each of the two nested enums accepts a
 * single fixed JSON string.
 */
package com.velvaren.syvazo.domain;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Arrays;

/**
 * Request configuration for Apple Pay
 *
 * @param summaryTitle Purchase summary
 * @param merchantIdentifier Apple merchant identifier
 * @param currencyCode Currency ISO code
 * @param countryCode Country ISO code
 * @param contactEmailAddress Contact email
 * @param paymentItemDescription Description of your item
 * @param amount Total price of purchase
 * @param supportedNetworks Supported by you payment cards
 * @param paymentOperator Payment operator
 * @param merchantCapability Supported by you payment methods
 */
@JsonClass(
        generateAdapter = true
)
public final class APIApplePayPaymentConfiguration
{
    private final String summaryTitle;
    private final String merchantIdentifier;
    private final CurrencyCode currencyCode;
    private final CountryCode countryCode;
    private final String contactEmailAddress;
    private final String paymentItemDescription;
    private final APIMoney amount;
    /**
     * The array is kept by reference: the constructor stores the caller's array and
     * getSupportedNetworks returns that same array, so writing into it later changes what equals,
     * hashCode and toString report for this object.
     */
    private final APIPaymentCardNetwork[] supportedNetworks;
    private final APIPaymentOperator paymentOperator;
    private final APIMerchantPaymentCapability merchantCapability;

    public final String getSummaryTitle()
    {
        return summaryTitle;
    }

    public final String getMerchantIdentifier()
    {
        return merchantIdentifier;
    }

    public final CurrencyCode getCurrencyCode()
    {
        return currencyCode;
    }

    public final CountryCode getCountryCode()
    {
        return countryCode;
    }

    public final String getContactEmailAddress()
    {
        return contactEmailAddress;
    }

    public final String getPaymentItemDescription()
    {
        return paymentItemDescription;
    }

    public final APIMoney getAmount()
    {
        return amount;
    }

    public final APIPaymentCardNetwork[] getSupportedNetworks()
    {
        return supportedNetworks;
    }

    public final APIPaymentOperator getPaymentOperator()
    {
        return paymentOperator;
    }

    public final APIMerchantPaymentCapability getMerchantCapability()
    {
        return merchantCapability;
    }

    /**
     * Request configuration for Apple Pay
     *
     * @param summaryTitle Purchase summary
     * @param merchantIdentifier Apple merchant identifier
     * @param currencyCode Currency ISO code
     * @param countryCode Country ISO code
     * @param contactEmailAddress Contact email
     * @param paymentItemDescription Description of your item
     * @param amount Total price of purchase
     * @param supportedNetworks Supported by you payment cards
     * @param paymentOperator Payment operator
     * @param merchantCapability Supported by you payment methods
     */
    public APIApplePayPaymentConfiguration(@Json( name = "summaryTitle") String summaryTitle,

            @Json( name = "merchantIdentifier") String merchantIdentifier,
            @Json( name = "currencyCode") CurrencyCode currencyCode,
            @Json( name = "countryCode") CountryCode countryCode,
            @Json( name = "contactEmailAddress") String contactEmailAddress,
            @Json( name = "paymentItemDescription") String paymentItemDescription,
            @Json( name = "amount") APIMoney amount,
            @Json( name = "supportedNetworks") APIPaymentCardNetwork[] supportedNetworks,
            @Json( name = "paymentOperator") APIPaymentOperator paymentOperator,
            @Json( name = "merchantCapability") APIMerchantPaymentCapability merchantCapability
    )
    {


        // Each value is stored as passed, with no null check, but hashCode dereferences every
        // field, so callers must supply all ten values non-null for the object to work as a hash
        // key.
        this.summaryTitle = summaryTitle;
        this.merchantIdentifier = merchantIdentifier;
        this.currencyCode = currencyCode;
        this.countryCode = countryCode;
        this.contactEmailAddress = contactEmailAddress;
        this.paymentItemDescription = paymentItemDescription;
        this.amount = amount;
        this.supportedNetworks = supportedNetworks;
        this.paymentOperator = paymentOperator;
        this.merchantCapability = merchantCapability;
    }

    public final APIApplePayPaymentConfiguration copy(@Json( name = "summaryTitle") String summaryTitle,

            @Json( name = "merchantIdentifier") String merchantIdentifier,
            @Json( name = "currencyCode") CurrencyCode currencyCode,
            @Json( name = "countryCode") CountryCode countryCode,
            @Json( name = "contactEmailAddress") String contactEmailAddress,
            @Json( name = "paymentItemDescription") String paymentItemDescription,
            @Json( name = "amount") APIMoney amount,
            @Json( name = "supportedNetworks") APIPaymentCardNetwork[] supportedNetworks,
            @Json( name = "paymentOperator") APIPaymentOperator paymentOperator,
            @Json( name = "merchantCapability") APIMerchantPaymentCapability merchantCapability
    )
    {

        // copy reads nothing from this instance, so every field must be passed again, even one
        // that is unchanged, and the networks array is shared with the argument rather than
        // duplicated.
        return new APIApplePayPaymentConfiguration(summaryTitle, merchantIdentifier, currencyCode, countryCode,

                contactEmailAddress, paymentItemDescription, amount, supportedNetworks, paymentOperator,
                merchantCapability);
    }

    /**
     * Fields are compared in declaration order and the first difference returns false. Enums are
     * compared by identity and the array by its elements; the rest go through Intrinsics.areEqual,
     * which also treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (!(other instanceof APIApplePayPaymentConfiguration))
        {
            return false;
        }
        else
        {
            APIApplePayPaymentConfiguration configuration = (APIApplePayPaymentConfiguration) other;
            if (!Intrinsics.areEqual(this.summaryTitle, configuration.summaryTitle))
            {
                return false;
            }
            else if (!Intrinsics.areEqual(this.merchantIdentifier, configuration.merchantIdentifier))
            {
                return false;
            }
            else if (this.currencyCode != configuration.currencyCode)
            {
                return false;
            }
            else if (this.countryCode != configuration.countryCode)
            {
                return false;
            }
            else if (!Intrinsics.areEqual(this.contactEmailAddress, configuration.contactEmailAddress))
            {
                return false;
            }
            else if (!Intrinsics.areEqual(this.paymentItemDescription, configuration.paymentItemDescription))
            {
                return false;
            }
            else if (!Intrinsics.areEqual(this.amount, configuration.amount))
            {
                return false;
            }
            else if (!Arrays.equals(this.supportedNetworks, configuration.supportedNetworks))
            {
                // Reached when the networks arrays differ in length or at any position, so a list
                // of A then B is not equal to a list of B then A; two null arrays count as equal
                // and pass this check.
                return false;
            }
            else if (this.paymentOperator != configuration.paymentOperator)
            {
                return false;
            }
            else
            {
                return this.merchantCapability == configuration.merchantCapability;
            }
        }
    }

    @Override
    public int hashCode()
    {
        // Folds each field's hash into a running total by multiplying by 31 and adding, in
        // declaration order. With fields a, b, c the result is (a*31 + b)*31 + c, so summaryTitle
        // ends up weighted by 31 to the ninth power, and int overflow wraps silently.
        // Arrays.hashCode matches the content-based Arrays.equals, so equal objects hash equally.
        // Enum hashes are identity-based, so the result can differ between runs and should not be
        // persisted.
        return ((((((((this.summaryTitle.hashCode() * 31 + this.merchantIdentifier.hashCode()) * 31
                + this.currencyCode.hashCode()) * 31 + this.countryCode.hashCode()) * 31
                + this.contactEmailAddress.hashCode()) * 31 + this.paymentItemDescription.hashCode()) * 31
                + this.amount.hashCode()) * 31 + Arrays.hashCode(this.supportedNetworks)) * 31
                + this.paymentOperator.hashCode()) * 31 + this.merchantCapability.hashCode();
    }

    @Override
    public String toString()
    {
        String summaryTitle = this.summaryTitle;
        String merchantIdentifier = this.merchantIdentifier;
        CurrencyCode currencyCode = this.currencyCode;
        CountryCode countryCode = this.countryCode;
        String contactEmailAddress = this.contactEmailAddress;
        String paymentItemDescription = this.paymentItemDescription;
        APIMoney amount = this.amount;
        // Arrays.toString renders the elements, for example [A, B], instead of the array's default
        // type-and-hash text, and yields null for a null array.
        String supportedNetworksText = Arrays.toString(this.supportedNetworks);

        APIPaymentOperator paymentOperator = this.paymentOperator;
        APIMerchantPaymentCapability merchantCapability = this.merchantCapability;
        // Lists the fields in declaration order as name=value pairs inside
        // APIApplePayPaymentConfiguration(...), and each value is formatted by its own toString.
        return "APIApplePayPaymentConfiguration(summaryTitle=" + summaryTitle + ", merchantIdentifier=" + merchantIdentifier + ", currencyCode=" + currencyCode + ", countryCode=" + countryCode + ", contactEmailAddress=" + contactEmailAddress + ", paymentItemDescription=" + paymentItemDescription + ", amount=" + amount + ", supportedNetworks=" + supportedNetworksText + ", paymentOperator=" + paymentOperator + ", merchantCapability=" + merchantCapability + ")";
    }


    /**
     * Currency ISO Code
     */
    @JsonClass(
            generateAdapter = false
    )
    public static enum CurrencyCode
    {
        @Json( name = "PLN")
        PLN("PLN");

        private final String value;

        private CurrencyCode(String value)
        {
            this.value = value;
        }
    }

    /**
     * Country ISO Code
     */
    @JsonClass(
            generateAdapter = false
    )
    public static enum CountryCode
    {
        /**
         * COUNTRY_CODE_PL is the only JSON string this enum maps, just as with the currency, so
         * any other country string in the input fails parsing.
         */
        @Json( name = "COUNTRY_CODE_PL")
        COUNTRY_CODE_PL("COUNTRY_CODE_PL");

        private final String value;

        private CountryCode(String value)
        {
            this.value = value;
        }
    }
}
