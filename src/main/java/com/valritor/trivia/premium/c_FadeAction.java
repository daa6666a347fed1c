/*
 * p_onActivated records the start alpha, and each p_doStep adds the frame time and moves alpha
 * linearly toward the target. Once the duration has passed, p_isDone snaps to the target, hands
 * any chained action to its next node, then notifies the callback.
 */
package com.valritor.trivia.premium;

/**
 * Fades the node's alpha linearly from its value at activation to the target alpha.
 */
class c_FadeAction extends c_Action{
	float m__finalAlpha=.0f;
	int m__timeMs=0;
	c_IActionCallback m__callbackReceiver=null;
	float m__startAlpha=.0f;
	int m__elapsedTime=0;
	public final c_FadeAction m_FadeAction_new(float t_alpha,float t_seconds,c_IActionCallback t_callbackReceiver){
		super.m_Action_new();
		m__finalAlpha=t_alpha;
		m__timeMs=(int)(t_seconds*1000.0f);
		m__callbackReceiver=t_callbackReceiver;
		return this;
	}
	public final void p_onActivated(c_Node2d t_node){
		m__startAlpha=t_node.p_alpha();
		m__elapsedTime=0;
	}
	public final void p_doStep(c_Node2d t_node,int t_deltaTime){
		m__elapsedTime+=t_deltaTime;
		// On the last step the elapsed time can pass the duration: fading 0 to 1 over 500 ms, at
		// 520 ms alpha is 1.04 until p_isDone sets the target.
		t_node.p_setAlpha(bb_tweening.g_Tweening(0,m__elapsedTime,m__startAlpha,m__finalAlpha-m__startAlpha,m__timeMs),true);
	}
	public final boolean p_isDone(c_Node2d t_node,int t_deltaTime){
		if(m__elapsedTime>=m__timeMs){
			t_node.p_setAlpha(m__finalAlpha,true);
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
