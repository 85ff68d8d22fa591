package tips

/**
 * One row of the daily tip list: the tip text, already resolved from its string resource.
 */
data class DailyTipItem(val text: String)
