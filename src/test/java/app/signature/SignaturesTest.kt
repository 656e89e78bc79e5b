/*
 * Checks that the cache-key signature classes are equal, hash equally and write equal digest bytes
 * when their inputs match, and differ when one input changes. MediaStoreSignature is tried with
 * null versus empty first argument, changed orientation and changed time. ObjectKey is compared by
 * value, and NightModeSignature is compared with a copy of the app context switched to night mode.
 */
package app.signature

import android.content.res.Configuration
import org.robolectric.RuntimeEnvironment
import com.bumptech.glide.load.Key
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class SignaturesTest {
    /**
     * Takes the SHA-256 of what updateDiskCacheKey writes, so two keys are compared by the bytes
     * they put into a disk cache key.
     */
    private fun digest(key: Key) = MessageDigest.getInstance("SHA-256").also { key.updateDiskCacheKey(it) }.digest()

    @Test
    fun keysHashAndCompareByTheirInputs() {
        val a = MediaStoreSignature(null, 5L, 90)
        // A null and an empty first argument must give the same key, the same hash and the same
        // digest.
        val b = MediaStoreSignature("", 5L, 90)
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        assertArrayEquals(digest(a), digest(b))
        assertNotEquals(a, MediaStoreSignature("", 5L, 180))
        assertFalse(digest(a).contentEquals(digest(MediaStoreSignature("", 6L, 90))))
        assertEquals(ObjectKey("1"), ObjectKey("1"))

        val day = RuntimeEnvironment.getApplication()
        // Copying the configuration keeps everything but uiMode, so night mode is the only
        // difference between the two contexts.
        val night = day.createConfigurationContext(Configuration(day.resources.configuration).apply {
            uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL
        })
        assertEquals(NightModeSignature.of(day), NightModeSignature.of(day))
        assertNotEquals(NightModeSignature.of(day), NightModeSignature.of(night))
        assertFalse(digest(NightModeSignature.of(day)).contentEquals(digest(NightModeSignature.of(night))))
    }
}
