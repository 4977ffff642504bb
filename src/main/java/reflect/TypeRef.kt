/*
 * An annotated element standing for a type; it declares nothing more.
 */
package reflect

interface TypeRef : AnnotatedElement
