package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

/** View-model provider keys by their compiled names: [b] is the key a model is stored under. */
object l1_2 {
    @JvmField
    val b: CreationExtras.Key<String> = ViewModelProvider.VIEW_MODEL_KEY
}
