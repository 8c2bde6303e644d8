// Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView, under
// the obfuscated member names the code overrides (MagicIndicator is not served):
// a = deselected, b = entering (percent 0..1 of the way to selected), c = selected,
// d = leaving (percent 0..1 of the way out). The title view itself must be a View.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void a(int index, int totalCount);

    void b(int index, int totalCount, float enterPercent, boolean leftToRight);

    void c(int index, int totalCount);

    void d(int index, int totalCount, float leavePercent, boolean leftToRight);
}
