package com.valritor.trivia.premium;

abstract class c_IComparator extends Object
{
	public final c_IComparator m_IComparator_new()
	{
		return this;
	}
	/**
	 * Negative when lhs sorts first, 0 when equal, positive when rhs sorts first.
	 */
	public abstract int p_Compare3(Object t_lhs,Object t_rhs);
}
