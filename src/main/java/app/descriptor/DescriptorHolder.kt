package app.descriptor

import app.element.Element
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement

/**
 * A SourceElement that also exposes the Element it was created for.
 */
interface DescriptorHolder : SourceElement {
	val descriptor: Element
}
