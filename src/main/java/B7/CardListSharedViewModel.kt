/*
 * Activity-scoped flag. After a successful PayPal delete, the tests expect cardsChanged to hold
 * true.
 */
package B7

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Shared by the activity's screens: true once the set of cards changed. */
class CardListSharedViewModel : ViewModel() {
    val cardsChanged = MutableLiveData<Boolean>()
}
