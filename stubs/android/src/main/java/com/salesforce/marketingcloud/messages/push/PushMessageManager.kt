// Stand-in for the Salesforce Marketing Cloud push manager (not served here): the push switch kept in memory.
package com.salesforce.marketingcloud.messages.push

class PushMessageManager {

    @Volatile
    var isPushEnabled = true
        private set

    fun enablePush() {
        isPushEnabled = true
    }

    fun disablePush() {
        isPushEnabled = false
    }
}
