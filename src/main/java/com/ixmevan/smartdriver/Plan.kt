package com.ixmevan.smartdriver

/**
 * One subscription plan from the server's plan list.
 */
data class Plan(val id: String, val title: String, val days: Int, val price: Long)
