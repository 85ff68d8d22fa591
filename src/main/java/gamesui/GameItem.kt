package gamesui

import android.graphics.drawable.Drawable

/** One installed game: the package that launches it, its label and its icon. */
class GameItem(val packageName: String, val name: String, val icon: Drawable?)
