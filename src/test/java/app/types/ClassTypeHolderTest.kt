/*
 * Checks that ClassTypeHolder equality and hash code follow the class descriptor, that toString
 * shows the class as Class{String}, and that Position values compare by their fields.
 */
package app.types

import app.location.Position
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class ClassTypeHolderTest {
    /**
     * Calls getDescriptor reflectively on the runtime class of the KClass object. The cast to Any
     * makes javaClass name that implementation class, whose getDescriptor method returns the
     * ClassDescriptor.
     */
    private fun descriptorOf(k: KClass<*>) = (k as Any).javaClass.getMethod("getDescriptor").invoke(k) as ClassDescriptor

    @Test
    fun holdersCompareByDescriptorAndShowTheirDefaultType() {
        val string = ClassTypeHolder(descriptorOf(String::class), null)
        // Built with a different second argument, yet it must equal string and hash alike, so only
        // the descriptor takes part in both.
        val again = ClassTypeHolder(descriptorOf(String::class), string)
        assertEquals(string, again)
        assertEquals(string.hashCode(), again.hashCode())
        assertNotEquals(string, ClassTypeHolder(descriptorOf(Int::class), null))
        assertEquals("Class{String}", string.toString())
        assertEquals(Position(2, 3), Position(2, 3))
        assertNotEquals(Position.UNKNOWN, Position(-1, 0))
    }
}
