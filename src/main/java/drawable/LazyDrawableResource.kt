package drawable

import android.content.res.Resources
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource

/** A drawable resource that wraps the bitmap [input] only when first asked for. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun LazyDrawableResource(resources: Resources, input: Resource<*>): Resource<*> =
    LazyBitmapDrawableResource.obtain(resources, input as Resource<Bitmap>)!!
