// Stand-in for the cocos2d-x engine (native, not here): its GL view, described below.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

/**
 * Stand-in for the cocos2d-x engine's GL view (no renderer and no GL thread here): getInstance returns
 * the last view created, and queueEvent runs the event at once, in place of the GL thread.
 */
public class Cocos2dxGLSurfaceView extends GLSurfaceView {

	private static Cocos2dxGLSurfaceView instance;

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		instance = this;
	}

	public static Cocos2dxGLSurfaceView getInstance() {
		return instance;
	}

	@Override
	public void queueEvent(Runnable event) {
		event.run();
	}
}
