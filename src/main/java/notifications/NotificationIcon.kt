package notifications

/** Small icon resource and accent colour for a push notification. */
data class NotificationIcon(val icon: Int, val color: Int)
