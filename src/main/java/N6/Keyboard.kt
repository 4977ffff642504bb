/*
 * Asks the input method manager to hide the keyboard for this view's window.
 */
package N6

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.hideKeyboard(activity: Activity) {
    activity.getSystemService(InputMethodManager::class.java).hideSoftInputFromWindow(windowToken, 0)
}
