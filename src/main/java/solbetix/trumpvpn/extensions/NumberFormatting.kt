package solbetix.trumpvpn.extensions

/**
 * Formats a decimal number to have exactly 2 decimal places
 */
fun Double.formatTwoDecimals(): String = String.format("%.2f", this).replace(",", ".")

/**
 * Formats a decimal number to have one decimal place
 */
fun Double.formatOneDecimal(): String = String.format("%.1f", this).replace(",", ".")
