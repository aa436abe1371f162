/*
 * Builds the Google Pay payment request as a JSON string. The constructor takes the caller's
 * values, and the property initializers fold them into nested request objects with fixed card,
 * tokenization and callback settings. toJson then serializes the whole tree with Gson. The
 * constructor parameters are marked @Transient, so Gson leaves them out and only the derived
 * properties appear in the output. All values are fixed at construction and nothing in the class
 * changes them afterward.
 */
package com.cybefen.sdk.entity.googlepay

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.cybefen.sdk.enums.MFCountry

/**
 * Construct once with the price, merchant and currency values; countryCode passes through
 * countryHelper before it reaches transactionInfo.
 */
data class GooglePayRequest(
    @Transient val totalPrice: String,
    @Transient val merchantId: String,
    @Transient val merchantName: String,
    @Transient val countryCode: String,
    @Transient val currencyIso: String,
) {
    @SerializedName("apiVersion")
    val apiVersion: Int = 2

    /**
     * The setter is private and nothing in the class assigns it, so the serialized value is always
     * 0.
     */
    @SerializedName("apiVersionMinor")
    var apiVersionMinor = 0
        private set


    @SerializedName("allowedPaymentMethods")
    val allowedPaymentMethods = listOf(
        PaymentMethod(
            type = "CARD",
            parameters = PaymentMethodParameters(
                allowedAuthMethods = listOf("PAN_ONLY", "CRYPTOGRAM_3DS"),
                allowedCardNetworks = listOf("AMEX", "MASTERCARD", "VISA")
            ),
            tokenizationSpecification = TokenizationSpecification(
                type = "PAYMENT_GATEWAY",
                parameters = TokenizationParameters(
                    gateway = "cybefen",
                    gatewayMerchantId = "YOUR_GATEWAY_MERCHANT_ID"
                )
            )
        )
    )

    /**
     * This initializer runs during construction and calls countryHelper, which reads only its
     * argument, so it does not depend on the properties declared after it.
     */
    @SerializedName("transactionInfo")
    val transactionInfo =
        TransactionInfo(
            totalPrice = totalPrice,
            countryCode = countryHelper(countryCode),
            currencyCode = currencyIso
        )

    /**
     * A fixed suffix is appended to the merchant name; for example, a name of Shop is sent as
     * "Shop (Via ExamplePay)".
     */
    @SerializedName("merchantInfo")
    val merchantInfo = MerchantInfo(
        merchantId = merchantId,
        merchantName = "$merchantName (Via ExamplePay)",
        merchantOrigin = "file://"
    )

    @SerializedName("callbackIntents")
    val callbackIntents = listOf("PAYMENT_AUTHORIZATION")


    // Maps an MFCountry code to its two-letter country code; unknown codes are returned unchanged.
    fun countryHelper(countryCode: String): String {
        // The value starts as the input, so a code that matches no branch is returned as it came;
        // each comparison is exact String equality.
        var code = countryCode
        if (countryCode == MFCountry.KUWAIT.code)
            code = "KW"
        else if (countryCode == MFCountry.SAUDI_ARABIA.code)
            code = "SA"
        else if (countryCode == MFCountry.BAHRAIN.code)
            code = "BH"
        else if (countryCode == MFCountry.UNITED_ARAB_EMIRATES_UAE.code)
            code = "AE"
        else if (countryCode == MFCountry.QATAR.code)
            code = "QA"
        else if (countryCode == MFCountry.OMAN.code)
            code = "OM"
        else if (countryCode == MFCountry.JORDAN.code)
            code = "JO"
        else if (countryCode == MFCountry.EGYPT.code)
            code = "EG"
        return code
    }


    data class PaymentMethod(
        @SerializedName("type")
        val type: String,
        @SerializedName("parameters")
        val parameters: PaymentMethodParameters,
        @SerializedName("tokenizationSpecification")
        val tokenizationSpecification: TokenizationSpecification
    )

    data class PaymentMethodParameters(
        @SerializedName("allowedAuthMethods")
        val allowedAuthMethods: List<String>,
        @SerializedName("allowedCardNetworks")
        val allowedCardNetworks: List<String>
    )

    data class TokenizationSpecification(
        @SerializedName("type")
        val type: String,
        @SerializedName("parameters")
        val parameters: TokenizationParameters
    )

    data class TokenizationParameters(
        @SerializedName("gateway")
        val gateway: String,
        @SerializedName("gatewayMerchantId")
        val gatewayMerchantId: String
    )

    /**
     * Only the three constructor values vary; the status and label are fixed body properties that
     * Gson serializes alongside them.
     */
    data class TransactionInfo(
        @SerializedName("totalPrice")
        val totalPrice: String,

        @SerializedName("countryCode")
        val countryCode: String,

        @SerializedName("currencyCode")
        val currencyCode: String
    ) {
        @SerializedName("totalPriceStatus")
        val totalPriceStatus: String = "FINAL"


        @SerializedName("totalPriceLabel")
        val totalPriceLabel: String = "Total"
    }

    data class MerchantInfo(
        @SerializedName("merchantId")
        val merchantId: String,
        @SerializedName("merchantName")
        val merchantName: String,
        @SerializedName("merchantOrigin")
        val merchantOrigin: String
    )

    /**
     * Creates a new Gson on each call; JSON keys come from the SerializedName annotations, and the
     * transient constructor fields are skipped.
     */
    fun toJson(): String {
        return Gson().toJson(this)
    }


}
