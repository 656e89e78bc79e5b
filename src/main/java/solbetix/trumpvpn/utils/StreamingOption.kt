package solbetix.trumpvpn.utils

// Classe para representar uma opção de streaming
class StreamingOption(
    val id: Int,
    val streamingName: String,
    val flag: String,
)
