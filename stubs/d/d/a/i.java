// Stand-in for d.d.a.i, an obfuscated copy of logger's Logger (com.orhanobut.logger); it hands on to
// the served logger 2.2.0: a = addLogAdapter, d = debug, c = error, e = info lines.
package d.d.a;

import com.orhanobut.logger.LogAdapter;
import com.orhanobut.logger.Logger;

public final class i {
    public static void a(LogAdapter adapter) {
        Logger.addLogAdapter(adapter);
    }

    public static void d(String message) {
        Logger.d(message);
    }

    public static void c(String message) {
        Logger.e(message);
    }

    public static void e(String message) {
        Logger.i(message);
    }
}
