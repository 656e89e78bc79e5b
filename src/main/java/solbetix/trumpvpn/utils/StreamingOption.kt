package solbetix.trumpvpn.utils

// Classe para representar uma opção de streaming
class StreamingOption(
    val id: Int,
    val StreamingName: String,
    val flag: String,
)
