/*
 * Shows a screen for deleting the linked PayPal payment method, guarded by two checks. Wallets
 * load when the view is created and set the view model's isPaypalLinked flag. Pressing delete then
 * fetches sessions fresh, and either shows an explanatory dialog or starts the deletion. A
 * successful deletion tells the activity-scoped CardListSharedViewModel that cards changed, then
 * leaves the screen. The delete button's loading state follows whichever request is in flight.
 */
package paypal

import B7.CardListSharedViewModel

import H6.ViewEditPaypalBinding

import L6.Injector

import N6.hideKeyboard

import R6.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import io.parking.core.R
import io.parking.core.data.Resource
import io.parking.core.data.Status
import io.parking.core.data.reObserve
import io.parking.core.data.session.Session
import io.parking.core.data.wallet.Wallet

import s8.viewBinding

class PaypalEditFragment(args: Bundle) : BaseFragment(args) {
    lateinit var viewModel: PaypalEditViewModel
    private lateinit var cardListSharedViewModel: CardListSharedViewModel
    override var screenName = "account_edit_paypal"
    private val editPaypalBinding by viewBinding(ViewEditPaypalBinding::bind)

    private fun observeSessions() {
        viewModel.getSessions().reObserve(this) { resource -> onSessionsChanged(resource) }
    }

    private fun onSessionsChanged(resource: Resource<List<Session>>) {
        when (resource.status) {
            Status.SUCCESS -> {
                editPaypalBinding.deleteButton.setLoading(false)
                val data = resource.data
                // Running sessions or a wallet reloaded through PayPal block the deletion
                if (data != null && (data.any { it.endTime == null } || viewModel.isPaypalLinked)) {
                    showConfirmDialog()
                } else {
                    deletePaypal()
                }
            }
            Status.ERROR -> {
                editPaypalBinding.deleteButton.setLoading(false)
                showGenericError()
            }
            Status.LOADING -> {
                editPaypalBinding.deleteButton.setLoading(true)
            }
            else -> {}
        }
    }

    private fun observeWallets() {
        viewModel.getWallets().reObserve(this) { resource -> onWalletChanged(resource) }
    }

    private fun onWalletChanged(resource: Resource<List<Wallet>>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val data = resource.data
                // Null wallet data counts as not linked, as does a list where every
                // reload_paypal_id is null.
                viewModel.isPaypalLinked = data != null && data.any { it.reload_paypal_id != null }
            }
            Status.ERROR -> {
                showGenericError()
            }
            else -> {}
        }
    }

    private fun onDeleteChanged(resource: Resource<Unit>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // The shared view model is assigned in onStart, so this relies on the fragment
                // having started. Observers of cardsChanged in the same activity see true.
                cardListSharedViewModel.cardsChanged.setValue(true)
                navigateBack()
            }
            Status.ERROR -> {
                editPaypalBinding.deleteButton.setLoading(false)
                showErrorMessage(R.string.error_unknown)
            }
            Status.LOADING -> {
                editPaypalBinding.deleteButton.setLoading(true)
                // Hiding the keyboard needs the activity, so it is skipped when the fragment is
                // detached.
                activity?.let { editPaypalBinding.paypalEditText.hideKeyboard(it) }
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        Injector.inject(this)
        editPaypalBinding.titleText.text = activity?.getString(R.string.view_card_delete)
        onToolbarSetup(editPaypalBinding.toolbar)
        observeWallets()
        setupButtonListener()
    }

    private fun setupButtonListener() {
        editPaypalBinding.deleteButton.button?.setOnClickListener { view -> onButtonClick(view) }
    }

    /**
     * Each press starts a fresh session request; the decision to delete is made in
     * onSessionsChanged, not here.
     */
    private fun onButtonClick(view: View) {
        observeSessions()
    }

    fun deletePaypal() {
        // Logged when deletion starts, before its result is known.
        analyticsLogger.logEvent("account_paypal_delete")
        viewModel.deletePaypal().reObserve(this) { resource -> onDeleteChanged(resource) }
    }

    private fun showConfirmDialog() {
        val builder = AlertDialog.Builder(activity as AppCompatActivity)
        builder.setMessage(R.string.dashboard_delete_credit_card_linked_to_paypal)
        // The dialog offers only Close, so this branch never deletes anything.
        builder.setPositiveButton(R.string.close) { dialog, _ -> dialog.cancel() }
        builder.create().show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.view_edit_paypal, container, false)
    }

    override fun onStart() {
        super.onStart()
        // 32 = SOFT_INPUT_ADJUST_PAN
        activity?.window?.setSoftInputMode(32)
        // Scoped to the activity, so other fragments in that activity get the same instance. With
        // no activity the fragment throws instead of running without it.
        cardListSharedViewModel = activity?.let {
            ViewModelProvider(it as FragmentActivity).get(CardListSharedViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
    }

    companion object {
        fun create(): PaypalEditFragment {
            val bundle = Bundle()
            return PaypalEditFragment(bundle)
        }
    }
}
