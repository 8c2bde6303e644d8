// Stand-in for me.yokeyword.fragmentation.ISupportFragment (Fragmentation is not served): the type
// that the start/load calls take; SupportFragment is its one implementation.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
    /** Launch modes for start(fragment, launchMode). */
    int STANDARD = 0;
    /** An instance already in the stack is brought back by popping everything above it. */
    int SINGLETASK = 2;

    boolean isSupportVisible();

    /** Returns true when the fragment consumed the back press. */
    boolean onBackPressedSupport();
}
