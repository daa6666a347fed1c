/*
 * Sentinel node of a circular list, linked to itself when the list is empty.
 */
package com.valritor.trivia.premium;

class c_HeadNode extends c_Node2
{
	public final c_HeadNode m_HeadNode_new()
	{
		m__succ=this;
		m__pred=this;
		return this;
	}
}
