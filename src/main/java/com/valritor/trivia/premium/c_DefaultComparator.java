package com.valritor.trivia.premium;

class c_DefaultComparator extends c_IComparator
{
	public final c_DefaultComparator m_DefaultComparator_new()
	{
		super.m_IComparator_new();
		return this;
	}
	/**
	 * Orders nothing: every pair is equal, so a sort keeps the list as it is.
	 */
	public final int p_Compare3(Object t_lhs,Object t_rhs)
	{
		return 0;
	}
}
