/*
 * Base class for screens. It keeps the constructor Bundle as the fragment's arguments and adapts
 * the framework's view callbacks to simpler abstract ones. It also offers toolbar back navigation
 * and long error toasts.
 */
package R6

import analytics.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import io.parking.core.R

/** A screen; its Bundle is its arguments. */
abstract class BaseFragment(args: Bundle) : Fragment() {
    abstract var screenName: String
    val analyticsLogger = AnalyticsLogger()

    /**
     * Runs at construction, so arguments is set before any lifecycle callback reads it.
     */
    init {
        arguments = args
    }

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View

    open fun onViewCreated(view: View) {}

    /**
     * The framework calls this overload, which forwards to the two-parameter version subclasses
     * implement. savedInstanceState is dropped.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        onCreateView(inflater, container!!)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = onViewCreated(view)

    /**
     * A tap on the navigation icon goes through navigateBack, which is the activity's back press.
     */
    fun onToolbarSetup(toolbar: Toolbar) {
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { navigateBack() }
    }

    fun navigateBack() {
        activity?.onBackPressed()
    }

    fun showGenericError() = showErrorMessage(R.string.error_generic)

    fun showErrorMessage(id: Int) = Toast.makeText(context, id, Toast.LENGTH_LONG).show()
}
