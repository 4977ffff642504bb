/*
 * These are aliases, not new types: any (String) -> Int lambda is an l_2<String, Int>.
 */
package y9

/** Kotlin's function types with 0, 1 and 2 parameters, under the names that the files use. */
typealias a_2<R> = () -> R

typealias l_2<P1, R> = (P1) -> R

typealias p_2<P1, P2, R> = (P1, P2) -> R
