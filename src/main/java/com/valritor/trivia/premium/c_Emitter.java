/*
 * Each p_update, once the start delay has run out, adds the varied emission rate times the frame's
 * milliseconds to a fractional count and calls p_emit once per whole particle. p_emit reuses a
 * pooled particle or makes a new child, then sets its size, angle, full alpha, velocity, lifespan,
 * growth, spin, fade and friction. p_recycleParticle puts a particle back in the pool.
 */
package com.valritor.trivia.premium;

/**
 * Node that emits particles as its own children from its origin. Rates, speeds and sizes are per
 * second, angles in degrees; each value gets a random spread of +/- its var, except the size,
 * whose var is a share of the size. Retired particles wait in the pool for reuse.
 */
class c_Emitter extends c_Node2d
{
	c_Image m_image;
	boolean m_emitting;
	c_List2 m_pool=new c_List2().m_List_new();
	int m_emittedParticleCount=0;
	int m_maxEmittedParticles=0;
	float m_emissionAngleVar=.0f;
	float m_particleAngleVar=.0f;
	float m_emissionRate=.0f;
	float m_emissionRateVar=.0f;
	float m_startDelay=.0f;
	/**
	 * Fractional particles owed but not yet emitted, carried from frame to frame.
	 */
	float m_pending=.0f;
	float m_particleSize=.0f;
	float m_particleSizeVar=.0f;
	float m_particleSpeed=.0f;
	float m_particleSpeedVar=.0f;
	float m_fadeRate=.0f;
	float m_fadeRateVar=.0f;
	float m_friction=.0f;
	float m_angularVelocity=.0f;
	float m_angularVelocityVar=.0f;
	float m_growthRate=.0f;
	float m_lifespan=1.0f;
	float m_lifespanVar=.0f;
	/**
	 * An idle emitter starts with emitting off.
	 */
	public final c_Emitter m_Emitter_new(c_Image t_image,c_RectF t_bounds,c_Point t_gravity,boolean t_idle){
		super.m_Node2d_new();
		m_image=t_image;
		m_emitting=!t_idle;
		return this;
	}
	public final void p_setParticleSize(float t_size,float t_var){
		m_particleSize=t_size;
		m_particleSizeVar=t_var;
	}
	public final void p_setFadeRate(float t_rate,float t_var){
		m_fadeRate=t_rate;
		m_fadeRateVar=t_var;
	}
	public final void p_setEmissionRate(float t_rate,float t_var){
		m_emissionRate=t_rate;
		m_emissionRateVar=t_var;
	}
	public final void p_setParticleSpeed(float t_speed,float t_var){
		m_particleSpeed=t_speed;
		m_particleSpeedVar=t_var;
	}
	public final void p_setFriction(float t_friction){
		m_friction=t_friction;
	}
	public final void p_setParticleAngularVelocity(float t_velocity,float t_var){
		m_angularVelocity=t_velocity;
		m_angularVelocityVar=t_var;
	}
	public final void p_setParticleGrowthRate(float t_rate){
		m_growthRate=t_rate;
	}
	public final void p_setParticleLifespan(float t_seconds,float t_var){
		m_lifespan=t_seconds;
		m_lifespanVar=t_var;
	}
	public final void p_setStartDelay(float t_seconds){
		// Kept in milliseconds because p_update subtracts frame times in milliseconds.
		m_startDelay=t_seconds*1000.0f;
	}
	/**
	 * Pre-built particles start hidden as children and are pooled, so later emits can reuse them
	 * without allocating.
	 */
	public final void p_cacheParticles(int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			c_Particle t_p=new c_Particle().m_Particle_new(m_image,this);
			t_p.p_visible2(false);
			p_addChild(t_p);
			m_pool.p_AddLast2(t_p);
		}
	}
	public final void p_recycleParticle(c_Particle t_particle){
		m_pool.p_AddLast2(t_particle);
	}
	public final float p_vary(float t_value,float t_var){
		// Uniform in [value-var, value+var): vary(100,20) gives 80 up to 120.
		return t_value+bb_random.g_Rnd3(t_var*2.0f)-t_var;
	}
	public final void p_emit(){
		c_Particle t_p;
		// The pool has a sentinel head; it is empty when the head's successor is the head itself.
		c_Node6 t_node=m_pool.m__head.m__succ;
		if(t_node!=m_pool.m__head){
			t_node.p_Remove4();
			t_p=t_node.m__data;
		}else{
			t_p=new c_Particle().m_Particle_new(m_image,this);
			p_addChild(t_p);
		}
		// Size 40 with var 0.25 gives a factor of 0.75 to 1.25, so width and height fall between
		// 30 and 50.
		float t_size=m_particleSize*p_vary(1.0f,m_particleSizeVar);
		t_p.p_setSize(t_size,t_size,true,true);
		t_p.p_setPosition(0.0f,0.0f);
		t_p.p_setAngle(p_vary(0.0f,m_particleAngleVar));
		t_p.p_setAlpha(1.0f,true);
		t_p.p_visible2(true);
		// Speeds become pixels per millisecond, as the particle steps in milliseconds.
		double t_a=Math.toRadians(p_vary(0.0f,m_emissionAngleVar));
		float t_v=p_vary(m_particleSpeed,m_particleSpeedVar)/1000.0f;
		t_p.m_speed.m_x=(float)Math.cos(t_a)*t_v;
		// Y is negated because screen y grows downward: with no angle spread particles move right,
		// and at 90 degrees straight up.
		t_p.m_speed.m_y=-(float)Math.sin(t_a)*t_v;
		t_p.m_elapsed=0;
		// A lifespan of 1.5 with var 0.5 gives 1000 to 2000 ms.
		t_p.m_lifeSpan=(int)(p_vary(m_lifespan,m_lifespanVar)*1000.0f);
		t_p.m_growthX=m_growthRate/1000.0f;
		t_p.m_growthY=t_p.m_growthX;
		t_p.m_angularVelocity=p_vary(m_angularVelocity,m_angularVelocityVar)/1000.0f;
		t_p.m_fadeRate=p_vary(m_fadeRate,m_fadeRateVar)/1000.0f;
		t_p.m_friction=m_friction/1000.0f;
		m_emittedParticleCount+=1;
		// A burst ends after maxEmittedParticles; 0 emits without end.
		if(m_maxEmittedParticles>0 && m_emittedParticleCount>=m_maxEmittedParticles){
			m_emitting=false;
			m_pending=0.0f;
		}
	}
	public void p_update(int t_dt){
		super.p_update(t_dt);
		if(!m_emitting){
			return;
		}
		// The delay counts down by frame time; once it reaches zero or below, emission starts on
		// the next update.
		if(m_startDelay>0.0f){
			m_startDelay-=t_dt;
			return;
		}
		// A rate of 30 per second over a 50 ms frame adds 1.5: one particle now, 0.5 carried over.
		m_pending+=p_vary(m_emissionRate,m_emissionRateVar)*t_dt/1000.0f;
		// Testing m_emitting stops the loop mid-frame once a burst reaches its limit.
		while(m_emitting && m_pending>=1.0f){
			m_pending-=1.0f;
			p_emit();
		}
	}
}
