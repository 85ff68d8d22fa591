package yq

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** The main dispatcher holder: [a] is the main dispatcher, whose [Main.f] runs at once when already on the main thread. */
object n_2 {
    @JvmField
    val a = Main

    object Main {
        @JvmField
        val f: MainCoroutineDispatcher = Dispatchers.Main.immediate
    }
}
