/*
 * Follows the box screens. Launched without the flag, BoxLayer1's button leads through
 * LoadingLayer to WelcomeLayer. Launched with it, LoadingLayer fills every public Textures field
 * and shows "loading...100%". The box reached from WelcomeLayer's first button is a plain
 * BoxLayer3 whose entry skips loading.
 */
package com.ralbetec.jalnoren.qqfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ralbetec.jalnoren.box.BoxLayer1;
import com.ralbetec.jalnoren.box.BoxLayer3;
import com.ralbetec.jalnoren.box.LoadingLayer;
import com.ralbetec.jalnoren.qqfish.common.Textures;
import com.ralbetec.jalnoren.qqfish.layer.WelcomeLayer;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Label;

import org.junit.Test;

import java.lang.reflect.Field;

public class BoxTest extends GameTestBase {

	@Test
	public void boxOpensTheGameThroughLoading() {
		start(false);
		tap(find(layer(BoxLayer1.class), Button.class).get(0));
		// One 16 ms frame lets the replaced scene appear; the scheduled texture load then needs
		// the further 0.1 s.
		advance(0.016f);
		assertNotNull(layer(LoadingLayer.class));
		advance(0.1f);
		assertNotNull(layer(WelcomeLayer.class));
	}

	@Test
	public void loadingFillsEveryTextureThenOpensWelcome() throws Exception {
		start(true);
		Label label = find(layer(LoadingLayer.class), Label.class).get(0);
		assertEquals("loading...", label.getText());
		advance(0.1f);
		assertEquals("loading...100%", label.getText());
		// Reflection over the public fields, so any texture field added to Textures is also
		// required to be non-null after loading.
		for (Field field : Textures.class.getFields()) {
			assertNotNull(field.getName(), field.get(null));
		}
		assertNotNull(layer(WelcomeLayer.class));
	}

	@Test
	public void boxOpenedFromTheGameGoesStraightToWelcome() {
		start(true);
		advance(0.1f);
		tap(find(layer(WelcomeLayer.class), Button.class).get(0));
		advance(0.6f);
		BoxLayer3 box = layer(BoxLayer3.class);
		assertNotNull(box);
		// BoxLayer1 extends BoxLayer3, so layer(BoxLayer3) alone could match it; this check tells
		// the two apart.
		assertNull(layer(BoxLayer1.class));
		tap(find(box, Button.class).get(0));
		advance(0.016f);
		assertNull(layer(LoadingLayer.class));
		assertNotNull(layer(WelcomeLayer.class));
	}
}
