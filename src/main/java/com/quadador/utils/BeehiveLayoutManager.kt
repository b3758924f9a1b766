/*
 * Arranges RecyclerView items in a vertically scrolling honeycomb of staggered rows. Items are
 * taken in groups of columnSize: a shorter first row and a longer second row shifted left, so each
 * item sits between two items of the other row. onLayoutChildren computes every item's frame in
 * content coordinates, stores it in mItemFrames and records the total content size. fill then
 * attaches and places only the items whose frames cross the visible area. scrollVerticallyBy
 * clamps the scroll offset to that content size and calls fill again.
 */
package com.quadador.utils

import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.sqrt

class BeehiveLayoutManager(context: Context, columnSize: Int) : RecyclerView.LayoutManager() {

    private var mContext: Context = context
    private var mColumnSize: Int = columnSize

    // Beehive layout is vertical scroll only.
    private var mHorizontalOffset = 0
    /**
     * Current scroll position in content pixels; fill subtracts it from each frame to get
     * on-screen coordinates.
     */
    private var mVerticalOffset = 0
    private var mTotalWidth = 0
    /**
     * Bottom of the last item's frame, but never less than verticalSpace, so the scroll range is
     * never negative.
     */
    private var mTotalHeight = 0
    // 第一组与第二组的marin
    private var FIRSTGROUP_MARGIN_SECONDGROUP = 50
    // 每组之间的间隔
    private var GROUP_PADDING = 120

    /**
     * Holds one Rect per adapter position, looked up by index, with the Rects supplied by
     * RectFactory.
     */
    private var mItemFrames = Pool(RectFactory())


    private val horizontalSpace: Int
        get() = width - paddingLeft - paddingRight

    private val recyclerViewWidth: Int
        get() {
            var recyclerViewWidth = width
            // Before the view is measured, width is 0, so the display's real pixel width is used
            // instead.
            if (recyclerViewWidth <= 0) {
                val outMetrics = DisplayMetrics()
                val wm = mContext
                    .getSystemService(Context.WINDOW_SERVICE) as WindowManager
                wm.defaultDisplay.getRealMetrics(outMetrics)
                recyclerViewWidth = outMetrics.widthPixels
            }
            return recyclerViewWidth
        }

    private val verticalSpace: Int
        get() = height - paddingTop - paddingBottom


    private fun isItemInFirstLine(itemIndex: Int): Boolean {
        val firstLineItemCount = mColumnSize / 2
        if (itemIndex < firstLineItemCount) {
            return true
        }
        return if (itemIndex < mColumnSize) {
            false
        } else itemIndex % mColumnSize < firstLineItemCount
    }

    /**
     * Read only in onLayoutChildren, so a new value shows after the next layout pass.
     */
    fun setGroupPadding(padding: Int){
        GROUP_PADDING = padding
    }

    fun setFristMarginSecondGroup(margin: Int){
        FIRSTGROUP_MARGIN_SECONDGROUP = margin
    }

    private class RectFactory : Pool.Factory<Rect> {
        override fun create(): Rect {
            return Rect()
        }
    }

    private class GroupData {
        val firstGroup: MutableList<GroupItem> = ArrayList<GroupItem>()
        val secondGroup: MutableList<GroupItem> = ArrayList<GroupItem>()
    }

    private class GroupItem{
        var rect: Rect? = null
        var index = 0
    }

    /**
     * Splits positions into ceil(itemCount / (first + second)) groups, giving each group
     * consecutive indices: first-row items, then second-row items. For example, 12 items with 2 +
     * 3 per group make 3 groups, and group 1 holds 5 and 6, then 7 to 9.
     */
    private fun GetGroupData(firstgroupnum: Int, secondgroupnum: Int): List<GroupData>{
        var size =  itemCount / (firstgroupnum + secondgroupnum)
        if(itemCount % (firstgroupnum + secondgroupnum) != 0){
            size += 1
        }
        val groups: MutableList<GroupData> = ArrayList<GroupData>()
        var index = 0
        for (i in 0 until size) {
            val groupData = GroupData()
            for(j1 in 0 until firstgroupnum){
                val item = GroupItem()
                item.index = index
                item.rect = mItemFrames[item.index]
                groupData.firstGroup.add(item)
                index++
            }
            for(j2 in 0 until secondgroupnum){
                val item = GroupItem()
                item.index = index
                item.rect = mItemFrames[item.index]
                groupData.secondGroup.add(item)
                index++
            }
            groups.add(groupData)
        }
        return groups
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    override fun canScrollVertically(): Boolean {
        return true
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun onLayoutChildren(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ) {
        if (itemCount <= 0 || state.isPreLayout) {
            return
        }
        detachAndScrapAttachedViews(recycler)
        // Example with width 1000 and columnSize 5: itemWidth 200, first row 2, second row 3, half
        // 100. Row items are spaced itemWidth + half = 300 apart. The first row spans 100 + 400 =
        // 500 and starts at 250 (items at 250 and 550). The second row starts 150 further left, at
        // 100, 400 and 700.
        var itemWidth = recyclerViewWidth / mColumnSize
        var firstGroupNum = mColumnSize / 2
        var secondGroupNum = if (mColumnSize%2 == 0) mColumnSize / 2 else mColumnSize / 2 + 1
        var halfItemWidth = itemWidth / 2

        val firstgroupwidth = halfItemWidth * (firstGroupNum - 1) + firstGroupNum * itemWidth
        val firstgroupleft = (recyclerViewWidth - firstgroupwidth) / 2f
        val secondgroupleft = (firstgroupleft - itemWidth * 3 / 4)
        // itemWidth / 4 is integer division; for 200 this gives 50 * (2 - √3) ≈ 13.4, and
        // secondlineMargin is 100 − 13.4 ≈ 86.6.
        val firstlineMargin = ((itemWidth / 4) * (2 - sqrt(3.0))).toFloat()
        val secondlineMargin = (itemWidth / 2f - firstlineMargin)
        val groupdata = GetGroupData(firstGroupNum,secondGroupNum)
        for(i in 0 until groupdata.size){
            // Each group starts itemWidth + GROUP_PADDING − 2·firstlineMargin below the previous
            // one, after a fixed 50px top margin. With the example values: 50, then about 343,
            // then about 636.
            var top: Float = i * itemWidth + 50f + GROUP_PADDING * i - firstlineMargin * 2 * i
            val group = groupdata.get(i)
            for(j1 in 0 until group.firstGroup.size){
                val left = (firstgroupleft + j1*(itemWidth + halfItemWidth)).toInt()
                val right = left + itemWidth
                val bottom = top.toInt() + itemWidth
                val rect = group.firstGroup.get(j1).rect
                rect!!.set(left, top.toInt(), right, bottom)
            }
            // The second row is pushed down by the gap and secondlineMargin so that it nests
            // between the items of the first row.
            top += FIRSTGROUP_MARGIN_SECONDGROUP + secondlineMargin
            for(j2 in 0 until group.secondGroup.size){
                val left = (secondgroupleft + j2*(itemWidth + halfItemWidth)).toInt()
                val right = left + itemWidth
                val bottom = top.toInt() + itemWidth
                val rect = group.secondGroup.get(j2).rect
                rect!!.set(left, top.toInt(), right, bottom)
            }
        }
        mTotalWidth = Math.max(firstGroupNum * itemWidth, horizontalSpace)
        // Frames must all be set before this, since the height is read from the last frame.
        mTotalHeight = mItemFrames[itemCount - 1].bottom
        mTotalHeight = Math.max(mTotalHeight, verticalSpace)
        fill(recycler, state)
    }

    /**
     * Called with all views already scrapped, so it rebuilds the visible children from scratch. It
     * checks every position against the viewport.
     */
    private fun fill(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ) {
        if (itemCount <= 0 || state.isPreLayout) {
            return
        }
        val displayRect = Rect(
            mHorizontalOffset, mVerticalOffset,
            mHorizontalOffset + horizontalSpace,
            mVerticalOffset + verticalSpace
        )
        for (i in 0 until itemCount) {
            val childFrame = mItemFrames[i]
            // displayRect and the frames are both in content coordinates, so no offset is applied
            // for this test.
            if (Rect.intersects(displayRect, childFrame)) {
                val scrap = recycler.getViewForPosition(i)
                addView(scrap)
                // Measured EXACTLY to the frame, so every item is square at itemWidth regardless
                // of its own layout params.
                scrap.measure(
                    View.MeasureSpec.makeMeasureSpec(childFrame.width(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(childFrame.height(), View.MeasureSpec.EXACTLY)
                )
                layoutDecorated(
                    scrap, childFrame.left - mHorizontalOffset,
                    childFrame.top - mVerticalOffset,
                    childFrame.right - mHorizontalOffset,
                    childFrame.bottom - mVerticalOffset
                )
            }
        }
    }

    /**
     * Never called by RecyclerView while canScrollHorizontally returns false.
     */
    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        detachAndScrapAttachedViews(recycler)
        var realDx = dx

        if (mHorizontalOffset + dx < 0) {
            realDx = -mHorizontalOffset
        } else if (dx + mHorizontalOffset > mTotalWidth - horizontalSpace) {
            realDx = mTotalWidth - horizontalSpace - mHorizontalOffset
        }
        offsetChildrenHorizontal(-realDx)
        mHorizontalOffset += realDx
        fill(recycler, state)
        return realDx
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        detachAndScrapAttachedViews(recycler)
        var realDy = dy
        // Keeps the offset within 0..mTotalHeight − verticalSpace. For example, with height 2000,
        // viewport 800, offset 1150 and dy 100, the scroll becomes 50. The clamped amount is
        // returned so RecyclerView knows the edge was reached.
        if (mVerticalOffset + realDy < 0) {
            realDy = -mVerticalOffset
        } else if (realDy + mVerticalOffset > mTotalHeight - verticalSpace) {
            realDy = mTotalHeight - verticalSpace - mVerticalOffset
        }

        offsetChildrenVertical(-realDy)
        mVerticalOffset += realDy
        fill(recycler, state)
        return realDy
    }

    companion object
}
