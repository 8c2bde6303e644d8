// Stand-in for the wheel item type under a second obfuscated name the code uses (jsc.kit.wheel.base.a;
// the wheel-view library is not served): the same item again, passed where a_2 is expected.
package jsc.kit.wheel.base;

public interface a extends a_2 {
}
