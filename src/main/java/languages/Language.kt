package languages

import androidx.annotation.StringRes

/** One offered language: its locale [code] and the string resource of its name. */
class Language(val code: String, @param:StringRes val name: Int)
