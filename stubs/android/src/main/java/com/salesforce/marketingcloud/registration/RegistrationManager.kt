// Stand-in for the Salesforce Marketing Cloud registration manager (not served here): contact key and attributes kept in memory.
package com.salesforce.marketingcloud.registration

class RegistrationManager {

    var contactKey: String? = null
        private set
    private val attributeMap = mutableMapOf<String, String>()
    val attributes: Map<String, String>
        get() = synchronized(this) { attributeMap.toMap() }

    fun edit() = Editor()

    /** Collects changes; none is applied until commit. */
    inner class Editor {
        private var newContactKey: String? = null
        private val newAttributes = mutableMapOf<String, String>()

        fun setContactKey(contactKey: String) = apply { newContactKey = contactKey }

        fun setAttribute(key: String, value: String) = apply { newAttributes[key] = value }

        fun commit(): Boolean {
            synchronized(this@RegistrationManager) {
                newContactKey?.let { contactKey = it }
                attributeMap.putAll(newAttributes)
            }
            return true
        }
    }
}
