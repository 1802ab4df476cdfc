// Stand-in for the GroMore ad slot the Kuaishou adapter reads its size from (not served here).
package ksadapter;

public class AdSlot {
    private final int width;
    private final int height;

    public AdSlot(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
