/*
 * Maps path strings to c_Image objects in an unbalanced binary search tree keyed by
 * String.compareTo. Set either replaces an existing node's image or links a new leaf under the
 * last node visited. FindNode drives both Get and Contains.
 */
package com.valritor.trivia.premium;

/**
 * Images by path (an unbalanced search tree).
 */
class c_StringMap2 extends Object
{
	c_Node5 m_root=null;
	public final c_StringMap2 m_StringMap_new()
	{
		return this;
	}
	public final c_Node5 p_FindNode(String t_key)
	{
		c_Node5 t_node=m_root;
		while(t_node!=null){
			int t_cmp=t_key.compareTo(t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					return t_node;
				}
			}
		}
		return t_node;
	}
	public final c_Image p_Get(String t_key)
	{
		c_Node5 t_node=p_FindNode(t_key);
		if(t_node!=null){
			return t_node.m_value;
		}
		return null;
	}
	public final boolean p_Contains(String t_key)
	{
		// Contains tests for the node, not the value, so a key stored with a null image still
		// counts as present and Get returns null for it.
		return p_FindNode(t_key)!=null;
	}
	/**
	 * Replaces the value of an existing key; returns true only when the key is new.
	 */
	public final boolean p_Set(String t_key,c_Image t_value)
	{
		c_Node5 t_node=m_root;
		c_Node5 t_parent=null;
		int t_cmp=0;
		while(t_node!=null){
			t_parent=t_node;
			t_cmp=t_key.compareTo(t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					t_node.m_value=t_value;
					return false;
				}
			}
		}
		t_node=(new c_Node5()).m_Node_new(t_key,t_value,-1,t_parent);
		if(t_parent==null){
			m_root=t_node;
		}else{
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
		}
		return true;
	}
}
