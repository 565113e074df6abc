// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves:
// moves the attached indicators where there is no pager to do it.
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {

    private final List<MagicIndicator> mIndicators = new ArrayList<>();

    public void attachMagicIndicator(MagicIndicator indicator) {
        mIndicators.add(indicator);
    }

    public void handlePageSelected(int index) {
        // Jumps; MagicIndicator's helper animates via onPageScrolled.
        for (MagicIndicator indicator : mIndicators) indicator.onPageSelected(index);
    }
}
