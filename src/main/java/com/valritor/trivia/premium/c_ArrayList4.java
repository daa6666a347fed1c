/*
 * Node2d list over a java ArrayList; each add, remove and clear raises m_modCount, inherited from
 * c_IList4, while sorting reorders in place without raising it.
 */
package com.valritor.trivia.premium;

class c_ArrayList4 extends c_IList4
{
	java.util.ArrayList<c_Node2d> m_elements=new java.util.ArrayList<>();
	public final c_ArrayList4 m_ArrayList_new()
	{
		return this;
	}
	public final int p_Size()
	{
		return m_elements.size();
	}
	public final c_Node2d p_Get2(int t_index)
	{
		return m_elements.get(t_index);
	}
	public final boolean p_Add2(c_Node2d t_o)
	{
		m_modCount+=1;
		return m_elements.add(t_o);
	}
	public final c_Node2d p_Remove(int t_index)
	{
		m_modCount+=1;
		// Later nodes shift down by one index.
		return m_elements.remove(t_index);
	}
	public final void p_Clear()
	{
		m_modCount+=1;
		m_elements.clear();
	}
	/**
	 * Stable: nodes that compare equal keep their order.
	 */
	public final void p_Sort(boolean t_reverse,c_IComparator t_comp)
	{
		m_elements.sort((t_a,t_b)->t_reverse?t_comp.p_Compare3(t_b,t_a):t_comp.p_Compare3(t_a,t_b));
	}
	public final c_ListEnumerator p_ObjectEnumerator()
	{
		// The enumerator is given this list itself, not a copy of its elements.
		return (new c_ListEnumerator()).m_ListEnumerator_new(this);
	}
}
