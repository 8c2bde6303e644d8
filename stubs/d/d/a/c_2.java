// Stand-in for d.d.a.c_2, an obfuscated copy of logger's DiskLogAdapter (com.orhanobut.logger); it is
// the served logger 2.2.0's DiskLogAdapter.
package d.d.a;

import com.orhanobut.logger.DiskLogAdapter;

public class c_2 extends DiskLogAdapter {
}
