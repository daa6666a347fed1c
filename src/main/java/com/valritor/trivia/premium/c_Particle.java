/*
 * Sprite that moves, grows, spins and fades by its own per-time rates on each update. It hands
 * itself back to its emitter when its lifetime ends, when it shrinks or fades to nothing, or when
 * it leaves optional bounds.
 */
package com.valritor.trivia.premium;

class c_Particle extends c_Sprite
{
	c_Emitter m_emitter;
	/**
	 * Stays true until p_setBoundaries runs; after that, any position outside the bounds retires
	 * the particle.
	 */
	boolean m_canBeOutsideBoundaries=true;
	float m_boundTop;
	float m_boundBottom;
	float m_boundLeft;
	float m_boundRight;
	float m_growthX;
	float m_growthY;
	int m_elapsed;
	int m_lifeSpan;
	float m_angularVelocity;
	float m_fadeRate;
	float m_accelX;
	float m_accelY;
	float m_friction;
	public final c_Particle m_Particle_new(c_Image t_image,c_Emitter t_emitter)
	{
		super.m_Sprite_new(t_image);
		this.m_emitter=t_emitter;
		return this;
	}
	public final c_Particle m_Particle_new2()
	{
		super.m_Sprite_new3();
		return this;
	}
	public final void p_setBoundaries(float t_top,float t_bottom,float t_left,float t_right)
	{
		m_canBeOutsideBoundaries=false;
		m_boundTop=t_top;
		m_boundBottom=t_bottom;
		m_boundLeft=t_left;
		m_boundRight=t_right;
	}
	/**
	 * Because the particle is hidden before recycling, later updates return early until it is made
	 * visible again.
	 */
	public final void p_retire()
	{
		p_visible2(false);
		m_emitter.p_recycleParticle(this);
	}
	public final void p_update(int t_dt)
	{
		super.p_update(t_dt);
		if(!p_visible()){
			return;
		}
		m_elapsed+=t_dt;
		// The test is strictly greater, so with lifeSpan 1000 the particle still updates at
		// elapsed 1000 and retires on the next tick.
		if(m_elapsed>m_lifeSpan){
			p_retire();
			return;
		}
		if(m_growthX!=0.0f || m_growthY!=0.0f){
			// Rates apply per time unit, so growthX -0.5 with dt 20 takes a width of 10 down to 0,
			// and the particle retires.
			float t_newWidth=p_width()+m_growthX*t_dt;
			float t_newHeight=p_height()+m_growthY*t_dt;
			if(t_newWidth<=0.0f || t_newHeight<=0.0f){
				p_retire();
				return;
			}
			p_setSize(t_newWidth,t_newHeight,true,true);
		}
		if(m_angularVelocity!=0.0f){
			p_setAngle(p_angle()+m_angularVelocity*t_dt);
		}
		if(m_fadeRate!=0.0f){
			float t_newAlpha=p_alpha()+m_fadeRate*t_dt;
			if(t_newAlpha<=0.0f){
				p_retire();
				return;
			}
			p_setAlpha(t_newAlpha,true);
		}
		m_speed.m_x+=m_accelX*t_dt;
		m_speed.m_y+=m_accelY*t_dt;
		// Each tick speed loses friction*dt of itself, so friction 0.01 and dt 16 keep 84% of the
		// speed.
		if(m_friction>0.0f){
			m_speed.m_x-=m_friction*m_speed.m_x*t_dt;
			m_speed.m_y-=m_friction*m_speed.m_y*t_dt;
		}
		p_setPosition(p_x()+m_speed.m_x*t_dt,p_y()+m_speed.m_y*t_dt);
		if(!m_canBeOutsideBoundaries){
			// The check runs after the move, so the particle retires on the first update that
			// takes it past an edge.
			if(p_x()<m_boundLeft || p_x()>m_boundRight || p_y()<m_boundTop || p_y()>m_boundBottom){
				p_retire();
				return;
			}
		}
	}
}
