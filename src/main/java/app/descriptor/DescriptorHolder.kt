package app.descriptor

import app.element.Element
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement as z0_2

/**
 * A z0_2 that also exposes the Element it was created for.
 */
interface DescriptorHolder : z0_2 {
	val descriptor: Element
}
