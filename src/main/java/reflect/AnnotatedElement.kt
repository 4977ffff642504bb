package reflect

/**
 * Marks an element that can carry annotations.
 */
interface AnnotatedElement
