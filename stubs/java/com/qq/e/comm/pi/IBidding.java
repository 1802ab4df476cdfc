// Stand-in for the GDT ad SDK's IBidding (not served here).
package com.qq.e.comm.pi;

public interface IBidding {
    void sendWinNotification(int price);
}
