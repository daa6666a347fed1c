/*
 * JSON object list over a java ArrayList with add, indexed get and size; p_Add3 returns true, as
 * ArrayList.add does.
 */
package com.valritor.trivia.premium;

class c_ArrayList6 extends Object
{
	java.util.ArrayList<c_JSONObject> m_elements=new java.util.ArrayList<>();
	public final c_ArrayList6 m_ArrayList_new()
	{
		return this;
	}
	public final int p_Size()
	{
		return m_elements.size();
	}
	public final c_JSONObject p_Get2(int t_index)
	{
		return m_elements.get(t_index);
	}
	public final boolean p_Add3(c_JSONObject t_o)
	{
		return m_elements.add(t_o);
	}
}
