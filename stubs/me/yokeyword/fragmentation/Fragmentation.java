// Stand-in for me.yokeyword.fragmentation.Fragmentation (Fragmentation is not served): the global
// settings and their builder: builder(), stackViewMode(mode), debug(debug),
// handleException(handler), install().
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.helper.ExceptionHandler;

public final class Fragmentation {
    /** Stack view mode: no floating stack view. */
    public static final int NONE = 0;

    private static volatile Fragmentation installed = new Fragmentation();

    private int stackViewMode;
    private boolean debug;
    private ExceptionHandler handler;

    private Fragmentation() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /** A transaction failed: debug builds and apps without a handler get the exception thrown. */
    static void handle(RuntimeException e) {
        Fragmentation settings = installed;
        if (settings.debug || settings.handler == null) throw e;
        settings.handler.onException(e);
    }

    public static final class Builder {
        private final Fragmentation settings = new Fragmentation();

        /** Mode of the floating stack view; NONE = none. This stand-in draws no stack view. */
        public Builder stackViewMode(int mode) {
            settings.stackViewMode = mode;
            return this;
        }

        public Builder debug(boolean debug) {
            settings.debug = debug;
            return this;
        }

        public Builder handleException(ExceptionHandler handler) {
            settings.handler = handler;
            return this;
        }

        public Fragmentation install() {
            installed = settings;
            return settings;
        }
    }
}
