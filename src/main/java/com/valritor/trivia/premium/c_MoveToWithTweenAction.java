/*
 * An action that moves a node along a tween curve over a fixed time, then snaps it to the target.
 * On finishing it starts any chained action on its node and notifies the callback.
 */
package com.valritor.trivia.premium;

/**
 * Moves the node from its position at activation to x, y in its parent's coordinates.
 */
class c_MoveToWithTweenAction extends c_Action{
	float m__finalX=.0f;
	float m__finalY=.0f;
	int m__timeMs=0;
	c_IActionCallback m__callbackReceiver=null;
	int m__tween=0;
	float m__startX=.0f;
	float m__startY=.0f;
	int m__elapsedTime=0;
	public final c_MoveToWithTweenAction m_MoveToWithTweenAction_new(float t_x,float t_y,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tweening){
		super.m_Action_new();
		m__finalX=t_x;
		m__finalY=t_y;
		m__timeMs=t_timeMs;
		m__callbackReceiver=t_callbackReceiver;
		m__tween=t_tweening;
		return this;
	}
	public final void p_onActivated(c_Node2d t_node){
		// p_addAction calls this, so the start is wherever the node stands when the action is
		// added, and adding it again restarts the timer.
		m__startX=t_node.p_x();
		m__startY=t_node.p_y();
		m__elapsedTime=0;
	}
	public final void p_doStep(c_Node2d t_node,int t_deltaTime){
		m__elapsedTime+=t_deltaTime;
		t_node.p_setPosition(bb_tweening.g_Tweening(m__tween,m__elapsedTime,m__startX,m__finalX-m__startX,m__timeMs),bb_tweening.g_Tweening(m__tween,m__elapsedTime,m__startY,m__finalY-m__startY,m__timeMs));
	}
	public final boolean p_isDone(c_Node2d t_node,int t_deltaTime){
		// The last step may overshoot the time; the snap lands exactly on the target. A time of 0
		// finishes on the first step.
		if(m__elapsedTime>=m__timeMs){
			t_node.p_setPosition(m__finalX,m__finalY);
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
}
