/* Stand-in for the WiYun ad SDK (an ad service, not rebuilt): a plain view that shows no ad. */
package com.wiyun.ad;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}
}
