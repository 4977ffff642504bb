/*
 * Supplies the PayPal edit screen with three LiveData sources, each returned straight from its
 * repository: the PayPal deletion, a session list that bypasses caching, and the wallet list.
 * isPaypalLinked is plain state that the fragment writes after wallets load and reads before
 * deleting.
 */
package paypal

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import io.parking.core.data.Resource
import io.parking.core.data.session.Session
import io.parking.core.data.session.SessionRepository
import io.parking.core.data.user.UserRepository
import io.parking.core.data.wallet.Wallet
import io.parking.core.data.wallet.WalletRepository

class PaypalEditViewModel(
    private val repository: UserRepository,
    private val sessionRepository: SessionRepository,
    private val walletRepository: WalletRepository
) : ViewModel() {
    var isPaypalLinked: Boolean = false

    fun deletePaypal(): LiveData<Resource<Unit>> {
        return repository.deletePayPal()
    }

    fun getSessions(): LiveData<Resource<List<Session>>> {
        return sessionRepository.getAllNotCached()
    }

    fun getWallets(): LiveData<Resource<List<Wallet>>> {
        return walletRepository.getWallets(true)
    }
}
