// Stand-in for me.yokeyword.fragmentation.helper.ExceptionHandler (Fragmentation is not served).
// Fragmentation hands it the exceptions that a fragment transaction throws, e.g. one committed
// after the state was saved.
package me.yokeyword.fragmentation.helper;

public interface ExceptionHandler {
    void onException(Exception exception);
}
