// Stand-in for Google Mobile Ads' executors: the background one runs work on pooled threads.
package adsutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor background = Executors.newCachedThreadPool();
}
