// Stand-in for InMobi SDK internal classes (their obfuscated names, as dispatch.DispatchRunnable calls them); the InMobi SDK does not run here, so they do nothing.
package com.inmobi.media

class R8 {
    companion object {
        @JvmStatic fun a(target: U5?) {}
    }
}

class W1 {
    companion object {
        @JvmStatic fun a(target: W1?) {}
    }
}

class ko_2 {
    companion object {
        @JvmStatic fun c(target: ko_2?) {}
    }
}

class ui_2 {
    companion object {
        @JvmStatic fun a(target: ui_2?) {}
    }
}
