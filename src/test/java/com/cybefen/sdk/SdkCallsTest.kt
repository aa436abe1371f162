/*
 * Checks the SDK's calls against the in-process PaymentServer, along with the config lookup and
 * the JSON names those calls rest on. Most tests call startSdk first, drive one call through
 * await, and unwrap it with success or error. Both helpers cast, so getting the other result kind
 * throws and fails the test. ConfigManager.INSTANCE is one shared object, so countries or a user
 * config a test sets stay in place unless the test resets them, as the config test does at its
 * end.
 */
package com.cybefen.sdk

import com.cybefen.sdk.SdkTestSupport.await
import com.cybefen.sdk.SdkTestSupport.server
import com.cybefen.sdk.SdkTestSupport.startSdk
import com.cybefen.sdk.entity.MFError
import com.cybefen.sdk.entity.config.Country
import com.cybefen.sdk.entity.config.UserConfig
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentRequest
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionRequest
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusRequest
import com.cybefen.sdk.entity.paymentstatus.SDKGetPaymentStatusResponse
import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest
import com.cybefen.sdk.entity.updatesession.MFUpdateSessionRequest
import com.cybefen.sdk.enums.ErrorsEnum
import com.cybefen.sdk.enums.MFCountry
import com.cybefen.sdk.enums.MFEnvironment
import com.cybefen.sdk.network.ConfigManager
import com.cybefen.sdk.views.MFResult
import com.cybefen.sdk.views.MFSDK
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SdkCallsTest {

    /**
     * Unwraps a Success; a Fail throws ClassCastException.
     */
    private fun <T> success(result: MFResult<T>): T = (result as MFResult.Success).response

    /**
     * Unwraps a Fail to its MFError, with code and message.
     */
    private fun error(result: MFResult<*>): MFError = (result as MFResult.Fail).error

    /**
     * Argument six is the invoice value, so null gets the server's validation error. Argument nine
     * ("cust-1") comes back as customerReference, and argument eleven ("udf") as userDefinedField.
     */
    private fun sendRequest(value: Double?) = MFSendPaymentRequest(
        "Ali", "LNK", null, null, null, value, "KWD", "en", "cust-1", null, "udf", null, null, null, null
    )

    @Test
    fun configManagerPicksTheUrlsOfTheEnvironmentAndCountry() {
        val manager = ConfigManager.INSTANCE
        manager.setCountries(emptyMap())
        manager.setUserConfig(UserConfig(MFEnvironment.LIVE, MFCountry.KUWAIT))
        // With no countries loaded, baseURL is empty even though a user config is set.
        assertEquals("", manager.baseURL)
        // Country's six URLs: under LIVE the first is the embedded-payment base and the third the
        // API base. Under TEST the fourth and sixth play those parts, so LIVE gives "l2/" and
        // "lp/", and TEST gives "t2/" and "tp/".
        manager.setCountries(mapOf("KWT" to Country("lp/", "l1/", "l2/", "tp/", "t1/", "t2/")))
        assertEquals("l2/", manager.baseURL)
        assertEquals("lp/", manager.embeddedPaymentBaseURL)
        manager.setUserConfig(UserConfig(MFEnvironment.TEST, MFCountry.KUWAIT))
        assertEquals("t2/", manager.baseURL)
        assertEquals("tp/", manager.embeddedPaymentBaseURL)
        // The map holds only "KWT", so EGYPT finds no entry and both URLs fall back to empty.
        manager.setUserConfig(UserConfig(MFEnvironment.TEST, MFCountry.EGYPT))
        assertEquals("", manager.baseURL)
        assertEquals("", manager.embeddedPaymentBaseURL)
        // Resets the shared singleton so later tests don't inherit these URLs.
        manager.setCountries(emptyMap())
    }

    @Test
    fun requestsAndResponsesUseTheServersJsonNames() {
        // Checks that Gson writes the server's PascalCase names, including a sessionId set after
        // construction, and that CallBackUrl and ErrorUrl are written.
        val request = MFExecutePaymentRequest(2, 10.5).apply { sessionId = "s1" }
        val json = JsonParser.parseString(Gson().toJson(request)).asJsonObject
        assertEquals(2, json["PaymentMethodId"].asInt)
        assertEquals(10.5, json["InvoiceValue"].asDouble, 0.0)
        assertEquals("s1", json["SessionId"].asString)
        assertTrue(json.has("CallBackUrl") && json.has("ErrorUrl"))
        // The server's envelope: IsSuccess, the payload under Data (read as response), and
        // ValidationErrors as Name/Error pairs.
        val response = Gson().fromJson(
            """{"IsSuccess":true,"Data":{"InvoiceId":7,"InvoiceStatus":"Paid","InvoiceTransactions":[{"PaymentId":"9"}]},
               "ValidationErrors":[{"Name":"Key","Error":"bad"}]}""",
            SDKGetPaymentStatusResponse::class.java
        )
        assertEquals(7, response.response!!.invoiceId)
        assertEquals("9", response.response!!.invoiceTransactions[0].paymentId)
        assertEquals("bad", response.validationErrors[0].error)
    }

    @Test
    fun initiatePaymentListsMethodsWithTheirCharges() {
        startSdk()
        val methods = success(await { MFSDK.initiatePayment(MFInitiatePaymentRequest(100.0, "KWD"), it) }).paymentMethods
        val visa = methods.first { it.paymentMethodId == 2 }
        // For an invoice of 100.0, method 2 has a charge of 2.0, so its total is 100.0 + 2.0 =
        // 102.0.
        assertEquals(2.0, visa.serviceCharge, 0.0001)
        assertEquals(102.0, visa.totalAmount, 0.0001)
    }

    @Test
    fun sendPaymentCreatesAnInvoiceThatGetPaymentStatusFinds() {
        startSdk()
        val invoice = success(await { MFSDK.sendPayment(sendRequest(12.0), it) })
        // The invoice link is served by the same server under its pay/ path.
        assertTrue(invoice.invoiceURL!!.startsWith(server.url() + "pay/"))
        assertEquals("udf", invoice.userDefinedField)
        val status = success(await {
            MFSDK.getPaymentStatus(MFGetPaymentStatusRequest(invoice.invoiceId.toString(), ""), it)
        })
        // A fresh, unpaid invoice reads Pending and keeps the customer reference sent with it.
        assertEquals("Pending", status.invoiceStatus)
        assertEquals("cust-1", status.customerReference)
    }

    @Test
    fun cancelCallsAnswerWhetherTheIdExisted() {
        startSdk()
        // Both ids are unknown, so each call succeeds with false rather than failing.
        assertEquals(false, success(await<MFResult<Boolean>> { MFSDK.cancelToken("no-such-token", it) }))
        assertEquals(false, success(await<MFResult<Boolean>> { MFSDK.cancelRecurringPayment("no-such-id", it) }))
    }

    @Test
    fun sessionIsInitiatedAndUpdatedWithAToken() {
        startSdk()
        // KWT matches MFCountry.KUWAIT, the country startSdk initialises with.
        val session = success(await { MFSDK.initiateSession(MFInitiateSessionRequest("cust-9", true), it) })
        assertEquals("KWT", session.countryCode)
        val updated = success(await {
            MFSDK.updateSession(MFUpdateSessionRequest(session.sessionId, "tok", "googlepay"), it)
        })
        assertEquals(session.sessionId, updated.sessionId)
        // An id the server never issued fails, and the message names the field and the server's
        // reason.
        val unknown = error(await { MFSDK.updateSession(MFUpdateSessionRequest("nope", "tok", "googlepay"), it) })
        assertTrue(unknown.message!!.contains("SessionId: Unknown session"))
    }

    @Test
    fun aRejectedRequestFailsWithItsValidationErrors() {
        startSdk()
        // The rejection maps to SERVER_ERROR, and the message is the server's text followed by one
        // "Name: Error" line per validation error.
        val error = error(await { MFSDK.sendPayment(sendRequest(null), it) })
        assertEquals(ErrorsEnum.SERVER_ERROR.statusCode, error.code)
        assertEquals("Invalid data\nInvoiceValue: InvoiceValue is required", error.message)
    }

    @Test
    fun anUnknownApiTokenIsRefused() {
        // startSdk still asserts that init succeeds with this key, so the refusal only shows on
        // the first API call.
        startSdk("wrong-key")
        val error = error(await { MFSDK.initiatePayment(MFInitiatePaymentRequest(1.0, "KWD"), it) })
        assertTrue(error.message!!.contains("Authorization"))
    }

    @Test
    fun aCallBeforeInitFailsWithoutACrash() {
        // Clearing the countries leaves no base URL, and the call fails with
        // CONFIG_NOT_LOADED_ERROR instead of crashing.
        ConfigManager.INSTANCE.setCountries(emptyMap())
        val error = error(await { MFSDK.cancelToken("t", it) })
        assertEquals(ErrorsEnum.CONFIG_NOT_LOADED_ERROR.statusCode, error.code)
    }

    @Test
    fun anUnreachableServerFailsWithAConnectionError() {
        startSdk()
        // Opens a ServerSocket on a free port and closes it at once, leaving a port with nothing
        // listening.
        val closed = "http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}/"
        // Every KWT URL points at that closed port, so the request cannot connect and comes back
        // as CONNECTION_ERROR.
        ConfigManager.INSTANCE.setCountries(mapOf("KWT" to Country(closed, closed, closed, closed, closed, closed)))
        val error = error(await { MFSDK.cancelToken("t", it) })
        assertEquals(ErrorsEnum.CONNECTION_ERROR.statusCode, error.code)
    }
}
