// Stand-in for androidx.fragment.app.FragmentationMagician (part of Fragmentation, not served).
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentationMagician {
    /** The fragments of fm, in the order they were added (the top one last). */
    public static List<Fragment> getActiveFragments(FragmentManager fm) {
        return new ArrayList<>(fm.getFragments());
    }
}
