/*
 * Result callbacks for network requests; a failure carries a code, which the callbacks here set to
 * -1 for transport errors, plus a message.
 */
package unnamed;

/**
 * 网络请求响应监听器
 */
public interface RequestListener {

    /**
     * 请求错误回调方法
     */
    void onRequestFailed(int paramInt, String paramString);

    void onRequestSuccess(String paramString);
}
