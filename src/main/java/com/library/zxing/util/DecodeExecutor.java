/*
 * Wraps a fixed-size thread pool with a bounded, fair queue that drops its oldest waiting task
 * when full, so backlogged frames give way to new ones.
 */
package com.library.zxing.util;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 多线程扫码执行器，队列满时丢弃最旧的任务
 */
public class DecodeExecutor {

    private final static int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * The pool has between 2 and 4 threads: 8 cores give min(7, 4) = 4, and 2 cores give max(2, 1)
     * = 2. The queue holds cores*2+1 tasks, which is 17 on 8 cores.
     */
    private final static int poolSize = Math.max(2, Math.min(cpuCount - 1, 4));
    private final static int queueCapacity = cpuCount * 2 + 1;

    private ThreadPoolExecutor executor;

    private DecodeExecutor() {
        executor = new ThreadPoolExecutor(
                poolSize,
                poolSize,
                30,
                TimeUnit.SECONDS,
                new ArrayBlockingQueue<>(queueCapacity, true),
                new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    public static DecodeExecutor create() {
        return new DecodeExecutor();
    }

    public void execute(Runnable runnable) {
        if (executor != null) {
            executor.execute(runnable);
        }
    }

    public void shutdown() {
        if (executor != null) {
            executor.shutdown();
            // Once the pool is null, later execute calls return without doing anything, and a
            // second shutdown call does nothing.
            executor = null;
        }
    }

}
