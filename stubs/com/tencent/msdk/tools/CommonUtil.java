// Stand-in for Tencent MSDK (not available here): bitmap helper.
package com.tencent.msdk.tools;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class CommonUtil {
	/** PNG bytes of the bitmap. */
	public static byte[] bitmap2Bytes(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}
}
