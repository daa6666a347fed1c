/*
 * Tree node keyed by a String and holding a c_Image value, with parent, left and right links and
 * an int color flag.
 */
package com.valritor.trivia.premium;

class c_Node5 extends Object
{
	String m_key;
	c_Node5 m_parent;
	c_Node5 m_left;
	c_Node5 m_right;
	int m_color;
	c_Image m_value;
	/**
	 * Sets key, value, color and parent, leaves both children null, and returns this for chaining.
	 */
	public final c_Node5 m_Node_new(String t_key,c_Image t_value,int t_color,c_Node5 t_parent)
	{
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	public final c_Node5 m_Node_new2()
	{
		return this;
	}
	public c_Node5()
	{
		m_key="";
		this.m_right=null;
		this.m_left=null;
		this.m_value=null;
		m_color=0;
		this.m_parent=null;
	}
}
