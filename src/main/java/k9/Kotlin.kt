package k9

/** Kotlin's own type under the name that the files use. */
typealias c_2<R> = Function<R>
