// Stand-in for Minecraft's MatrixStack (stubs/ is not the game): a pushed and popped 2D offset.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
	float x;
	float y;
	private final Deque<float[]> saved = new ArrayDeque<>();

	public void method_22903() {
		saved.push(new float[] {x, y});
	}

	public void method_46416(float dx, float dy, float dz) {
		x += dx;
		y += dy;
	}

	public void method_22909() {
		float[] last = saved.pop();
		x = last[0];
		y = last[1];
	}
}
