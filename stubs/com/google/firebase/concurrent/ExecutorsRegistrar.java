// Stand-in for Firebase's registrar of shared executors: a, b and c each lazily create their own
// scheduled executor, made on the first get and the same one after.
package com.google.firebase.concurrent;

import components.LazyValue;

import java.util.concurrent.Executors;

public final class ExecutorsRegistrar {
    public static final LazyValue a = new LazyValue(() -> Executors.newSingleThreadScheduledExecutor());
    public static final LazyValue b = new LazyValue(() -> Executors.newSingleThreadScheduledExecutor());
    public static final LazyValue c = new LazyValue(() -> Executors.newSingleThreadScheduledExecutor());
}
