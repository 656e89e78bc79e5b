/*
 * Turns stored servers into streaming entries and maps flag keys and streaming names to drawable
 * resources. buildServerList copies a stored server's connection data under a fixed streaming id.
 * AppPrefs.lastServer uses it to resolve a saved streaming id, because those entries are never
 * stored themselves.
 */
package solbetix.trumpvpn.utils

import com.ka.trumpvpn.R
import solbetix.trumpvpn.models.Server

object ServerCatalog {
    /**
     * Each option pairs a fixed id from 10000 to 10012 with a service name and a country flag key;
     * the flag decides which stored server it borrows.
     */
    private val services = listOf(
        StreamingOption(10000, "Netflix", "ic_list_country_hk"),
        StreamingOption(10001, "Netflix", "ic_list_country_us"),
        StreamingOption(10002, "Youtube", "ic_list_country_us"),
        StreamingOption(10003, "Youtube", "ic_list_country_gb"),
        StreamingOption(10004, "Tictok", "ic_list_country_us"),
        StreamingOption(10005, "Tictok", "ic_list_country_sg"),
        StreamingOption(10006, "Tictok", "ic_list_country_gb"),
        StreamingOption(10007, "Prime Video", "ic_list_country_us"),
        StreamingOption(10008, "BBC Iplayer", "ic_list_country_gb"),
        StreamingOption(10009, "Hulu", "ic_list_country_us"),
        StreamingOption(10010, "HBO max", "ic_list_country_us"),
        StreamingOption(10011, "Disney+", "ic_list_country_us"),
        StreamingOption(10012, "Apple TV+", "ic_list_country_us")
        )

    /**
     * The result keeps the order of services, and an option is dropped when no server has its
     * flag. Example: if the stored servers carry only the us and gb flags, the hk Netflix (10000)
     * and sg Tictok (10005) entries are skipped, leaving 11 entries.
     */
    fun buildServerList(serList: ArrayList<Server>): ArrayList<Server> {
        val list = ArrayList<Server>()
        services.forEach { p ->
            serList.find { it.flag == p.flag }?.let { ser ->
                list.add(
                    Server(
                        p.id,
                        ser.name,
                        ser.ip,
                        ser.port,
                        ser.flag,
                        ser.premium,
                        ser.country,
                        p.streamingName,
                        ser.openvpn,
                        ser.wg
                    )
                )
            }
        }
        return list
    }

    fun getCountryFlagRes(flag: String): Int {
        // Any flag key not listed falls back to the generic server icon, so this always gives a
        // drawable.
        return when (flag) {
            "ic_list_country_bh" -> R.drawable.ic_bh
            "ic_list_country_br" -> R.drawable.ic_br
            "ic_list_country_hk" -> R.drawable.ic_hk
            "ic_list_country_sa" -> R.drawable.ic_sa
            "ic_list_country_es" -> R.drawable.ic_es
            "ic_list_country_kr" -> R.drawable.ic_kr
            "ic_list_country_nl" -> R.drawable.ic_nl
            "ic_list_country_us" -> R.drawable.ic_us
            "ic_list_country_jp" -> R.drawable.ic_jp
            "ic_list_country_gb" -> R.drawable.ic_gb
            "ic_list_country_sg" -> R.drawable.ic_sg
            "ic_list_country_ca" -> R.drawable.ic_ca
            "ic_list_country_in" -> R.drawable.ic_in
            "ic_list_country_au" -> R.drawable.ic_au
            "ic_list_country_de" -> R.drawable.ic_de
            "ic_list_country_fr" -> R.drawable.ic_fr
            else -> R.drawable.ic_server_trump
        }
    }
    fun getStreamingIconRes(streamingName: String): Int {
        // Names must match the spellings in services exactly, e.g. "Tictok". Anything else gives
        // 0, which is not a drawable id, so callers must check for it.
        return when (streamingName) {
            "Netflix" -> R.drawable.ic_netflix
            "Youtube" -> R.drawable.ic_youtube
            "Tictok" -> R.drawable.ic_tictok
            "Prime Video" -> R.drawable.ic_prime
            "Hulu" -> R.drawable.ic_hulu
            "BBC Iplayer" -> R.drawable.ic_bbc
            "Disney+" -> R.drawable.ic_disney
            "HBO max" -> R.drawable.ic_hbo
            "Apple TV+" -> R.drawable.ic_apple
            else -> 0
        }
    }
}
