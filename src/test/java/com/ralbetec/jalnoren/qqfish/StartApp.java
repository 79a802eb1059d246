package com.ralbetec.jalnoren.qqfish;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app as the launcher does, in the 800x480 landscape window of robolectric.properties:
 * `mvn -q test -Dtest=StartApp` (add -DlaunchFlag=true for the intent's launchFlag extra). It
 * prints the running scene, runs the main looper for three seconds and prints it again.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		if (Boolean.getBoolean("launchFlag")) {
			intent.putExtra("launchFlag", true);
		}
		Robolectric.buildActivity(Main.class, intent).setup();
		shadowOf(Looper.getMainLooper()).idle();
		print("started");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		print("after 3 s");
	}

	private static void print(String when) {
		System.out.println("== " + when + ", window " + Director.getInstance().getWindowSize().width + "x"
				+ Director.getInstance().getWindowSize().height);
		print(Director.getInstance().getRunningScene(), "");
	}

	private static void print(Node node, String indent) {
		String line = indent + node.getClass().getSimpleName();
		if (node instanceof Sprite) {
			line += " " + ((Sprite) node).getTexture().getPath();
		} else if (node instanceof Label) {
			line += " \"" + ((Label) node).getText() + "\"";
		}
		System.out.println(line);
		for (Node child : node.getChildren()) {
			print(child, indent + "  ");
		}
	}
}
