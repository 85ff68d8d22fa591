package a2

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** [bitmap] as a Compose image bitmap (AndroidImageBitmap, whose constructor is internal). */
fun h_2(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()
