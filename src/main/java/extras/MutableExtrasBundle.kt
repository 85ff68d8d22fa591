package extras

/** View-model creation extras that can be added to. */
typealias MutableExtrasBundle = androidx.lifecycle.viewmodel.MutableCreationExtras
