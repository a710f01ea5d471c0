// Stand-in for kotlinx-coroutines-play-services' Task.await (kotlinx.coroutines.tasks), whose Play services
// dependency no registry here serves. The stand-in tasks are always complete, so it returns the result or
// throws the task's exception at once.
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellationException

suspend fun <T> Task<T>.await(): T {
    // Throws if pending; the library suspends.
    check(isComplete) { "stand-in tasks are always complete" }
    if (isCanceled) throw CancellationException("Task $this was cancelled normally.")
    exception?.let { throw it }
    @Suppress("UNCHECKED_CAST")
    return result as T
}
