/*
 * A JSON true or false; p_ToBool and the text give the stored value, and p_ToInt gives 0.
 */
package com.valritor.trivia.premium;

class c_JSONBool extends c_JSONDataItem
{
	boolean m_value=false;
	public final c_JSONBool m_JSONBool_new(boolean t_value)
	{
		m_value=t_value;
		return this;
	}
	public final boolean p_ToBool()
	{
		return m_value;
	}
	public final String p_ToString()
	{
		return m_value?"true":"false";
	}
}
