/*
 * Input receiver list that exposes only its size and its last element.
 */
package com.valritor.trivia.premium;

class c_ArrayList2 extends Object
{
	java.util.ArrayList<c_IUserInputReceiver> m_elements=new java.util.ArrayList<>();
	public final c_ArrayList2 m_ArrayList_new()
	{
		return this;
	}
	public final int p_Size()
	{
		return m_elements.size();
	}
	public final c_IUserInputReceiver p_GetLast()
	{
		// Throws IndexOutOfBoundsException when the list is empty.
		return m_elements.get(m_elements.size()-1);
	}
}
