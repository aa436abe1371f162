package com.cybefen.sdk.views

import android.app.Activity
import com.cybefen.sdk.MFSDKPaymentGateWayImpl
import com.cybefen.sdk.domain.CancelRecurringPayment
import com.cybefen.sdk.domain.CancelToken
import com.cybefen.sdk.domain.DirectPayment
import com.cybefen.sdk.domain.ExecutePayment
import com.cybefen.sdk.domain.GetPaymentStatus
import com.cybefen.sdk.domain.InitiatePayment
import com.cybefen.sdk.domain.InitiateSession
import com.cybefen.sdk.domain.LoadConfig
import com.cybefen.sdk.domain.SendPayment
import com.cybefen.sdk.domain.UpdateSession
import com.cybefen.sdk.entity.MFError
import com.cybefen.sdk.entity.base.BaseResponseModel
import com.cybefen.sdk.entity.config.UserConfig
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentResponse
import com.cybefen.sdk.entity.executepayment_cardinfo.MFCardInfo
import com.cybefen.sdk.entity.executepayment_cardinfo.MFDirectPaymentResponse
import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentRequest
import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentResponse
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionRequest
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionResponse
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusRequest
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse
import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest
import com.cybefen.sdk.entity.sendpayment.MFSendPaymentResponse
import com.cybefen.sdk.entity.updatesession.MFUpdateSessionRequest
import com.cybefen.sdk.entity.updatesession.MFUpdateSessionResponse
import com.cybefen.sdk.enums.ErrorsEnum
import com.cybefen.sdk.enums.MFCountry
import com.cybefen.sdk.enums.MFEnvironment
import com.cybefen.sdk.network.ConfigManager
import com.cybefen.sdk.network.RetrofitBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/**
 * The SDK's public entry. Calls run off the main thread; every callback comes on the main thread
 * with MFResult.Success of the response's Data, or MFResult.Fail with an ErrorsEnum code.
 */
object MFSDK {

    internal class MFException(val error: MFError) : Exception(error.message) {
        constructor(errorsEnum: ErrorsEnum, message: String? = errorsEnum.errorMessage) :
                this(MFError(errorsEnum.statusCode, message))
    }

    private val gateWay = MFSDKPaymentGateWayImpl()

    internal val interactors = Interactors(
        LoadConfig(gateWay), SendPayment(gateWay), InitiatePayment(gateWay),
        GetPaymentStatus(gateWay), CancelRecurringPayment(gateWay), CancelToken(gateWay),
        ExecutePayment(gateWay), DirectPayment(gateWay), InitiateSession(gateWay),
        UpdateSession(gateWay)
    )

    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Sets the account's token, country and environment, then loads the config file; the calls
     * fail with CONFIG_NOT_LOADED_ERROR until it has loaded.
     */
    @JvmOverloads
    fun init(
        apiKey: String,
        country: MFCountry,
        environment: MFEnvironment,
        onInit: ((MFResult<Boolean>) -> Unit)? = null
    ) {
        ConfigManager.INSTANCE.setUserConfig(UserConfig(environment, country))
        RetrofitBuilder.INSTANCE.setApiKey(apiKey)
        launch({ onInit?.invoke(it) }) {
            reach { interactors.loadConfig() }
            ConfigManager.INSTANCE.isConfigLoaded
        }
    }

    fun initiatePayment(
        request: MFInitiatePaymentRequest,
        callback: (MFResult<MFInitiatePaymentResponse>) -> Unit
    ) = launch(callback) { data(send { interactors.initiatePayment(request) }.response) }

    /**
     * Executes a payment with a PaymentMethodId: the payment page opens over the activity, and the
     * callback gets the invoice id and the status once the page is done.
     */
    @JvmOverloads
    fun executePayment(
        activity: Activity,
        request: MFExecutePaymentRequest,
        apiLang: String,
        onInvoiceCreated: ((invoiceId: String) -> Unit)? = null,
        callback: (invoiceId: String, MFResult<MFGetPaymentStatusResponse>) -> Unit
    ) = MFSDKMain.callExecutePayment(activity, request, apiLang, false, onInvoiceCreated, callback)

    fun sendPayment(
        request: MFSendPaymentRequest,
        callback: (MFResult<MFSendPaymentResponse>) -> Unit
    ) = launch(callback) { data(send { interactors.sendPayment(request) }.response) }

    fun getPaymentStatus(
        request: MFGetPaymentStatusRequest,
        callback: (MFResult<MFGetPaymentStatusResponse>) -> Unit
    ) = launch(callback) { status(request) }

    fun cancelToken(token: String, callback: (MFResult<Boolean>) -> Unit) =
        launch(callback) { data(send { interactors.cancelToken(token) }.response) }

    fun cancelRecurringPayment(recurringId: String, callback: (MFResult<Boolean>) -> Unit) =
        launch(callback) {
            data(send { interactors.cancelRecurringPayment(recurringId) }.response)
        }

    fun initiateSession(
        request: MFInitiateSessionRequest,
        callback: (MFResult<MFInitiateSessionResponse>) -> Unit
    ) = launch(callback) { data(send { interactors.initiateSession(request) }.response) }

    internal fun updateSession(
        request: MFUpdateSessionRequest,
        callback: (MFResult<MFUpdateSessionResponse>) -> Unit
    ) = launch(callback) { data(send { interactors.updateSession(request) }.response) }

    /**
     * Executes the payment for a direct-payment method, sends the card to the URL it returns,
     * then answers with the invoice's status and the card response. A declined card fails with
     * the server's ErrorMessage.
     */
    fun directPayment(
        request: MFExecutePaymentRequest,
        cardInfo: MFCardInfo,
        callback: (invoiceId: String, MFResult<MFDirectPaymentResponse>) -> Unit
    ) {
        var invoiceId = ""
        launch({ callback(invoiceId, it) }) {
            val execute = execute(request).also { invoiceId = it.invoiceId.toString() }
            val card = data(send { interactors.directPayment(execute.paymentURL, cardInfo) }.response)
            if (card.status != "SUCCESS") throw MFException(ErrorsEnum.PAYMENT_FAILED, card.errorMessage)
            MFDirectPaymentResponse(status(MFGetPaymentStatusRequest("", card.paymentId!!)), card)
        }
    }

    internal suspend fun execute(request: MFExecutePaymentRequest): MFExecutePaymentResponse =
        data(send { interactors.executePayment(request) }.response)

    internal suspend fun status(request: MFGetPaymentStatusRequest): MFGetPaymentStatusResponse =
        data(send { interactors.getPaymentStatus(request) }.response)

    /**
     * Runs block off the main thread and hands its result, or the MFError that stopped it, to the
     * callback on the main thread.
     */
    internal fun <T> launch(callback: (MFResult<T>) -> Unit, block: suspend () -> T) {
        scope.launch {
            val result: MFResult<T> = try {
                MFResult.Success(block())
            } catch (e: MFException) {
                MFResult.Fail(e.error)
            }
            withContext(Dispatchers.Main) { callback(result) }
        }
    }

    /**
     * One call of a use case: fails before init has loaded the config, on HTTP and connection
     * errors, and on a reply whose IsSuccess is not true (its Message and ValidationErrors).
     */
    private suspend fun <R : BaseResponseModel> send(block: suspend () -> R): R {
        if (!ConfigManager.INSTANCE.isConfigLoaded) throw MFException(ErrorsEnum.CONFIG_NOT_LOADED_ERROR)
        val response = reach(block)
        if (response.isSuccess != true) {
            val errors = response.validationErrors.orEmpty().joinToString("") { "\n${it.name}: ${it.error}" }
            throw MFException(ErrorsEnum.SERVER_ERROR, (response.message ?: ErrorsEnum.SERVER_ERROR.errorMessage) + errors)
        }
        return response
    }

    private suspend fun <T> reach(block: suspend () -> T): T = try {
        block()
    } catch (e: HttpException) {
        throw MFException(ErrorsEnum.HTTP_ERROR, "${ErrorsEnum.HTTP_ERROR.errorMessage}: ${e.code()} ${e.message()}")
    } catch (e: IOException) {
        throw MFException(ErrorsEnum.CONNECTION_ERROR, "${ErrorsEnum.CONNECTION_ERROR.errorMessage}: ${e.message}")
    }

    private fun <T> data(data: T?): T =
        data ?: throw MFException(ErrorsEnum.SERVER_ERROR, "The payment server sent no Data")
}
