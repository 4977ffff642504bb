/*
 * Wraps a layout holding views with the ids button and progress. setLoading switches both
 * together: the button is disabled while the progress view is shown.
 */
package H6

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.view.isVisible
import io.parking.core.R

/** A button that, while loading, shows a spinner and can't be tapped. */
class LoadingButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Searches the children again on every read. Gives null when no child has the id button.
     */
    val button: Button? get() = findViewById(R.id.button)

    fun setLoading(loading: Boolean) {
        button?.isEnabled = !loading
        findViewById<android.view.View>(R.id.progress).isVisible = loading
    }
}
