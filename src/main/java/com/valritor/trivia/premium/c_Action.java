/*
 * Base for node actions stepped by elapsed milliseconds: subclasses supply stepping, the
 * completion test and activation, while the base stores an optional follow-up action and the node
 * it should be added to.
 */
package com.valritor.trivia.premium;

abstract class c_Action{
	boolean m_isDead;
	c_Action m__nextAction;
	c_Node2d m__nextNode;
	public final c_Action p_nextAction(){
		return this.m__nextAction;
	}
	public final c_Node2d p_nextNode(){
		return this.m__nextNode;
	}
	public final void p_setNextAction(c_Action t_action,c_Node2d t_node){
		this.m__nextAction=t_action;
		this.m__nextNode=t_node;
	}
	public final c_Action m_Action_new(){
		return this;
	}
	public abstract void p_doStep(c_Node2d t_node,int t_deltaTime);
	public abstract boolean p_isDone(c_Node2d t_node,int t_deltaTime);
	public abstract void p_onActivated(c_Node2d t_node);
}
