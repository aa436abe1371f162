/*
 * Exercises PluginSetup's message-channel wiring and its small code-mapping helpers. The channel
 * tests register handlers on an in-process LocalMessenger, send encoded argument lists through
 * BasicMessageChannel on the same names, and read the reply. That reply is a one-element list with
 * the result, a three-element error list when the handler throws, or null when nothing is
 * registered. A reflective proxy stands in for the Maps handler, recording each call and answering
 * by return type, so one table covers every Maps method. The remaining tests check view visibility
 * operations, location-provider detection, code-to-name mappings and building the transport
 * factory from a component container.
 */
package app.plugins

import android.content.Context
import android.location.LocationManager
import android.view.View
import android.widget.FrameLayout
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.datatransport.TransportRegistrar
import firebasecore.FirebaseCoreMessages
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.LocalMessenger
import maps.MapsMessages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class PluginSetupTest {
    /**
     * Every Maps channel name is this prefix plus the method name, with a dot and the suffix
     * appended when setUpGoogleMapsApi gets a non-empty suffix.
     */
    private val prefix = "dev.flutter.pigeon.google_maps_flutter_android.MapsApi."
    private val messenger = LocalMessenger()
    /**
     * Holds each handler method name with its raw arguments; it is cleared before every send, so
     * single() proves exactly one handler call per message.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    /** A Maps handler that records each call and answers by its return type. */
    private fun recordingHandler(failOn: String? = null) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(MapsMessages.MapsResultHandler::class.java)
    ) { _, method, args ->
        if (method.name == failOn) throw IllegalStateException("no map")
        // A method named by failOn throws before this point, so it is never recorded.
        calls.add(method.name to (args?.toList() ?: emptyList()))
        // Asynchronous methods take a Result as their last argument, and completing it is what
        // produces their reply: two bytes for takeSnapshot and null for the others.
        @Suppress("UNCHECKED_CAST")
        (args?.lastOrNull() as? MapsMessages.Result<Any?>)?.success(if (method.name == "takeSnapshot") byteArrayOf(1, 2) else null)
        // Synchronous methods reply with their return value, so the boxed return type picks a
        // fixed answer: 11.5 for getZoomLevel, true for the Boolean methods and a map with x for
        // the coordinate methods.
        when (method.returnType) {
            Double::class.javaObjectType -> 11.5
            Boolean::class.javaObjectType -> true
            Map::class.java -> mapOf("x" to 1L)
            else -> null
        }
    } as MapsMessages.MapsResultHandler

    private fun send(name: String, message: Any?, codec: io.flutter.plugin.common.MessageCodec<Any> = MapsMessages.MapsMessageCodec.INSTANCE): Any? {
        // Starts as none so that a reply which never arrives can be told apart from a null reply;
        // the value is read right after send, so the tests rely on LocalMessenger answering
        // synchronously.
        var answer: Any? = "none"
        BasicMessageChannel(messenger, name, codec).send(message) { answer = it }
        return answer
    }

    @Test
    fun eachMapsChannelReachesItsHandlerMethodAndReplies() {
        PluginSetup.setUpGoogleMapsApi(messenger, "", recordingHandler())
        val three = listOf(listOf("a"), listOf("b"), listOf("c"))
        val expected = listOf(
            Triple("waitForMap", emptyList<Any?>(), null), Triple("updateMapConfiguration", listOf(mapOf("zoom" to true)), null),
            Triple("updateCircles", three, null), Triple("updateHeatmaps", three, null),
            Triple("updateClusterManagers", listOf(listOf("a"), listOf("b")), null), Triple("updateMarkers", three, null),
            Triple("updatePolygons", three, null), Triple("updatePolylines", three, null),
            Triple("updateTileOverlays", three, null), Triple("getScreenCoordinate", listOf(mapOf("lat" to 1.0)), mapOf("x" to 1L)),
            Triple("getLatLng", listOf(mapOf("x" to 1L)), mapOf("x" to 1L)), Triple("getVisibleRegion", emptyList(), mapOf("x" to 1L)),
            Triple("moveCamera", listOf(mapOf("c" to 1L)), null), Triple("animateCamera", listOf(mapOf("c" to 1L), 300L), null),
            Triple("getZoomLevel", emptyList(), 11.5), Triple("showInfoWindow", listOf("m1"), null),
            Triple("hideInfoWindow", listOf("m1"), null), Triple("isInfoWindowShown", listOf("m1"), true),
            Triple("setStyle", listOf("[]"), true), Triple("didLastStyleSucceed", emptyList(), true),
            Triple("clearTileCache", listOf("t1"), null), Triple("takeSnapshot", emptyList(), null)
        )
        // Each row gives the method, the arguments sent and the expected reply value; asynchronous
        // methods expect a reply of [null] because the proxy completes their Result with null.
        for ((method, args, result) in expected) {
            calls.clear()
            val reply = send(prefix + method, args) as List<*>
            assertEquals(method, calls.single().first)
            // The Result callback added by the setup code is filtered out, so only the decoded
            // channel arguments are compared with the row.
            val sent = calls.single().second.filter { it !is MapsMessages.Result<*> }
            assertEquals(method, args, sent)
            // ByteArray equality is by reference, so the snapshot bytes are compared as a list of
            // ints.
            if (method == "takeSnapshot") assertEquals(listOf(1, 2), (reply[0] as ByteArray).toList().map { it.toInt() })
            else assertEquals(method, listOf(result), reply)
        }
    }

    @Test
    fun aThrowingHandlerRepliesWithTheErrorList() {
        PluginSetup.setUpGoogleMapsApi(messenger, "", recordingHandler(failOn = "getZoomLevel"))
        val reply = send(prefix + "getZoomLevel", emptyList<Any>()) as List<*>
        // The error reply holds the exception's toString, its simple class name and a details
        // string built from its cause, here null.
        assertEquals(listOf("java.lang.IllegalStateException: no map", "IllegalStateException", "Cause: null"), reply)
    }

    @Test
    fun aSuffixSeparatesTheChannelsAndANullHandlerClearsThem() {
        PluginSetup.setUpGoogleMapsApi(messenger, "2", recordingHandler())
        // With suffix 2 only the .2 channels are registered, so the plain name gets a null reply.
        assertEquals(listOf(11.5), send(prefix + "getZoomLevel.2", emptyList<Any>()))
        assertNull(send(prefix + "getZoomLevel", emptyList<Any>()))
        // Passing a null handler unregisters the suffixed channels, so the same send now also gets
        // null.
        PluginSetup.setUpGoogleMapsApi(messenger, "2", null)
        assertNull(send(prefix + "getZoomLevel.2", emptyList<Any>()))
    }

    @Test
    fun theFirebaseCoreChannelsAnswerThroughTheirHandler() {
        val api = object : FirebaseCoreMessages.FirebaseCoreHandler {
            override fun initializeApp(appName: String, options: Map<String, Any>, result: MapsMessages.Result<Map<String, Any>>) =
                result.success(mapOf("name" to appName, "options" to options))
            override fun initializeCore(result: MapsMessages.Result<List<Map<String, Any>>>) = result.success(emptyList())
            override fun optionsFromResource(result: MapsMessages.Result<Map<String, Any>>) = result.error(IllegalStateException("no resource"))
        }
        PluginSetup.setUpFirebaseCoreApi(messenger, api)
        val codec = FirebaseCoreMessages.FirebaseCoreCodec.INSTANCE
        val core = "dev.flutter.pigeon.FirebaseCoreHostApi."
        assertEquals(listOf(mapOf("name" to "app", "options" to mapOf("apiKey" to "k"))), send(core + "initializeApp", listOf("app", mapOf("apiKey" to "k")), codec))
        // initializeCore takes no arguments, so the message is null, and its empty list comes back
        // wrapped in a one-element reply.
        assertEquals(listOf(emptyList<Any>()), send(core + "initializeCore", null, codec))
        // result.error yields an error list too, with the simple class name at index 1.
        assertEquals("IllegalStateException", (send(core + "optionsFromResource", null, codec) as List<*>)[1])
        PluginSetup.setUpFirebaseCoreApi(messenger, null)
        assertNull(send(core + "initializeCore", null, codec))
    }

    @Test
    fun applyViewVisibilityAppliesEachOperation() {
        val context = RuntimeEnvironment.getApplication()
        val container = FrameLayout(context)
        val view = View(context)
        // Operation 2 adds the view to the container and makes it visible; 3 and 4 then set GONE
        // and INVISIBLE, and 1 removes the view from its parent.
        PluginSetup.applyViewVisibility(2, view, container)
        assertSame(container, view.parent)
        assertEquals(View.VISIBLE, view.visibility)
        PluginSetup.applyViewVisibility(3, view, container)
        assertEquals(View.GONE, view.visibility)
        PluginSetup.applyViewVisibility(4, view, container)
        assertEquals(View.INVISIBLE, view.visibility)
        PluginSetup.applyViewVisibility(1, view, container)
        assertNull(view.parent)
        // Removing a view that already has no parent is accepted, while operation 0 throws
        // NullPointerException.
        PluginSetup.applyViewVisibility(1, view, container)
        assertThrows(NullPointerException::class.java) { PluginSetup.applyViewVisibility(0, view, container) }
    }

    @Test
    fun oneEnabledLocationProviderIsEnough() {
        val context = RuntimeEnvironment.getApplication()
        val manager = shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        // With both GPS and network disabled there is no provider; enabling network alone is
        // enough for true.
        assertEquals(false, PluginSetup.hasLocationProvider(context))
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        assertEquals(true, PluginSetup.hasLocationProvider(context))
    }

    @Test
    fun codeMappingsNameTheirCodesAndRejectOrNameUnknownOnes() {
        assertEquals("dark", PluginSetup.brightnessName(2))
        assertThrows(NullPointerException::class.java) { PluginSetup.brightnessName(3) }
        // Codes 5 and 28 give 1 shl 4 and 1 shl 27, both matching bit n minus 1, while 29 has no
        // mapping and throws.
        assertEquals(16, PluginSetup.toBitFlag(5))
        assertEquals(1 shl 27, PluginSetup.toBitFlag(28))
        assertThrows(NullPointerException::class.java) { PluginSetup.toBitFlag(29) }
        // Unknown codes are handled in two ways: brightnessName, toBitFlag, opacityName,
        // toIndexValue and lifecycleStateName throw NullPointerException, while
        // migrationStatusName, visibilityName and typeName return the string null.
        assertEquals("REGISTER_ERROR", PluginSetup.migrationStatusName(5))
        assertEquals("null", PluginSetup.migrationStatusName(9))
        assertEquals(2, PluginSetup.parseTransparencyMode(PluginSetup.opacityName(2)))
        // Parsing is case-sensitive: opaque gives 1, Opaque is rejected with
        // IllegalArgumentException and null throws NullPointerException.
        assertEquals(1, PluginSetup.parseTransparencyMode("opaque"))
        assertThrows(IllegalArgumentException::class.java) { PluginSetup.parseTransparencyMode("Opaque") }
        assertThrows(NullPointerException::class.java) { PluginSetup.parseTransparencyMode(null) }
        assertThrows(NullPointerException::class.java) { PluginSetup.opacityName(3) }
        assertEquals(2L, PluginSetup.toIndexValue(3))
        assertThrows(NullPointerException::class.java) { PluginSetup.toIndexValue(6) }
        assertEquals("PAUSED", PluginSetup.lifecycleStateName(5))
        assertThrows(NullPointerException::class.java) { PluginSetup.lifecycleStateName(0) }
        assertEquals("INVISIBLE", PluginSetup.visibilityName(4))
        assertEquals("null", PluginSetup.visibilityName(5))
        assertEquals("CONSTRUCTED", PluginSetup.typeName(2))
        assertEquals("null", PluginSetup.typeName(3))
    }

    @Test
    fun createBuildsTheTransportFactoryFromTheContainer() {
        val context = RuntimeEnvironment.getApplication()
        val container = object : ComponentContainer {
            @Suppress("UNCHECKED_CAST")
            override fun <T : Any?> get(anInterface: Class<T>): T = (if (anInterface == Context::class.java) context else null) as T
            override fun <T : Any?> getProvider(q: Qualified<T>): Provider<T> = throw UnsupportedOperationException()
            override fun <T : Any?> getDeferred(q: Qualified<T>): Deferred<T> = throw UnsupportedOperationException()
            override fun <T : Any?> setOfProvider(q: Qualified<T>): Provider<Set<T>> = throw UnsupportedOperationException()
        }
        val factory = PluginSetup().create(container) as TransportRegistrar.TransportFactory
        assertSame(context, factory.context)
    }
}
