// Stand-in for jsc.kit.wheel.base.IWheel (the wheel-view library is not served): an item of a wheel,
// shown by its text.
package jsc.kit.wheel.base;

public interface IWheel {
    String getShowText();
}
