/*
 * List of answer containers over a java ArrayList with add, indexed get, size and clear; p_Get2
 * throws IndexOutOfBoundsException outside 0..size-1.
 */
package com.valritor.trivia.premium;

class c_ArrayList7 extends Object
{
	java.util.ArrayList<c_AnswerContainer> m_elements=new java.util.ArrayList<>();
	public final c_ArrayList7 m_ArrayList_new()
	{
		return this;
	}
	public final int p_Size()
	{
		return m_elements.size();
	}
	public final c_AnswerContainer p_Get2(int t_index)
	{
		return m_elements.get(t_index);
	}
	public final boolean p_Add4(c_AnswerContainer t_o)
	{
		return m_elements.add(t_o);
	}
	public final void p_Clear()
	{
		m_elements.clear();
	}
}
