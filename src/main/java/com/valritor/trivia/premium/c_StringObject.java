/*
 * Boxes one String so it can be stored in c_StringArrayList.
 */
package com.valritor.trivia.premium;

class c_StringObject extends Object
{
	String m_value="";
	public final c_StringObject m_StringObject_new3(String t_value)
	{
		m_value=t_value;
		return this;
	}
}
