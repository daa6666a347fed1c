/*
 * Float JSON number; p_ToInt truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
 */
package com.valritor.trivia.premium;

class c_JSONFloat extends c_JSONDataItem
{
	float m_value=0.0f;
	public final c_JSONFloat m_JSONFloat_new(float t_value)
	{
		m_value=t_value;
		return this;
	}
	public final int p_ToInt()
	{
		return (int)m_value;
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
