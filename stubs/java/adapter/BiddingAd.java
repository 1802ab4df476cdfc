// Stand-in for the GroMore adapter's client-bidding ad (not served here).
package adapter;

import com.qq.e.comm.pi.IBidding;

public class BiddingAd {
    public IBidding ad;
    private final double cpm;

    public BiddingAd(IBidding ad, double cpm) {
        this.ad = ad;
        this.cpm = cpm;
    }

    public double getCpm() {
        return cpm;
    }
}
