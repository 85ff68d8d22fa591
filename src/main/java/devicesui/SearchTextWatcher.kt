package devicesui

import android.text.Editable
import android.text.TextWatcher
import car.catalog.CarBrands
import car.catalog.CarItem
import com.app.mirrorlink.ui.activities.SupportedDevicesActivity

/**
 * Search field of the supported cars screen: shows the brands whose name contains the typed
 * text, ignoring case and surrounding spaces; an empty field shows every brand.
 */
class SearchTextWatcher(val activity: SupportedDevicesActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val query = s?.toString()?.trim().orEmpty()
        activity.adapterCars.filterList(
            CarBrands.brands.filter { (it as CarItem).name.contains(query, ignoreCase = true) }
        )
    }
}
