package k9

/** Kotlin's own types under the names that the files use. */
typealias A_2 = Unit

typealias c_2<R> = Function<R>
