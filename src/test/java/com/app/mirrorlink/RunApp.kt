/*
 * Runs the app's screens in sequence under Robolectric outside a normal test run. RunApp.main runs
 * AppSession through JUnitCore and exits with 0 or 1. AppSession.launch starts from the launcher
 * intent and builds each screen with the intent that led to it. It idles the main looper until
 * that screen starts another or 3 s pass, prints the view tree with dump, saves a PNG in native
 * graphics mode, and then follows the started intent. It stops after 8 screens, at a repeated
 * screen, at an intent with no component, or at a class the build lacks.
 */
package com.app.mirrorlink

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import kotlin.system.exitProcess

/**
 * `mvn -q test-compile exec:java` starts the app under Robolectric as Android would: the manifest's
 * Application, then its launcher activity, then each activity that the shown one starts, printing
 * what every screen shows. `-Drobolectric.graphicsMode=NATIVE` also writes target/screen-N.png.
 */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        // Running through JUnitCore lets the Robolectric runner build the sandbox and the
        // manifest's Application before launch runs.
        val result = JUnitCore.runClasses(AppSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        // Exit code 1 on any failure, so a calling script can tell.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** Not a test (surefire skips it by name): the "device session" that RunApp runs. */
@RunWith(RobolectricTestRunner::class)
class AppSession {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        println("Application ${app.javaClass.name}, package ${app.packageName}")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest of ${app.packageName}")
        // Screen names seen so far; a repeat would otherwise loop between screens for ever.
        val shown = mutableSetOf<String>()
        var n = 0
        while (intent != null && n < 8) {
            val name = intent.component?.className ?: break
            println("\n== Screen ${++n}: $name")
            if (!shown.add(name)) { println("(already shown)"); break }
            val cls = try {
                @Suppress("UNCHECKED_CAST")
                Class.forName(name) as Class<out Activity>
            } catch (e: ClassNotFoundException) {
                println("Cannot launch $name: the class is not in the build (see left-out.txt)"); break
            }
            // Robolectric's setup takes the screen through create, start and resume and makes it
            // visible.
            val controller = Robolectric.buildActivity(cls, intent).setup()
            // As on a device, the screen's background work (consent, stores) gets a few seconds to move it on.
            val until = System.currentTimeMillis() + 3000
            do {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            } while (shadowOf(controller.get()).peekNextStartedActivity() == null && System.currentTimeMillis() < until)
            val activity = controller.get()
            val root = activity.window.decorView
            dump(root, 0)
            // A zero width means the root was never laid out, and no bitmap of that size can be
            // created.
            if (System.getProperty("robolectric.graphicsMode") == "NATIVE" && root.width > 0) {
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                val out = File("target/screen-$n.png")
                out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Screenshot: ${out.absolutePath}")
            }
            // The intent this screen started becomes the next screen; null ends the loop.
            intent = shadowOf(activity).nextStartedActivity
            println(if (intent != null) "-> starts ${intent.component?.className ?: intent}" else "(starts no other screen)")
        }
    }

    private fun dump(v: View, depth: Int) {
        // Views not on screen are skipped together with all their children.
        if (!v.isShown) return
        // runCatching because an id that is not a resource makes getResourceEntryName throw.
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.toString()
        // Below depth 12 only text views print, though deeper children are still visited.
        if (text != null || depth < 12) {
            println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") +
                " [${v.left},${v.top} ${v.width}x${v.height}]" + (text?.let { " \"$it\"" } ?: ""))
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
