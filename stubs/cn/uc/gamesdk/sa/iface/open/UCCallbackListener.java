// Stand-in for the UC game SDK's listener (SDK not available here).
package cn.uc.gamesdk.sa.iface.open;

public interface UCCallbackListener<T> {
	void callback(int statuscode, T data);
}
