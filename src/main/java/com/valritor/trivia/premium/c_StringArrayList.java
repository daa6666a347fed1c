/*
 * Wraps a Java ArrayList of c_StringObject, so callers can add entries and read them back as plain
 * strings by index.
 */
package com.valritor.trivia.premium;

class c_StringArrayList extends Object
{
	java.util.ArrayList<c_StringObject> m_elements=new java.util.ArrayList<>();
	public final c_StringArrayList m_StringArrayList_new()
	{
		return this;
	}
	public final int p_Size()
	{
		return m_elements.size();
	}
	public final boolean p_Add6(c_StringObject t_o)
	{
		return m_elements.add(t_o);
	}
	public final String p_GetString(int t_index)
	{
		return m_elements.get(t_index).m_value;
	}
}
