/*
 * Looks up the PayPal edit layout's views once, when constructed from a root view. The tests pass
 * the activity's content view, and findViewById searches its whole subtree.
 */
package H6

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import io.parking.core.R

/** The views of layout view_edit_paypal. */
class ViewEditPaypalBinding(view: View) {
    val toolbar: Toolbar = view.findViewById(R.id.toolbar)
    val titleText: TextView = view.findViewById(R.id.titleText)
    val paypalEditText: EditText = view.findViewById(R.id.paypalEditText)
    /**
     * The tappable view is the LoadingButton's inner button, reached through its button property.
     */
    val deleteButton: LoadingButton = view.findViewById(R.id.deleteButton)

    companion object {
        fun bind(view: View) = ViewEditPaypalBinding(view)
    }
}
