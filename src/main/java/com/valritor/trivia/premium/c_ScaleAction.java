/*
 * Action that resizes a node over time, relative to the node's size when activated. onActivated
 * records the start size and resets the clock. Each doStep adds the frame time and tweens the
 * scale from 1 toward the target. isDone, once the time has passed, sets the exact final size,
 * queues any next action on its node and notifies the callback.
 */
package com.valritor.trivia.premium;

class c_ScaleAction extends c_Action{
	float m__finalScaleX=.0f;
	float m__finalScaleY=.0f;
	int m__timeMs=0;
	c_IActionCallback m__callbackReceiver=null;
	int m__tween=0;
	boolean m__isLockedAspectRatio=false;
	public final void p_init3(float t_scaleX,float t_scaleY,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tweening){
		m__finalScaleX=t_scaleX;
		m__finalScaleY=t_scaleY;
		m__timeMs=t_timeMs;
		m__callbackReceiver=t_callbackReceiver;
		m__tween=t_tweening;
		m__isLockedAspectRatio=false;
	}
	public final void p_init4(float t_scale,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tweening){
		p_init3(t_scale,t_scale,t_timeMs,t_callbackReceiver,t_tweening);
		// The single-value form locks the aspect ratio, so doStep reuses the X scale for Y.
		m__isLockedAspectRatio=true;
	}
	public final c_ScaleAction m_ScaleAction_new(float t_scale,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tweening){
		super.m_Action_new();
		p_init4(t_scale,t_timeMs,t_callbackReceiver,t_tweening);
		return this;
	}
	public final c_ScaleAction m_ScaleAction_new2(float t_scaleX,float t_scaleY,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tweening){
		super.m_Action_new();
		p_init3(t_scaleX,t_scaleY,t_timeMs,t_callbackReceiver,t_tweening);
		return this;
	}
	public final c_ScaleAction m_ScaleAction_new3(){
		super.m_Action_new();
		return this;
	}
	float m__startWidth=.0f;
	float m__startHeight=.0f;
	public final void p_onActivated(c_Node2d t_node){
		m__startWidth=t_node.p_width();
		m__startHeight=t_node.p_height();
		m__elapsedTime=0;
	}
	int m__elapsedTime=0;
	public final void p_setScale(c_Node2d t_node,float t_x,float t_y){
		// Scales are factors of the size captured in onActivated, e.g. a start width of 200 at
		// scale 0.5 gives 100.
		t_node.p_setSize(m__startWidth*t_x,m__startHeight*t_y,m__scaleChildren,m__repositionChildren);
	}
	public final boolean p_isDone(c_Node2d t_node,int t_deltaTime){
		if(m__elapsedTime>=m__timeMs){
			// The final size is set exactly, whatever the last tween step produced.
			p_setScale(t_node,m__finalScaleX,m__finalScaleY);
			if(p_nextAction()!=null){
				p_nextNode().p_addAction(p_nextAction());
			}
			if(m__callbackReceiver!=null){
				m__callbackReceiver.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
	boolean m__scaleChildren=true;
	boolean m__repositionChildren=true;
	public final void p_doStep(c_Node2d t_node,int t_deltaTime){
		m__elapsedTime+=t_deltaTime;
		// Clamp to a tiny positive scale so the node never collapses to zero size
		float t_scaleX=bb_tweening.g_Tweening(m__tween,m__elapsedTime,1.0f,m__finalScaleX-1.0f,m__timeMs);
		if(t_scaleX<=0.0f){
			t_scaleX=0.001f;
		}
		float t_scaleY=t_scaleX;
		if(m__isLockedAspectRatio==false){
			t_scaleY=bb_tweening.g_Tweening(m__tween,m__elapsedTime,1.0f,m__finalScaleY-1.0f,m__timeMs);
			if(t_scaleY<=0.0f){
				t_scaleY=0.001f;
			}
		}
		p_setScale(t_node,t_scaleX,t_scaleY);
	}
}
