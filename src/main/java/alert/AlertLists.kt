package alert

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

/** The dialog's item list view (AppCompat's RecycleListView is nested in a package-private class). */
typealias RecycleListView = android.widget.ListView

/** Adapter over the dialog's items, in [layout] with the text in [textId]. */
class ArrayAdapterCompat(context: Context, layout: Int, textId: Int, items: Array<CharSequence>?) :
    ArrayAdapter<CharSequence>(context, layout, textId, (items ?: emptyArray()).toMutableList()) {
    override fun hasStableIds(): Boolean = true
    override fun getItemId(position: Int): Long = position.toLong()
}

/** An item tap: tells the params' listener, then closes the dialog unless the list is single-choice. */
class ItemClickListener(val params: AlertParams, val controller: AlertController) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        params.n?.onClick(controller.dialog, position)
        if (!params.p) controller.dialog.dismiss()
    }
}
