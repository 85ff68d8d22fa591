package emoji

/** The emoji font loader. */
typealias EmojiLoader = androidx.emoji2.text.EmojiCompat
