// Stand-in for QMUI Android 1.x: QMUICenterGravityRefreshOffsetCalculator, keeps the refresh spinner centred in the gap above the pulled content.
package com.qmuiteam.qmui.widget.pullRefreshLayout;

public class QMUICenterGravityRefreshOffsetCalculator implements QMUIPullRefreshLayout.RefreshOffsetCalculator {

    /** While the gap is smaller than the spinner, the spinner rides on the content's top edge; then it sits in the gap's middle. */
    @Override
    public int calculateRefreshOffset(int refreshInitOffset, int refreshEndOffset, int refreshViewHeight,
                                      int targetCurrentOffset, int targetInitOffset, int targetRefreshOffset) {
        if (targetCurrentOffset < refreshViewHeight) {
            return refreshInitOffset + targetCurrentOffset;
        }
        return (targetCurrentOffset - refreshViewHeight) / 2;
    }
}
