package j2

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** appcompat's AlertDialog.Builder under the names that the files use. */
class b_2(context: Context) : AlertDialog.Builder(context) {
    fun g(messageId: Int) = setMessage(messageId)

    fun l(textId: Int, listener: DialogInterface.OnClickListener) = setPositiveButton(textId, listener)

    fun a() = create()
}
