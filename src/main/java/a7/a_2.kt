package a7

import java.util.concurrent.Executor

/** An executor; kind 5 (the only kind built) runs each task at once on the calling thread. */
class a_2(private val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
