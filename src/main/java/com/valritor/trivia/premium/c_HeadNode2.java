package com.valritor.trivia.premium;

/**
 * Sentinel of a c_List2: linked to itself while the list is empty.
 */
class c_HeadNode2 extends c_Node6
{
	public final c_HeadNode2 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
