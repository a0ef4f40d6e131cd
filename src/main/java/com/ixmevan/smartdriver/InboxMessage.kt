package com.ixmevan.smartdriver

/**
 * An inbox entry is the notification object as the server sent it and `app_inbox` stores it.
 */
typealias InboxMessage = org.json.JSONObject
