package extras

/** The extras a view model is created with. */
typealias ExtrasBundle = androidx.lifecycle.viewmodel.CreationExtras
