/*
 * Models support tickets and their messages built from org.json objects. The JSON constructors map
 * snake_case keys such as last_reply and agent_name, and read required fields with opt defaults,
 * so a missing id becomes 0 and a missing text becomes an empty string. Optional fields go through
 * the private text helper, which tests isNull first because optString would turn a JSON null into
 * the word null, then maps an empty string to null.
 */
package unnamed

import org.json.JSONObject

/** One ticket in the support list, as the server's list answer gives it. */
data class TicketSummary(
    @JvmField val id: Int,
    @JvmField val subject: String,
    @JvmField val status: String,
    @JvmField val lastReply: String?,
    @JvmField val updatedAt: String
) {
    constructor(json: JSONObject) : this(
        json.optInt("id"), json.optString("subject"), json.optString("status"), json.text("last_reply"),
        json.optString("updated_at")
    )
}

/** One message of a ticket's thread, as the server's detail answer gives it. */
data class TicketMessage(
    @JvmField val sender: String,
    @JvmField val text: String,
    @JvmField val attachment: String?,
    @JvmField val agentName: String?,
    @JvmField val createdAt: String
) {
    constructor(json: JSONObject) : this(
        json.optString("sender"), json.optString("message"), json.text("attachment"), json.text("agent_name"),
        json.optString("created_at")
    )
}

/** The field's text, or null when it is missing, null or empty. */
private fun JSONObject.text(name: String): String? = if (isNull(name)) null else optString(name).ifEmpty { null }
