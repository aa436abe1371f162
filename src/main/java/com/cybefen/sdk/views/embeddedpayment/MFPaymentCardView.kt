/*
 * Hosts a web page for entering card details and can fill it from a card read over NFC. load turns
 * the session response and cardStyle into HTML and loads it, base64-encoded, into the web view. It
 * also registers a JavascriptInterface under the name "Android" to carry page events back to the
 * caller's callbacks. pay and validate store the caller's inputs on that bridge, then run page
 * functions through javascript: URLs. enableCardNFC must come before readCard, and this view, as
 * the NFC task's listener, pushes the card number and expiry into the page. Gesture callbacks keep
 * a double-tap flag that onTouch returns, so only double taps are consumed.
 */
package com.cybefen.sdk.views.embeddedpayment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.tech.NfcF
import android.os.Build
import android.util.AttributeSet
import android.util.Base64
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import cardnfc.CardNfcAsyncTask

import cardnfcutils.CardNfcUtils

import com.cybefen.sdk.databinding.ViewPaymentCardBinding
import com.cybefen.sdk.entity.MFCardViewStyle
import com.cybefen.sdk.entity.MFError
import com.cybefen.sdk.entity.PaymentCardViewConfig
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionResponse
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse
import com.cybefen.sdk.enums.ErrorsEnum
import com.cybefen.sdk.views.MFResult

class MFPaymentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    GestureDetector.OnGestureListener,
    View.OnTouchListener,
    GestureDetector.OnDoubleTapListener,
    CardNfcAsyncTask.Listener {

    /**
     * Created in showPaymentCardWebView, so onTouchEvent checks isInitialized for touches that
     * arrive before load.
     */
    private lateinit var gd: GestureDetector
    /**
     * Double-tap callbacks set this to true and every other gesture callback clears it; onTouch
     * returns it to decide whether the web view's own touch handling is skipped.
     */
    private var doubleTab = false

    private val binding =
        ViewPaymentCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until enableCardNFC finds an adapter; a null here blocks readCard and skips the
     * flag animation when the page finishes.
     */
    private var mNfcAdapter: NfcAdapter? = null
    /**
     * Replaced on each readCard call; cardIsReadyToRead takes the card number and expiry from the
     * latest task.
     */
    private var mCardNfcAsyncTask: CardNfcAsyncTask? = null
    private var mCardNfcUtils: CardNfcUtils? = null
    /**
     * Built in showPaymentCardWebView; before load, the safe calls in pay and validate reach no
     * bridge.
     */
    private var webAppInterface: JavascriptInterface? = null

    // == public variables =====================
    var showNFCReadCardIcon = false
    /**
     * Read only when load builds the page config, so it must be set before load to take effect.
     */
    var cardStyle = MFCardViewStyle()

    /**
     * Expiry is split at "/" and used only when it has exactly two parts; "08/27" gives mm "08"
     * and yy "27", while any other shape leaves both empty.
     */
    override fun cardIsReadyToRead() {
        val cardData = mCardNfcAsyncTask?.cardData
        val expiry = mCardNfcAsyncTask?.expiry

        val expSplitList: List<String>? = expiry?.split("/")
        var mm = ""
        var yy = ""
        if (expSplitList != null) {
            if (expSplitList.size == 2) {
                mm = expSplitList[0]
                yy = expSplitList[1]
            }
        }
        // cardData, mm and yy are spliced into quoted script strings, so the call is made only
        // when each value is null or all ASCII digits.
        if (!isDigitsOrNull(cardData?.toString()) || !isDigitsOrNull(mm) || !isDigitsOrNull(yy)) {
            return
        }
        binding.webViewCardView.loadUrl("javascript:fill('$cardData', '$mm', '$yy')")
    }

    /**
     * An empty string passes, since all() holds over no characters, so an empty month or year
     * still reaches the page.
     */
    private fun isDigitsOrNull(value: String?): Boolean =
        value == null || value.all { it in '0'..'9' }

    /**
     * Does nothing unless enableCardNFC found an adapter and NFC is switched on; the task is built
     * from the intent that carries the tag, with this view as its listener.
     */
    fun readCard(intent: Intent) {
        if (mNfcAdapter != null && mNfcAdapter!!.isEnabled) {
            val args = CardNfcAsyncTask.Args(this, intent)
            mCardNfcAsyncTask = CardNfcAsyncTask(args)
        }
    }

    /**
     * The icon appears only when showNFCReadCardIcon is set. Both scales start together after 300
     * ms and each runs 500 ms three times, about 1.5 s in all. The end listener hides the icon and
     * its backdrop either way.
     */
    private fun animateNFCFlag() {
        showNFCIcon()
        val sx = ObjectAnimator.ofFloat(binding.icNFCFlag, "scaleX", 1.5f)
        val sy = ObjectAnimator.ofFloat(binding.icNFCFlag, "scaleY", 1.5f)

        sx.duration = 500
        sy.duration = 500

        sx.repeatCount = 2
        sy.repeatCount = 2

        val set = AnimatorSet()
        set.play(sx).with(sy).after(300)

        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.viewNFCTransparentBack.visibility = View.GONE
                binding.icNFCFlag.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }
        })

        set.start()
    }

    private fun hideNFCIcon() {
        binding.viewNFCTransparentBack.visibility = View.GONE
        binding.icNFCFlag.visibility = View.GONE
    }

    private fun showNFCIcon() {
        if (showNFCReadCardIcon) {
            binding.viewNFCTransparentBack.visibility = View.VISIBLE
            binding.icNFCFlag.visibility = View.VISIBLE
        }
    }

    /**
     * JavaScript must be on for both the javascript: URLs and the "Android" bridge. Long clicks
     * are consumed and disabled, and touches go to the gesture detector.
     */
    private fun showPaymentCardWebView(
        context: Context,
        html: String,
        onCardBinChanged: ((bin: String) -> Unit)?,
        onCardHeightChanged: ((height: Float) -> Unit)?
    ) {
        binding.webViewCardView.settings.javaScriptEnabled = true
        binding.webViewCardView.settings.domStorageEnabled = true
        binding.webViewCardView.clearCache(true)

        binding.webViewCardView.setOnLongClickListener {
            true
        }
        binding.webViewCardView.isLongClickable = false

        gd = GestureDetector(context, this)
        binding.webViewCardView.setOnTouchListener(this)

        // The callbacks are set before the bridge is registered; pay and validate fill in its
        // other fields later.
        webAppInterface = JavascriptInterface(context).also {
            it.onCardBinChanged = onCardBinChanged
            it.onCardHeightChanged = onCardHeightChanged
        }
        binding.webViewCardView.addJavascriptInterface(webAppInterface!!, "Android")
        // The lambda passed to WebViewCallback makes the web view visible and, when an NFC adapter
        // was found, starts the flag animation.
        binding.webViewCardView.webViewClient = WebViewCallback {
            binding.webViewCardView.visibility = View.VISIBLE
            if (mNfcAdapter != null) {
                animateNFCFlag()
            }
        }

        // Encoded so that loadData can be told "base64"; NO_PADDING drops the trailing '='
        // characters.
        val encodedHtml =
            Base64.encodeToString(html.toByteArray(), Base64.NO_PADDING)
        binding.webViewCardView.loadData(encodedHtml, "text/html", "base64")
    }

    override fun cardWithLockedNfc() {
        Toast.makeText(context, "Can't detect your card", Toast.LENGTH_SHORT).show()
    }

    /**
     * Has no effect if enableCardNFC found no adapter.
     */
    fun disableCardNFC(activity: Activity) {
        mNfcAdapter?.disableForegroundDispatch(activity)
    }

    override fun doNotMoveCardSoFast() {
        Toast.makeText(context, "Don't move the card so fast", Toast.LENGTH_SHORT).show()
    }

    /**
     * With no adapter the icon is hidden and NFC stays off. Otherwise, foreground dispatch sends
     * TAG_DISCOVERED tags with the NfcF tech to a single-top intent for the same activity class.
     * Android only allows foreground dispatch while the activity is resumed.
     */
    fun enableCardNFC(activity: Activity) {
        mNfcAdapter = NfcAdapter.getDefaultAdapter(activity)
        if (mNfcAdapter == null) {

            hideNFCIcon()
        } else { // Card Reading Initialization
            val filter =
                arrayOf(IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED))
            val intent = Intent(
                activity, activity.javaClass
            ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

            // Request code 0; the intent stays mutable so that the system can add the tag to it.
            val pendingIntent = PendingIntent.getActivity(
                activity, 0, intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
            )

            val techList = arrayOf(arrayOf(NfcF::class.java.name))

            mNfcAdapter!!.enableForegroundDispatch(activity, pendingIntent, filter, techList)

            mCardNfcUtils = CardNfcUtils(activity)
        }
    }

    /**
     * Hides the progress that startNfcReadCard showed.
     */
    override fun finishNfcReadCard() {
        binding.icNFCScanningProgress.visibility = View.GONE
    }

    /**
     * The flag is stored before the page is built, because both the page config and showNFCIcon
     * read it.
     */
    fun load(
        mMFInitiateSessionResponse: MFInitiateSessionResponse,
        onCardBinChanged: ((bin: String) -> Unit)? = null,
        onCardHeightChanged: ((height: Float) -> Unit)? = null,
        showNFCReadCardIcon: Boolean = false
    ) {
        this.showNFCReadCardIcon = showNFCReadCardIcon
        val paymentCardViewConfig =
            PaymentCardViewConfig(
                mMFInitiateSessionResponse.sessionId,
                mMFInitiateSessionResponse.countryCode,
                cardStyle,
                showNFCReadCardIcon
            )

        HtmlPage(context).generateHTML(paymentCardViewConfig).also {
            showPaymentCardWebView(context, it, onCardBinChanged, onCardHeightChanged)
        }
    }

    /**
     * These return false so the detector reports nothing as handled; the flag alone decides what
     * onTouch returns.
     */
    override fun onDoubleTap(p0: MotionEvent): Boolean {
        doubleTab = true
        return false
    }

    override fun onDoubleTapEvent(p0: MotionEvent): Boolean {
        doubleTab = true
        return false
    }

    override fun onDown(p0: MotionEvent): Boolean {
        doubleTab = false
        return false
    }

    override fun onFling(p0: MotionEvent?, p1: MotionEvent, p2: Float, p3: Float): Boolean {
        doubleTab = false
        return false
    }

    override fun onLayout(p0: Boolean, p1: Int, p2: Int, p3: Int, p4: Int) {
        super.onLayout(p0, p1, p2, p3, p4)
    }

    override fun onLongPress(p0: MotionEvent) {
        doubleTab = false
    }

    override fun onMeasure(p0: Int, p1: Int) {
        super.onMeasure(p0, p1)
    }

    override fun onScroll(p0: MotionEvent?, p1: MotionEvent, p2: Float, p3: Float): Boolean {
        doubleTab = false
        return false
    }

    override fun onShowPress(p0: MotionEvent) {
        doubleTab = false
    }

    override fun onSingleTapConfirmed(p0: MotionEvent): Boolean {
        doubleTab = false
        return false
    }

    override fun onSingleTapUp(p0: MotionEvent): Boolean {
        doubleTab = false
        return false
    }

    /**
     * Feeds the event through onTouchEvent to the detector, then returns true only while a double
     * tap is in progress.
     */
    override fun onTouch(p0: View?, event: MotionEvent): Boolean {
        onTouchEvent(event)
        return doubleTab
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (::gd.isInitialized) gd.onTouchEvent(event) else super.onTouchEvent(event)
    }

    /**
     * A request with a paymentMethodId is rejected at once through callBack, with an empty invoice
     * id, before the bridge is touched.
     */
    fun pay(
        activity: Activity,
        request: MFExecutePaymentRequest,
        apiLang: String,
        onInvoiceCreated: ((invoiceId: String) -> Unit)? = null,
        callBack: (invoiceId: String, MFResult<MFGetPaymentStatusResponse>) -> Unit
    ) {
        if (request.paymentMethodId != null) {
            ErrorsEnum.EMBEDDED_PAYMENT_WITH_PAYMENT_METHOD_ID_ERROR.let {
                callBack(
                    "",
                    MFResult.Fail(MFError(it.statusCode, it.errorMessage))
                )
            }
            return
        }
        // Every later step of the payment reads these inputs from the bridge.
        webAppInterface?.apply {
            this.activity = activity
            this.request = request
            this.onInvoiceCreated = onInvoiceCreated
            this.apiLang = apiLang
            this.callBack = callBack
        }

        // If the bridge already holds a submit response, the payment runs with its session id
        // without asking the page to submit again.
        if (webAppInterface?.submitCardViewResponse != null) {
            webAppInterface?.also { jsInterface ->
                val sessionId = jsInterface.submitCardViewResponse?.sessionId
                jsInterface.callExecutePayment(sessionId!!)
            }
        } else {
            // Stored session data is cleared before the page's submit(), which is posted to run on
            // the view's message queue.
            webAppInterface?.deleteSessionData()
            // Ask the card web view to submit the entered card data
            binding.webViewCardView.post {
                binding.webViewCardView.loadUrl("javascript:submit()")
            }
        }
    }

    override fun startNfcReadCard() {
        binding.icNFCScanningProgress.visibility = View.VISIBLE
    }

    /**
     * Gives the same message as cardWithLockedNfc.
     */
    override fun unknownEmvCard() {
        Toast.makeText(context, "Can't detect your card", Toast.LENGTH_SHORT).show()
    }

    /**
     * Stored session data is cleared and the callback is placed on the bridge before the page's
     * validate() runs.
     */
    fun validate(onSessionValidated: ((isValid: MFResult<String>) -> Unit)?) {
        webAppInterface?.deleteSessionData()
        webAppInterface?.onSessionValidated = onSessionValidated
        binding.webViewCardView.post {
            binding.webViewCardView.loadUrl("javascript:validate()")
        }
    }
}
