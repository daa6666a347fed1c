/*
 * p_Set walks down from the root by key comparison and hangs a new node under the last node it
 * visited. p_Get uses the same descent through p_FindNode.
 */
package com.valritor.trivia.premium;

/**
 * Sounds by id (an unbalanced search tree).
 */
class c_IntMap extends Object
{
	c_Node4 m_root=null;
	public final c_IntMap m_IntMap_new()
	{
		return this;
	}
	public final c_Node4 p_FindNode(int t_key)
	{
		c_Node4 t_node=m_root;
		while(t_node!=null){
			// A positive difference goes right, a negative one goes left, and zero is a match.
			int t_cmp=t_key-t_node.m_key;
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
		// Reached only when the descent falls off the tree, so this returns null.
		return t_node;
	}
	public final c_SoundConfig p_Get(int t_key)
	{
		c_Node4 t_node=p_FindNode(t_key);
		if(t_node!=null){
			return t_node.m_value;
		}
		return null;
	}
	/**
	 * Replaces the value of an existing key; returns true only when the key is new.
	 */
	public final boolean p_Set(int t_key,c_SoundConfig t_value)
	{
		c_Node4 t_node=m_root;
		c_Node4 t_parent=null;
		int t_cmp=0;
		while(t_node!=null){
			t_parent=t_node;
			t_cmp=t_key-t_node.m_key;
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
		t_node=(new c_Node4()).m_Node_new(t_key,t_value,-1,t_parent);
		if(t_parent==null){
			m_root=t_node;
		}else{
			// t_cmp still holds the comparison with t_parent, so it picks the side for the new
			// child.
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
		}
		return true;
	}
}
