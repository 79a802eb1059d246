/* Stand-in for the WiEngine 2D engine, which no registry serves: runs the game logic, draws nothing. */
package com.wiyun.engine.utils;

import java.lang.reflect.Method;

/**
 * Calls a method of the target by its signature, such as "goBackBox(float)" or "endMove". When the
 * scheduler fires it, the first float argument is replaced by the elapsed time.
 */
public class TargetSelector {
	private final Object target;
	private final Method method;
	private final Object[] args;

	public TargetSelector(Object target, String signature, Object[] args) {
		this.target = target;
		int paren = signature.indexOf('(');
		String name = paren < 0 ? signature : signature.substring(0, paren);
		String params = paren < 0 ? "" : signature.substring(paren + 1, signature.indexOf(')')).trim();
		int count = params.isEmpty() ? 0 : params.split(",").length;
		this.method = find(target.getClass(), name, count);
		this.args = args == null ? new Object[0] : args.clone();
	}

	private static Method find(Class<?> type, String name, int count) {
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (m.getName().equals(name) && m.getParameterCount() == count) {
					m.setAccessible(true);
					return m;
				}
			}
		}
		throw new IllegalArgumentException("no method " + name + " with " + count + " parameters in " + type);
	}

	public void invoke() {
		try {
			method.invoke(target, args);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
		}
	}

	public void invoke(float delta) {
		if (args.length > 0 && args[0] instanceof Float) {
			args[0] = delta;
		}
		invoke();
	}
}
