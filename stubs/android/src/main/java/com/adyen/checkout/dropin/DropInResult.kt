// Stand-in for the Adyen drop-in result (not served here): how a drop-in session ended, read from its activity result.
package com.adyen.checkout.dropin

sealed class DropInResult {
    class CancelledByUser : DropInResult()
    class Error(val reason: String?) : DropInResult()
    class Finished(val result: String) : DropInResult()
}
