package inflation

import android.view.LayoutInflater

/**
 * The inflate function a screen hands to BaseActivity: builds the screen's view binding from a
 * LayoutInflater. Binding inflater objects implement it, so the object itself is the function.
 */
typealias BindingInflater<VB> = (LayoutInflater) -> VB
