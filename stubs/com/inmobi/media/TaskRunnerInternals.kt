// Stand-in for InMobi SDK internal classes (their obfuscated names, as TaskRunner calls them); the SDK does not run here, so they do nothing.
package com.inmobi.media

class A0 {
    companion object {
        @JvmStatic fun a(target: A0) {}
    }
}

class A2 {
    companion object {
        @JvmStatic fun a(target: A2) {}
    }
}

class Do {
    companion object {
        @JvmStatic fun a(target: Do) {}
    }
}

class H4 {
    companion object {
        @JvmStatic fun a(target: H4) {}
    }
}
