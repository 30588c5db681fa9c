// Stand-in for the Wandoujia game SDK's sign-in outcome (not available here).
package com.wandoujia.mariosdk.plugin.api.model.model;

public enum LoginFinishType {
	LOGIN, CANCEL
}
