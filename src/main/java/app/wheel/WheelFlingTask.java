/*
 * Runs one tick of a wheel fling: it scrolls the wheel by a slice of the current velocity, slows
 * the velocity and asks the wheel's handler to redraw. Once the speed is low it cancels the timer
 * task and asks for a smooth scroll to the nearest item.
 */
package app.wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * 滚轮惯性滑动任务
 */
public final class WheelFlingTask extends TimerTask {

    public final WheelView wheelView;
    public final float initialVelocity;
    // 2.1474836E9F 表示速度尚未初始化
    public float velocity = 2.1474836E9F;

    public WheelFlingTask(WheelView wheelView, float initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
    }

    @Override
    public final void run() {

        if (velocity == 2.1474836E9F) {
            // The first tick clamps the speed to plus or minus 2000, so 3000 starts at 2000 and
            // then loses 20 per tick; each tick scrolls by velocity/100 truncated, which is 20 at
            // first.
            velocity = Math.abs(initialVelocity) > 2000F ? (initialVelocity > 0.0F ? 2000F : -2000F) : initialVelocity;
        }
        if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20F) {
            wheelView.cancelFuture();
            // 2000: 平滑滚动到最近的选项
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        int i = (int) (velocity / 100F);

        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - (float) i);

        if (!wheelView.isLoop) {
            float itemHeight = wheelView.getItemHeight();
            float top = (float) (-wheelView.getInitPosition()) * itemHeight;
            float bottom = (float) (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            // Within a quarter item of an end, that bound moves to where this step began. Reaching
            // it snaps the scroll there and sets plus or minus 40, which the decrement below cuts
            // to 20, so the next tick ends the fling.
            if (wheelView.getTotalScrollY() - itemHeight * 0.25D < top)
                top = wheelView.getTotalScrollY() + i;
            else if (wheelView.getTotalScrollY() + itemHeight * 0.25D > bottom)
                bottom = wheelView.getTotalScrollY() + i;
            if (wheelView.getTotalScrollY() <= top) {
                velocity = 40F;
                wheelView.setTotalScrollY((int) top);
            } else if (wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY((int) bottom);
                velocity = -40F;
            }
        }
        if (velocity < 0.0F)
            velocity += 20F;
        else
            velocity -= 20F;
        // 1000: 重绘滚轮
        wheelView.getHandler().sendEmptyMessage(1000);


    }
}
