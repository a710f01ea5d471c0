// Stand-in for Play services' Task (com.google.android.gms.tasks), which no registry here serves: the
// result of an operation. The stand-ins only ever hand out completed tasks (see Tasks).
package com.google.android.gms.tasks;

import android.app.Activity;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    /** The result; throws (wrapping the exception) if the task failed. */
    public abstract TResult getResult();

    public abstract Exception getException();

    /** The listener is posted to the main looper, once. */
    public abstract Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener);
}
