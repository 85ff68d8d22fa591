package app.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** A state that is null until [loader], started in the view model's scope, delivers its value. */
fun <T> launchStateFlow(viewModel: ViewModel, loader: suspend () -> T): StateFlow<T?> {
    val state = MutableStateFlow<T?>(null)
    viewModel.viewModelScope.launch { state.value = loader() }
    return state.asStateFlow()
}
