package app.check

/** One scanned app as the score list shows it; the cloud scan's result type is one. */
interface AppCheckItem {
    val title: String
    val score: Int
    val categories: List<String>
    val summaries: List<String>
}
