/*
 * Pairs three Int values (title, headerContent, des) with a String content field.
 */
package solbetix.trumpvpn.models

data class BoardingItem(
    var title: Int,
    var headerContent: Int,
    var des: Int,
    var content: String
)
