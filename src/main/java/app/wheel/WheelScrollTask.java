/*
 * Runs one tick of a smooth scroll toward a target offset. velocity holds the distance still to go
 * and shrinks by each step until at most 1 remains. The task then cancels itself and sends 3000
 * for the selection callback.
 */
package app.wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * 滚轮平滑滚动任务
 */
public final class WheelScrollTask extends TimerTask {

    public final WheelView wheelView;
    public final int initialVelocity;
    // Integer.MAX_VALUE 表示尚未初始化
    public int velocity = Integer.MAX_VALUE;
    public int step = 0;

    public WheelScrollTask(WheelView wheelView, int initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;

    }

    @Override
    public final void run() {
        if (velocity == Integer.MAX_VALUE) {
            velocity = initialVelocity;
        }
        // A step is a tenth of what remains, truncated, but at least 1 in the right direction: 25
        // remaining gives 2, and 5 remaining moves 1 per tick, 4 in total before the stop.
        step = (int) ((float) velocity * 0.1f);
        if (step == 0) {
            if (velocity < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }
        if (Math.abs(velocity) <= 1) {
            wheelView.cancelFuture();
            // 3000: 选中回调
            wheelView.getHandler().sendEmptyMessage(3000);
            return;
        }
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);
        if (!wheelView.isLoop) {
            float itemHeight = wheelView.getItemHeight();
            float top = (float) (-wheelView.getInitPosition()) * itemHeight;
            float bottom = (float) (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;

            // Without looping, a step that reaches either end is undone and the scroll stops with
            // the selection message instead of a redraw.
            if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                wheelView.cancelFuture();
                wheelView.getHandler().sendEmptyMessage(3000);
                return;
            }
        }
        // 1000: 重绘滚轮
        wheelView.getHandler().sendEmptyMessage(1000);
        velocity -= step;
    }
}
