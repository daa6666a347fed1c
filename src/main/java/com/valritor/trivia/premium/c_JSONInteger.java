/*
 * Integer JSON number; p_ToFloat widens to float, which can round values above 2^24.
 */
package com.valritor.trivia.premium;

class c_JSONInteger extends c_JSONDataItem
{
	int m_value=0;
	public final c_JSONInteger m_JSONInteger_new(int t_value)
	{
		m_value=t_value;
		return this;
	}
	public final int p_ToInt()
	{
		return m_value;
	}
	public final float p_ToFloat()
	{
		return m_value;
	}
	public final String p_ToString()
	{
		return String.valueOf(m_value);
	}
}
