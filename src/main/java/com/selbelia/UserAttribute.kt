package com.selbelia

/**
 * Attributes of the app user, uploaded with UploadUserInfo (advertiser id, and extra ones as JSON).
 */
class UserAttribute(val advertiserId: String? = null, val extra: Map<String, String> = emptyMap())
