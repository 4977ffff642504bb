/*
 * The four visibility levels that Callable.getVisibility can report.
 */
package reflect

enum class Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
