/*
 * Opens the app on the PayPal screen. The commit is asynchronous, so the fragment appears only
 * after the main looper runs.
 */
package io.parking.core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import paypal.PaypalEditFragment

/** The launcher: shows the PayPal screen. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction().add(android.R.id.content, PaypalEditFragment.create()).commit()
    }
}
