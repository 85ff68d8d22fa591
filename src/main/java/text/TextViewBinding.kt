package text

/** Emoji support wired into a TextView. */
typealias TextViewBinding = androidx.emoji2.viewsintegration.EmojiTextViewHelper
