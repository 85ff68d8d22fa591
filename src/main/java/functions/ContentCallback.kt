package functions

import androidx.compose.runtime.Composer

/**
 * The composable content of one page or item in compiled form: (scope, index, composer, changed
 * flags).
 */
typealias ContentCallback = Function4<Any?, Int, Composer, Int, Unit>
