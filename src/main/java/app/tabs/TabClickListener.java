/*
 * Click listener that passes the clicked view to TabView.e and does nothing else.
 */
package app.tabs;

import android.view.View;

import com.yandex.div.internal.widget.tabs.TabView;

public final class TabClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TabView.e(view);
    }
}
