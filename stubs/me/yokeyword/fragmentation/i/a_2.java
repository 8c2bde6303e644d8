// Stand-in for Fragmentation's exception handler interface, under the obfuscated name the code uses
// (me.yokeyword.fragmentation.i.a_2; Fragmentation is not served). b_2 hands it the exceptions
// that a fragment transaction throws, e.g. one committed after the state was saved.
package me.yokeyword.fragmentation.i;

public interface a_2 {
    void a(Exception exception);
}
