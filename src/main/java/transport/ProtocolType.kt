package transport

/** HTTP protocols by their ALPN identifier ([value]), as a TLS handshake announces them. */
enum class ProtocolType(val value: String) {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    HTTP_2("h2"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    QUIC("quic"),
    HTTP_3("h3")
}
