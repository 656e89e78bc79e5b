/*
 * Pairs total and available memory figures; SystemInfo fills them in millions of bytes.
 */
package solbetix.trumpvpn.utils

data class MemoryData(var totalMemory: Long, var availableMemory: Long)
