/*
 * Checks the maps Binder stubs and proxies by running transactions in-process. call() builds each
 * request Parcel the way a remote caller writes it: interface token, binders, then an optional
 * int. Remote plays the far side of a proxy and hands every incoming call to a lambda that records
 * it and writes the reply. The tests cover a stub that calls its listener, a stub that wraps a
 * received binder in a proxy, and a proxy that writes a call and wraps the binder it gets back.
 */
package maps.internal

import android.os.BadParcelableException
import android.os.Binder
import android.os.Parcel
import com.google.android.gms.internal.maps.zzc
import com.google.android.gms.internal.maps.zzx
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapsBinderTest {
    /** The remote side: answers each call through [answer]. */
    private class Remote(val answer: (Int, Parcel, Parcel) -> Unit) : Binder() {
        /**
         * Hands every transaction to answer and reports it as handled. reply must be non-null,
         * since answer writes into it.
         */
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int) = true.also { answer(code, data, reply!!) }
    }

    /**
     * The descriptor is appended to the com.google.android.gms.maps.internal prefix. Each binder
     * is written as a strong binder, and extra, when given, as a trailing int.
     */
    private fun call(descriptor: String, vararg binders: Binder, extra: Int? = null) = Parcel.obtain().apply {
        writeInterfaceToken("com.google.android.gms.maps.internal.$descriptor")
        binders.forEach { writeStrongBinder(it) }
        extra?.let { writeInt(it) }
    }

    @Test
    fun markerClickStubCallsItsListenerAndWritesTheAnswer() {
        val marker = Binder()
        var clicked: Any? = null
        val stub = object : MarkerClickListenerStub() {
            override fun onMarkerClick(m: zzx) = true.also { clicked = m.asBinder() }
        }
        val reply = Parcel.obtain()
        // Code 1 is handled, and readException must find no exception written.
        assertTrue(stub.transact(1, call("IOnMarkerClickListener", marker), reply, 0))
        reply.readException()
        assertTrue(zzc.zzg(reply))
        assertSame(marker, clicked)
        // Code 4 is not handled, so transact returns false.
        assertFalse(stub.transact(4, call("IOnMarkerClickListener"), Parcel.obtain(), 0))
        val refused = Parcel.obtain()
        // A request with an extra int after the binder is refused. The reply then holds an
        // exception that readException raises as BadParcelableException.
        stub.transact(1, call("IOnMarkerClickListener", marker, extra = 7), refused, 0)
        assertThrows(BadParcelableException::class.java) { refused.readException() }
    }

    @Test
    fun mapReadyStubHandsOnAProxyThatCallsTheRemoteMap() {
        val codes = mutableListOf<Int>()
        // Answers every call with no exception and the float 21.
        val remote = Remote { code, _, reply -> codes += code; reply.writeNoException(); reply.writeFloat(21f) }
        var map: MapDelegate? = null
        val stub = object : MapReadyCallbackStub() {
            override fun onMapReady(d: MapDelegate?) { map = d }
        }
        // The stub reads the remote binder from the request and passes onMapReady a MapDelegate
        // built on it.
        stub.transact(1, call("IOnMapReadyCallback", remote), Parcel.obtain(), 0)
        assertEquals(21f, map!!.maxZoomLevel, 0f)
        // Reading maxZoomLevel made exactly one call to the remote, with code 2, and returned its
        // 21.
        assertEquals(listOf(2), codes)
    }

    @Test
    fun cameraUpdateProxyWritesItsCallAndReadsTheWrapper() {
        val update = Binder()
        var sent: Triple<Int, LatLng?, Float>? = null
        val remote = Remote { code, data, reply ->
            data.enforceInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate")
            sent = Triple(code, zzc.zza(data, LatLng.CREATOR), data.readFloat())
            reply.writeNoException()
            reply.writeStrongBinder(update)
        }
        val wrapper = CameraUpdateFactoryProxy(remote).newLatLngZoom(LatLng(1.0, 2.0), 7f)
        // newLatLngZoom goes out as code 9, with the position and zoom unchanged.
        assertEquals(Triple(9, LatLng(1.0, 2.0), 7f), sent)
        // The wrapper returned is built on the binder the reply carried.
        assertSame(update, wrapper.asBinder())
    }
}
