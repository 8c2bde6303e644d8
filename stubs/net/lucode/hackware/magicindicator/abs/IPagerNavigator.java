// Stand-in for net.lucode.hackware.magicindicator.abs.IPagerNavigator (MagicIndicator is not served):
// what a MagicIndicator shows. It gets the pager's events; a navigator that is a View is added to the
// indicator, filling it.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    /** Called when the navigator is set on a MagicIndicator, after it is added to it. */
    void onAttachToMagicIndicator();

    /** Called when another navigator replaces this one. */
    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
