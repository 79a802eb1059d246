/*
 * Checks the launch: an 800x480 window showing BoxLayer1 when the intent lacks launchFlag, and
 * LoadingLayer when launchFlag is true.
 */
package com.ralbetec.jalnoren.qqfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ralbetec.jalnoren.box.BoxLayer1;
import com.ralbetec.jalnoren.box.LoadingLayer;
import com.wiyun.engine.nodes.Director;

import org.junit.Test;

public class MainTest extends GameTestBase {

	@Test
	public void launcherShowsTheBoxAndTheFlagShowsLoading() {
		start(false);
		assertEquals(800, Director.getInstance().getWindowSize().width, 0);
		assertEquals(480, Director.getInstance().getWindowSize().height, 0);
		assertNotNull(layer(BoxLayer1.class));
		// Destroyed first so the second start gets a fresh activity and scene.
		controller.pause().stop().destroy();

		start(true);
		assertNotNull(layer(LoadingLayer.class));
	}
}
