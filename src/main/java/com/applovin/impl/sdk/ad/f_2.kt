package com.applovin.impl.sdk.ad

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Tab set-up for a TabLayoutMediator; [kind] picks it. Kind 27 is the help pager, whose tabs are
 * plain page dots with no text.
 */
class f_2(val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            27 -> tab.contentDescription = "Page " + (position + 1)
        }
    }
}
