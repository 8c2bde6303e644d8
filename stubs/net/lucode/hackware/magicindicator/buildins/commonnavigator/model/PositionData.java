// Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData
// (MagicIndicator is not served): where a title sits in the navigator, in pixels.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
}
