/*
 * Mutable 2D point with float x and y; m_Point_new leaves both at 0.
 */
package com.valritor.trivia.premium;

class c_Point extends Object
{
	public final c_Point m_Point_new2(float t_x,float t_y)
	{
		m_x=t_x;
		m_y=t_y;
		return this;
	}
	float m_x;
	float m_y;
	public final c_Point m_Point_new()
	{
		return this;
	}
}
