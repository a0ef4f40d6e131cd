package com.ixmevan.smartdriver

/** Ticket numbers and times as the support screens show them, in Persian digits. */
object TicketFormatter {
    @JvmStatic
    fun formatTicketId(id: Int): String = persianDigits(id.toString())

    /** The server's time ("yyyy-MM-dd HH:mm:ss") to the minute, as "yyyy/MM/dd HH:mm". */
    @JvmStatic
    fun formatTime(time: String): String = persianDigits(time.take(16).replace('-', '/'))

    private fun persianDigits(text: String) = text.map { if (it in '0'..'9') '۰' + (it - '0') else it }.joinToString("")
}
