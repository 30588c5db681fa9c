// Stand-in for the Wandoujia game SDK's sign-out outcome (not available here).
package com.wandoujia.mariosdk.plugin.api.model.model;

public enum LogoutFinishType {
	LOGOUT
}
