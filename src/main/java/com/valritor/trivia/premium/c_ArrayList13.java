/*
 * Word list whose p_Sort uses the given comparator or, when none is given, the one stored through
 * p_Comparator2.
 */
package com.valritor.trivia.premium;

class c_ArrayList13 extends Object
{
	java.util.ArrayList<c_WordInfo> m_elements=new java.util.ArrayList<>();
	c_IComparator m_comparator=null;
	public final c_ArrayList13 m_ArrayList_new()
	{
		return this;
	}
	public final int p_Size()
	{
		return m_elements.size();
	}
	public final c_WordInfo p_Get2(int t_index)
	{
		return m_elements.get(t_index);
	}
	public final boolean p_Add10(c_WordInfo t_o)
	{
		return m_elements.add(t_o);
	}
	public final void p_Comparator2(c_IComparator t_comparator)
	{
		m_comparator=t_comparator;
	}
	/**
	 * Stable; without t_comp the list's own comparator orders it.
	 */
	public final void p_Sort(boolean t_reverse,c_IComparator t_comp)
	{
		// One of the two must be non-null once the list holds two or more words, or the sort
		// throws NullPointerException.
		c_IComparator t_c=t_comp!=null?t_comp:m_comparator;
		// Reverse order swaps the arguments instead of negating the result.
		m_elements.sort((t_a,t_b)->t_reverse?t_c.p_Compare3(t_b,t_a):t_c.p_Compare3(t_a,t_b));
	}
}
