/*
 * Doubly linked list of JSON items arranged as a ring around a sentinel head; the head's successor
 * is the first node and its predecessor the last.
 */
package com.valritor.trivia.premium;

class c_List
{
	c_Node2 m__head=(new c_HeadNode().m_HeadNode_new());
	/**
	 * Links the new node between the current last node and the head.
	 */
	public final c_Node2 p_AddLast(c_JSONDataItem t_data){
		return (new c_Node2().m_Node_new(m__head,m__head.m__pred,t_data));
	}
	public final c_List m_List_new2(c_JSONDataItem[] t_data){
		int t_i=0;
		while(t_i<bb_std_lang.length(t_data)){
			p_AddLast(t_data[t_i]);
			t_i=t_i+1;
		}
		return this;
	}
	/**
	 * Walks the whole ring, so the cost grows with the list's length.
	 */
	public final int p_Count(){
		int t_n=0;
		c_Node2 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final c_Enumerator p_ObjectEnumerator(){
		return (new c_Enumerator().m_Enumerator_new(this));
	}
	public final c_List m_List_new(){
		return this;
	}
}
