/*
 * Doubly linked list node carrying a c_Particle; it splices itself between the given neighbours
 * when built and unlinks itself on removal.
 */
package com.valritor.trivia.premium;

class c_Node6 extends Object
{
	c_Node6 m__succ;
	c_Node6 m__pred;
	c_Particle m__data;
	/**
	 * Both neighbours must be non-null, because their links are rewired to point at this node.
	 */
	public final c_Node6 m_Node_new(c_Node6 t_succ,c_Node6 t_pred,c_Particle t_data)
	{
		this.m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
	/**
	 * Joins the neighbours around this node but leaves this node's own links as they were.
	 */
	public final int p_Remove4()
	{
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
		return 0;
	}
	public final c_Node6 m_Node_new2()
	{
		return this;
	}
	public c_Node6()
	{
		m__succ=null;
		m__pred=null;
		m__data=null;
	}
}
