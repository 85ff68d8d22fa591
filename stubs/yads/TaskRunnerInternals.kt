// Stand-in for Yandex Mobile Ads SDK internal classes (their obfuscated names, as TaskRunner calls them); the SDK does not run here, so they do nothing.
package yads

interface l00

class vg_2

class v61 {
    companion object {
        @JvmStatic fun a(target: v61) {}
    }
}

class vu1 {
    companion object {
        @JvmStatic fun a(target: l00) {}

        @JvmStatic fun a(target: vu1) {}
    }
}

class wg_2 {
    companion object {
        @JvmStatic fun a(target: vg_2) {}
    }
}

class xd2 {
    companion object {
        @JvmStatic fun a(target: xd2) {}
    }
}

class ya2 {
    companion object {
        @JvmStatic fun a(target: ya2) {}
    }
}
