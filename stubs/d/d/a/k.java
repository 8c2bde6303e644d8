// Stand-in for d.d.a.k, an obfuscated copy of logger's PrettyFormatStrategy (com.orhanobut.logger);
// it hands on to the served logger 2.2.0. k.k() = newBuilder(); on the builder e = tag,
// d = showThreadInfo, b = methodCount, c = methodOffset, a = build.
package d.d.a;

import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.PrettyFormatStrategy;

public final class k implements FormatStrategy {
    private final PrettyFormatStrategy strategy;

    private k(PrettyFormatStrategy strategy) {
        this.strategy = strategy;
    }

    public static Builder k() {
        return new Builder();
    }

    @Override
    public void log(int priority, String tag, String message) {
        strategy.log(priority, tag, message);
    }

    public static final class Builder {
        private final PrettyFormatStrategy.Builder builder = PrettyFormatStrategy.newBuilder();

        public Builder e(String tag) {
            builder.tag(tag);
            return this;
        }

        public Builder d(boolean showThreadInfo) {
            builder.showThreadInfo(showThreadInfo);
            return this;
        }

        public Builder b(int methodCount) {
            builder.methodCount(methodCount);
            return this;
        }

        public Builder c(int methodOffset) {
            builder.methodOffset(methodOffset);
            return this;
        }

        public k a() {
            return new k(builder.build());
        }
    }
}
