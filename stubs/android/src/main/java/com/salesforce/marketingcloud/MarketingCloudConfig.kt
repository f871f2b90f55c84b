// Stand-in for the Salesforce Marketing Cloud SDK configuration (not served here): holds the values the app initialises it with.
package com.salesforce.marketingcloud

class MarketingCloudConfig private constructor(
    val applicationId: String?,
    val accessToken: String?,
    val marketingCloudServerUrl: String?
) {

    class Builder {
        private var applicationId: String? = null
        private var accessToken: String? = null
        private var marketingCloudServerUrl: String? = null

        fun setApplicationId(applicationId: String) = apply { this.applicationId = applicationId }
        fun setAccessToken(accessToken: String) = apply { this.accessToken = accessToken }
        fun setMarketingCloudServerUrl(url: String) = apply { this.marketingCloudServerUrl = url }
        fun build() = MarketingCloudConfig(applicationId, accessToken, marketingCloudServerUrl)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
