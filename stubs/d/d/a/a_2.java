// Stand-in for d.d.a.a_2, an obfuscated copy of logger's AndroidLogAdapter (com.orhanobut.logger); it
// is the served logger 2.2.0's AndroidLogAdapter, with b(priority, tag) = isLoggable.
package d.d.a;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;

public class a_2 extends AndroidLogAdapter {
    public a_2() {
    }

    public a_2(FormatStrategy formatStrategy) {
        super(formatStrategy);
    }

    /** Whether a line is written; tag is "" for a line logged without one. */
    public boolean b(int priority, String tag) {
        return super.isLoggable(priority, tag);
    }

    @Override
    public final boolean isLoggable(int priority, String tag) {
        return b(priority, tag != null ? tag : "");
    }
}
