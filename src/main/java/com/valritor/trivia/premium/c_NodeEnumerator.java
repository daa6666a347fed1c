/*
 * Walks a chain of c_Node by following p_NextNode from a starting node until it reaches null.
 */
package com.valritor.trivia.premium;

class c_NodeEnumerator extends Object
{
	c_Node m_node;
	public final c_NodeEnumerator m_NodeEnumerator_new(c_Node t_node)
	{
		this.m_node=t_node;
		return this;
	}
	public final boolean p_HasNext()
	{
		return m_node!=null;
	}
	/**
	 * Returns the current node after advancing, so callers must check p_HasNext first because this
	 * reads m_node.
	 */
	public final c_Node p_NextObject()
	{
		c_Node t_t=m_node;
		m_node=m_node.p_NextNode();
		return t_t;
	}
	public final c_NodeEnumerator m_NodeEnumerator_new2()
	{
		return this;
	}
	public c_NodeEnumerator()
	{
		m_node=null;
	}
}
