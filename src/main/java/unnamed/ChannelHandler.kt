/*
 * Routes calls from several plugin channels and callbacks to a target object, with the integer
 * kind choosing both the behaviour and the type that target is cast to. A mismatched kind and
 * target fails with a ClassCastException at the first cast. onMessage carries most of the logic:
 * it reads positional arguments from a list, calls the target, and replies with either a result or
 * a list produced by an error helper. then turns a messaging RPC response bundle into a token
 * string or an IOException. a and b only forward to the target.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.webkit.WebSettings
import android.webkit.WebStorage
import c6.h1_2
import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest
import de.k_2
import de.l0_2
import de.n
import de.u0_2
import de.w0_2
import de.x0_2
import f4.r_2
import io.flutter.plugin.common.BasicMessageChannel
import java.io.File
import java.io.IOException
import java.util.Objects
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.maps.model.RuntimeRemoteException
import yd.x_2

/**
 * Shared handler for several plugin channels and callbacks; [kind] selects
 * which behaviour applies to [target].
 */
class ChannelHandler(@JvmField val kind: Int, @JvmField val target: Any?) :
    BasicMessageChannel.MessageHandler<Any?>,
    r_2.c_2,
    Continuation<Any?, Any?>,
    zd.h_2.e_2,
    nd.b_2.d_2 {

    /**
     * The incoming value is ignored and a null is forwarded instead. Any kind other than 11, 13 or
     * 14 falls to the last branch.
     */
    override fun a(o: Any?) {
        when (kind) {
            11 -> (target as n).a(null)
            13 -> (target as de.r_2).a(null)
            14 -> (target as k_2.p_2.a_2).a(null)
            else -> (target as k_2.x_2.a_2).a(null)
        }
    }

    /** Extracts the registration token from the RPC response bundle. */
    override fun then(task: Task<Any?>): Any? {
        // Tasks.getResult(Class) rethrows an IOException failure directly, so network errors reach
        // the caller unwrapped.
        val bundle = task.getResult(IOException::class.java) as Bundle?
        if (bundle == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        // A registration_id is looked for first, then unregistered, and whichever is non-null is
        // returned as the token.
        var token = bundle.getString("registration_id")
        if (token == null) {
            token = bundle.getString("unregistered")
            if (token == null) {
                val err = bundle.getString("error")
                // "RST" is renamed, and any other error text becomes the exception message
                // unchanged.
                if ("RST" == err) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (err != null) {
                    throw IOException(err)
                }
                // The Throwable is only there to attach a stack trace to the log entry; a bundle
                // with none of the three keys still fails as SERVICE_NOT_AVAILABLE.
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return token
    }

    /**
     * Every branch except kind 3 calls reply exactly once, with errors caught and wrapped. The
     * else branch handles every kind not matched above.
     */
    override fun onMessage(o: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            0 -> {
                val provider = target as SettingsProvider
                // Any Throwable from isEnabled is turned into an error value by h1_2.a, so the
                // channel always gets an answer.
                val result = try {
                    p5.a_2.x(provider.isEnabled())
                } catch (e: Throwable) {
                    h1_2.a(e)
                }
                reply.reply(result)
            }
            3 -> {
                val sender: SendPaymentApi = target as PaymentSender
                val args = o as ArrayList<*>
                // reply is not answered here; SendPaymentReply wraps it so the sender can answer
                // later. A bad argument cast throws out of onMessage with no reply.
                sender.sendPayment(args[0] as MFSendPaymentRequest, args[1] as String, SendPaymentReply(reply))
            }
            4 -> {
                val api = target as x_2.e_2
                var wrapped: ArrayList<Any?> = ArrayList()
                try {
                    val handle = (api as yd.i_2).u
                    // A null handle throws NullPointerException, which the outer catch turns into
                    // an error reply.
                    Objects.requireNonNull(handle)
                    val client = handle.c()
                    val enabled: Boolean
                    try {
                        enabled = (client.q as i6.e_2).n2()
                    } catch (e: RemoteException) {
                        // The checked RemoteException is rethrown unchecked; the outer catch then
                        // converts it with x_2.b.
                        throw RuntimeRemoteException(e)
                    }
                    // On success the reply is the one-element list [enabled]. The error path
                    // replaces the whole list.
                    wrapped.add(0, enabled)
                } catch (e: Throwable) {
                    wrapped = x_2.b(e)
                }
                reply.reply(wrapped)
            }
            6 -> {
                val api = target as ae.a_2.b_2
                var wrapped: ArrayList<Any?> = ArrayList()
                try {
                    val context: Context = (api as ae.c_2).p
                    // The directory is private to the app.
                    val dir: File? = context.getDir("flutter", Context.MODE_PRIVATE)
                    // Fall back to the data directory when getDir gives nothing
                    wrapped.add(0, (if (dir == null) File(ee.a_2.a(context), "app_flutter") else dir).path)
                } catch (e: Throwable) {
                    wrapped = ae.a_2.a(e)
                }
                reply.reply(wrapped)
            }
            7 -> {
                val api = target as be.b_2.b_3
                var wrapped: ArrayList<Any?> = ArrayList()
                // The arguments are read outside the try, so a wrong type or short list throws
                // without sending a reply.
                val args = o as ArrayList<*>
                val key = args[0] as String?
                val value = args[1] as Double?
                try {
                    val prefs = api as be.a_2
                    // A null value throws here and becomes an error reply. A number is stored as
                    // the fixed prefix followed by Double.toString, so 1.5 is stored as prefix +
                    // "1.5".
                    val text = java.lang.Double.toString(value!!)
                    // commit writes synchronously, and its boolean success is the reply value.
                    wrapped.add(
                        0,
                        prefs.p.edit()
                            .putString(key, "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu" + text).commit()
                    )
                } catch (e: Throwable) {
                    wrapped = be.b_2.a(e)
                }
                reply.reply(wrapped)
            }
            8 -> {
                val api = target as be.f_2
                val args = o as List<Any?>
                val key = args[0] as String
                val value = args[1] as String
                // This branch wraps its result with p5.a_2 rather than a list, and it answers
                // x(null) on success.
                val options = args[2] as be.j
                val result = try {
                    api.i(key, value, options)
                    p5.a_2.x(null)
                } catch (e: Throwable) {
                    p5.a_2.a(e)
                }
                reply.reply(result)
            }
            9 -> {
                val api = target as ce.a_2.c_2
                var wrapped: ArrayList<Any?> = ArrayList()
                val args = o as ArrayList<*>
                val url = args[0] as String?
                val headers = args[1] as Map<String, String>?
                try {
                    val launcher = api as ce.b_2
                    // With no component present, a ce.a_2.b_2 exception is thrown and reported as
                    // an error reply.
                    if (launcher.c == null) {
                        throw ce.a_2.b_2()
                    }
                    // The headers map is converted by ce.b_2.b and attached as an extra alongside
                    // the parsed URL.
                    val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
                        .putExtra("com.android.browser.headers", ce.b_2.b(headers))
                    // A missing handling activity answers false rather than an error; any other
                    // failure from startActivity falls to the outer catch.
                    val launched: Boolean = try {
                        launcher.c.startActivity(intent)
                        true
                    } catch (e: ActivityNotFoundException) {
                        false
                    }
                    wrapped.add(0, launched)
                } catch (e: Throwable) {
                    wrapped = ce.a_2.a(e)
                }
                reply.reply(wrapped)
            }
            10 -> {
                val api = target as k_2.b_2
                var wrapped: ArrayList<Any?> = ArrayList()
                val args = o as ArrayList<*>
                val number = args[0] as Number?
                val url = args[1] as String?
                val cookie = args[2] as String?
                try {
                    // A null number gives a null id, which is passed to a(id) unchanged.
                    val id = number?.toLong()
                    (api as de.b_2).a(id).setCookie(url, cookie)
                    // Success replies [null].
                    wrapped.add(0, null)
                } catch (e: Throwable) {
                    wrapped = k_2.a(e)
                }
                reply.reply(wrapped)
            }
            12 -> {
                val api = target as k_2.i_2
                var wrapped: ArrayList<Any?> = ArrayList()
                val args = o as ArrayList<*>
                val number = args[0] as Number?
                val username = args[1] as String?
                val password = args[2] as String?
                try {
                    val id = number?.toLong()
                    (api as l0_2).a(id).proceed(username, password)
                    wrapped.add(0, null)
                } catch (e: Throwable) {
                    wrapped = k_2.a(e)
                }
                reply.reply(wrapped)
            }
            15 -> {
                val api = target as k_2.r_2
                var wrapped: ArrayList<Any?> = ArrayList()
                val args = o as ArrayList<*>
                val number = args[0] as Number?
                val flag = args[1] as Boolean?
                try {
                    val id = number?.toLong()
                    // The entry is looked up by id; a missing one throws NullPointerException and
                    // becomes an error reply. flag is stored as given, null included.
                    val entry = Objects.requireNonNull<u0_2.c_2>((api as u0_2).a_5.g(id) as u0_2.c_2?)
                    entry.f = flag
                    wrapped.add(0, null)
                } catch (e: Throwable) {
                    wrapped = k_2.a(e)
                }
                reply.reply(wrapped)
            }
            16 -> {
                val api = target as k_2.v
                var wrapped: ArrayList<Any?> = ArrayList()
                val args = o as ArrayList<*>
                val number = args[0] as Number?
                val flag = args[1] as Boolean?
                try {
                    val id = number?.toLong()
                    val settings = Objects.requireNonNull<WebSettings>((api as w0_2).a.g(id) as WebSettings?)
                    // A null flag throws on the !! and is reported as an error.
                    settings.setJavaScriptCanOpenWindowsAutomatically(flag!!)
                    wrapped.add(0, null)
                } catch (e: Throwable) {
                    wrapped = k_2.a(e)
                }
                reply.reply(wrapped)
            }
            else -> {
                val api = target as k_2.w_2
                var wrapped: ArrayList<Any?> = ArrayList()
                val number = (o as ArrayList<*>)[0] as Number?
                try {
                    val id = number?.toLong()
                    // The WebStorage instance is looked up by id and all of its data is deleted; a
                    // missing instance yields an error reply.
                    val storage = Objects.requireNonNull<WebStorage>((api as x0_2).a.g(id) as WebStorage?)
                    storage.deleteAllData()
                    wrapped.add(0, null)
                } catch (e: Throwable) {
                    wrapped = k_2.a(e)
                }
                reply.reply(wrapped)
            }
        }
    }

    /**
     * The string is forwarded to the target's e as is, null included.
     */
    override fun b(s: String?) {
        (target as zd.h_2).e(s)
    }
}
