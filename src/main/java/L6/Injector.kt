/*
 * Gives PaypalEditFragment its view model. The factory builds a PaypalEditViewModel over three
 * repositories that share one server. The fragment's ViewModelProvider reuses that instance on
 * later calls.
 */
package L6

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.parking.core.data.session.SessionRepository
import io.parking.core.data.user.UserRepository
import io.parking.core.data.wallet.WalletRepository
import paypal.PaypalEditFragment
import paypal.PaypalEditViewModel
import stubs.ParkingServer

object Injector {
    /**
     * Read only when the factory runs. A test must therefore assign its own server before the
     * fragment is injected.
     */
    var server = ParkingServer()

    fun inject(fragment: PaypalEditFragment) {
        fragment.viewModel = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) =
                PaypalEditViewModel(UserRepository(server), SessionRepository(server), WalletRepository(server)) as T
        }).get(PaypalEditViewModel::class.java)
    }
}
