package androidx.fragment.app

/** Thrown when a `when` meets a case it has no branch for (the compiled name of Kotlin's exception). */
typealias g0_2 = kotlin.NoWhenBranchMatchedException
