/*
 * Runs requests through InstallReferrerServiceProxy into an in-process stub. It checks that a
 * normal answer is read back and that an exception the stub writes comes out of transactAndRead as
 * a thrown IllegalArgumentException.
 */
package app.installreferrer

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InstallReferrerBinderTest {
    /** Answers code 1 with the referrer of the package asked for; an empty name is refused. */
    private val service = object : InstallReferrerServiceStub() {
        override fun dispatchTransaction(code: Int, data: Parcel, reply: Parcel): Boolean {
            val pkg = data.readString()
            if (pkg.isNullOrEmpty()) reply.writeException(IllegalArgumentException("no package")) else {
                reply.writeNoException()
                // The code goes into the answer, so the assertion below also shows that the proxy
                // sent code 1.
                reply.writeString("utm_source=$code-$pkg")
            }
            return true
        }
    }

    @Test
    fun proxyTransactsAndStubDispatches() {
        val proxy = InstallReferrerServiceProxy(service)
        // With code 1 and this package name, the stub answers "utm_source=1-" followed by the
        // name.
        val reply = proxy.transactAndRead(proxy.obtainRequest().apply { writeString("com.ka.trumpvpn") })
        assertEquals("utm_source=1-com.ka.trumpvpn", reply.readString())
        assertThrows(IllegalArgumentException::class.java) {
            // The empty name makes the stub write an exception instead of a string.
            proxy.transactAndRead(proxy.obtainRequest().apply { writeString("") })
        }
    }
}
