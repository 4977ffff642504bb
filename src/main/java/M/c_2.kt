package M

import androidx.core.os.bundleOf

/** androidx.core's bundleOf under the name that the files use. */
object c_2 {
    fun a(vararg pairs: Pair<String, Any?>) = bundleOf(*pairs)
}
