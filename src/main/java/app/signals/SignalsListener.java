package app.signals;

/**
 * Signals 采集监听者接口
 */
public interface SignalsListener {

    /**
     * 获取采集到的Signals
     */
    void onSignalsCollected(String signals);

    /**
     * 获取采集Signals失败
     */
    void onSignalsCollectionFailed(String msg);
}
