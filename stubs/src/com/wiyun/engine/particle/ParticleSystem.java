/* Stand-in for the WiEngine 2D engine, which no registry serves: runs the game logic, draws nothing. */
package com.wiyun.engine.particle;

import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.TargetSelector;

/**
 * Keeps an emitter's settings; no particle is simulated. One with a positive duration stops after
 * that long on screen; a negative duration runs for ever.
 */
public abstract class ParticleSystem extends Node {
	private final int maxParticleCount;
	private float duration = -1;
	private boolean active = true;
	private float directionAngle, directionAngleVariance;
	private float positionVarianceX, positionVarianceY, positionVarianceWidth, positionVarianceHeight;
	private float life, lifeVariance;
	private float speed, speedVariance;
	private float startSize, startSizeVariance;
	private float emissionRate;
	private Texture2D texture;
	private boolean blendAdditive;

	protected ParticleSystem(int maxParticleCount) {
		this.maxParticleCount = maxParticleCount;
	}

	@Override
	protected void onEnter() {
		super.onEnter();
		if (active && duration > 0) {
			scheduleOnce(new TargetSelector(this, "stopSystem(float)", new Object[] { 0f }), duration);
		}
	}

	private void stopSystem(float delta) {
		active = false;
	}

	public boolean isActive() {
		return active;
	}

	public void setDuration(float duration) {
		this.duration = duration;
	}

	public int getMaxParticleCount() {
		return maxParticleCount;
	}

	public void setDirectionAngleVariance(float angle, float variance) {
		directionAngle = angle;
		directionAngleVariance = variance;
	}

	public void setParticlePositionVariance(float x, float y, float width, float height) {
		positionVarianceX = x;
		positionVarianceY = y;
		positionVarianceWidth = width;
		positionVarianceHeight = height;
	}

	public void setLifeVariance(float life, float variance) {
		this.life = life;
		lifeVariance = variance;
	}

	public float getLife() {
		return life;
	}

	public void setSpeedVariance(float speed, float variance) {
		this.speed = speed;
		speedVariance = variance;
	}

	public void setStartSizeVariance(float size, float variance) {
		startSize = size;
		startSizeVariance = variance;
	}

	public void setEmissionRate(float rate) {
		emissionRate = rate;
	}

	public void setTexture(Texture2D texture) {
		this.texture = texture;
	}

	public void setBlendAdditive(boolean additive) {
		blendAdditive = additive;
	}
}
