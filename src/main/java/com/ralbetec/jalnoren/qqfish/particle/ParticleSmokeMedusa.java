/*
 * Sets up a quad particle system that emits fire-textured particles in a 90-degree direction with
 * a horizontal position spread of 20 and non-additive blending; make() builds one with a pool of
 * 20 particles.
 */
package com.ralbetec.jalnoren.qqfish.particle;

import com.ralbetec.jalnoren.qqfish.common.Textures;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

/**
 * Smoke light particle system
 * 
 */
public class ParticleSmokeMedusa extends QuadParticleSystem {
    public static ParticleSystem make() {
        return new ParticleSmokeMedusa();
    }    
    
    protected ParticleSmokeMedusa() {
        this(20);
    }
    
    protected ParticleSmokeMedusa(int particleCount) {
        super(particleCount);
        
        setDirectionAngleVariance(90, 5);
        setParticlePositionVariance(0, 0, 20, 0);
        setLifeVariance(1, 0.5f);
        setSpeedVariance(25, 10);
        setStartSizeVariance(10, 60);
        // Emitting max count divided by life keeps the pool about full: 20 particles over a life
        // of 1 gives 20 per second.
        setEmissionRate(getMaxParticleCount() / getLife());
        
        setTexture(Textures.fire);
        setBlendAdditive(false);
    }
}
