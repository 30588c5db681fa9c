// Stand-in for the Downjoy (当乐) SDK's result listener (not available here).
package com.downjoy;

public interface CallbackListener<T> {
	void callback(int status, T data);
}
