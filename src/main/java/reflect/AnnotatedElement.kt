package reflect

import java.lang.annotation.Annotation

/**
 * An element which can have annotations.
 */
interface AnnotatedElement {
    /**
     * Annotations of this element.
     */
    val annotations: List<Annotation>
}
