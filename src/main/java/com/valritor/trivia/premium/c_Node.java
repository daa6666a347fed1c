package com.valritor.trivia.premium;

/**
 * String-keyed tree node of a JSON object's values; m_Node_new sets key, value, colour and parent
 * but leaves both child links unchanged.
 */
class c_Node extends Object
{
	String m_key="";
	c_Node m_parent=null;
	c_Node m_left=null;
	c_Node m_right=null;
	int m_color=0;
	c_JSONDataItem m_value=null;
	public final c_Node m_Node_new(String t_key,c_JSONDataItem t_value,int t_color,c_Node t_parent)
	{
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	/**
	 * The next node in key order, or null after the last.
	 */
	public final c_Node p_NextNode()
	{
		c_Node t_node=null;
		if(m_right!=null){
			t_node=m_right;
			while(t_node.m_left!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		t_node=this;
		c_Node t_parent=this.m_parent;
		while(t_parent!=null && t_node==t_parent.m_right){
			t_node=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}
}
