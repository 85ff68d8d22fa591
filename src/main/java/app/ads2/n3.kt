package app.ads2

/** How a snackbar ended, by its compiled name. */
typealias n3 = androidx.compose.material3.SnackbarResult
