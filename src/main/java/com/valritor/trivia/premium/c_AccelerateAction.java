/*
 * Moves a node under constant acceleration, optionally clamping its speed and position to
 * rectangles, and reports completion once any clamp has fired. Each step first updates the node's
 * speed from the acceleration, then advances the position using the new speed. Bounds are checked
 * only after their setter has been called. When done, the action adds its chained successor, if
 * any, to the successor's node and notifies the optional callback.
 */
package com.valritor.trivia.premium;

class c_AccelerateAction extends c_Action{
	boolean m_hitBounds;
	boolean m_hasPosBounds;
	boolean m_hasSpeedBounds;
	float m_aX;
	float m_aY;
	c_IActionCallback m_callback;
	c_RectF m_speedBounds;
	c_RectF m_posBounds;
	/**
	 * Both bound checks start off; call the bound setters afterwards to turn them on.
	 */
	public final c_AccelerateAction m_AccelerateAction_new(float t_aX,float t_aY,c_IActionCallback t_callback){
		super.m_Action_new();
		this.p_init5(t_aX,t_aY);
		this.m_callback=t_callback;
		return this;
	}
	public final c_AccelerateAction m_AccelerateAction_new2(){
		super.m_Action_new();
		return this;
	}
	public final void p_setSpeedBounds(float t_left,float t_top,float t_right,float t_bottom){
		if(this.m_speedBounds==null){
			this.m_speedBounds=new c_RectF().m_RectF_new2(t_left,t_top,t_right,t_bottom);
		}else{
			this.m_speedBounds.p_set(t_left,t_top,t_right,t_bottom);
		}
		this.m_hasSpeedBounds=true;
	}
	public final void p_setPositionBounds(float t_left,float t_top,float t_right,float t_bottom){
		if(this.m_posBounds==null){
			this.m_posBounds=new c_RectF().m_RectF_new2(t_left,t_top,t_right,t_bottom);
		}else{
			this.m_posBounds.p_set(t_left,t_top,t_right,t_bottom);
		}
		this.m_hasPosBounds=true;
	}
	/**
	 * Example: with deltaTime 500, t is 0.5 s, so a speed x of 100 and aX of 40 give 120, and x
	 * moves from 10 to 10+120*0.5=70. A value lying exactly on a bound also counts as a hit.
	 */
	public final void p_doStep(c_Node2d t_node,int t_deltaTime){
		float t_t=t_deltaTime/1000.0f;
		float t_sX=t_node.m_speed.m_x+this.m_aX*t_t;
		if(this.m_hasSpeedBounds){
			if(t_sX<=this.m_speedBounds.m_left){
				this.m_hitBounds=true;
				t_sX=this.m_speedBounds.m_left;
			}
			if(t_sX>=this.m_speedBounds.m_right){
				this.m_hitBounds=true;
				t_sX=this.m_speedBounds.m_right;
			}
		}
		t_node.m_speed.m_x=t_sX;
		float t_sY=t_node.m_speed.m_y+this.m_aY*t_t;
		if(this.m_hasSpeedBounds){
			if(t_sY<=this.m_speedBounds.m_top){
				this.m_hitBounds=true;
				t_sY=this.m_speedBounds.m_top;
			}
			if(t_sY>=this.m_speedBounds.m_bottom){
				this.m_hitBounds=true;
				t_sY=this.m_speedBounds.m_bottom;
			}
		}
		t_node.m_speed.m_y=t_sY;
		// The speed used here is the one already clamped above, so a capped speed also limits the
		// distance moved.
		float t_x2=t_node.p_x()+t_node.m_speed.m_x*t_t;
		if(this.m_hasPosBounds){
			if(t_x2<=this.m_posBounds.m_left){
				this.m_hitBounds=true;
				t_x2=this.m_posBounds.m_left;
			}
			if(t_x2>=this.m_posBounds.m_right){
				this.m_hitBounds=true;
				t_x2=this.m_posBounds.m_right;
			}
		}
		float t_y2=t_node.p_y()+t_node.m_speed.m_y*t_t;
		if(this.m_hasPosBounds){
			if(t_y2<=this.m_posBounds.m_top){
				this.m_hitBounds=true;
				t_y2=this.m_posBounds.m_top;
			}
			if(t_y2>=this.m_posBounds.m_bottom){
				this.m_hitBounds=true;
				t_y2=this.m_posBounds.m_bottom;
			}
		}
		t_node.p_setPosition(t_x2,t_y2);
	}
	/**
	 * Once a bound is hit the flag stays true until init5 runs again.
	 */
	public final boolean p_isDone(c_Node2d t_node,int t_deltaTime){
		if(this.m_hitBounds){
			if(p_nextAction()!=null){
				p_nextNode().p_addAction(p_nextAction());
			}
			if(this.m_callback!=null){
				this.m_callback.p_onActionComplete(this,t_node);
			}
		}
		return this.m_hitBounds;
	}
	public final void p_onActivated(c_Node2d t_node){
	}
	public final void p_init5(float t_aX,float t_aY){
		this.m_hitBounds=false;
		this.m_hasPosBounds=false;
		this.m_hasSpeedBounds=false;
		this.m_aX=t_aX;
		this.m_aY=t_aY;
	}
}
