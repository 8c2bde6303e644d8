// Stand-in for Fragmentation's global settings and their builder, under the obfuscated name the code
// uses (me.yokeyword.fragmentation.b_2; Fragmentation is not served):
// b_2.a() = builder, g(mode) = stack view mode, d(debug), e(handler) = exception handler, f() = install.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.i.a_2;

public final class b_2 {
    private static volatile b_2 installed = new b_2();

    private int stackViewMode;
    private boolean debug;
    private a_2 handler;

    private b_2() {
    }

    public static Builder a() {
        return new Builder();
    }

    /** A transaction failed: debug builds and apps without a handler get the exception thrown. */
    static void handle(RuntimeException e) {
        b_2 settings = installed;
        if (settings.debug || settings.handler == null) throw e;
        settings.handler.a(e);
    }

    public static final class Builder {
        private final b_2 settings = new b_2();

        /** Mode of the floating stack view; 0 = none. This stand-in draws no stack view. */
        public Builder g(int mode) {
            settings.stackViewMode = mode;
            return this;
        }

        public Builder d(boolean debug) {
            settings.debug = debug;
            return this;
        }

        public Builder e(a_2 handler) {
            settings.handler = handler;
            return this;
        }

        public b_2 f() {
            installed = settings;
            return settings;
        }
    }
}
