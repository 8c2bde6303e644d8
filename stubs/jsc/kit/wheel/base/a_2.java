// Stand-in for the wheel item type under the obfuscated name the code uses (jsc.kit.wheel.base.a_2;
// the wheel-view library is not served): the same item as IWheel.
package jsc.kit.wheel.base;

public interface a_2 extends IWheel {
}
